package com.prirevio.yky.app.main.workspace.entity;

/**
 * A group of apps of the workspace (onUsedApp, onAppList); App is one app in it (onSearch2).
 */
public class AppLib {

    public static class App {
    }
}
