package com.prirevio.yky.app.main.workspace.entity;

/**
 * A favourite app in onSaveEditorApp's body, in the order shown.
 */
public class UsedAppParam {
    public String appUuid;
    public int sort;
}
