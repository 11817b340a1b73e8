package com.prirevio.yky.app.main.workspace.entity;

/**
 * A favourite app in onSaveEditorApp's body, in the order shown. Final, so that the interface's
 * List<UsedAppParam> parameter is compiled without a wildcard, which Retrofit refuses.
 */
public final class UsedAppParam {
    public String appUuid;
    public int sort;
}
