/*
 * Names the group an app leaves, and that app.
 */
package com.prirevio.yky.app.main.network.bean;

/**
 * Body of onRemoveAppFromGroup.
 */
public class RemoveAppFromGroupParam {
    public String appGroupCode;
    public String appUuid;
}
