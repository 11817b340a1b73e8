package com.prirevio.yky.app.main.workspace.entity;

/**
 * An app's to-do count (getAppTodoCount).
 */
public class AppTodoCount {
    public String appUuid;
    public int unProcessCount;
}
