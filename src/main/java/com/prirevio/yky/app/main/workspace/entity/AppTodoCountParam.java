package com.prirevio.yky.app.main.workspace.entity;

/**
 * Body of getAppTodoCount.
 */
public class AppTodoCountParam {
}
