package com.prirevio.yky.app.main.workspace.entity;

/**
 * A favourite app in onSaveEditorApp's body.
 */
public class UsedAppParam {
}
