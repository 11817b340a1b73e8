package com.prirevio.yky.app.main.workspace.entity;

/**
 * Body of onGroupAddApp.
 */
public class AppAddParam {
}
