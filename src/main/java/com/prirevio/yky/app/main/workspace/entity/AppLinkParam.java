/*
 * Request body naming the app and the operation whose jump link is wanted.
 */
package com.prirevio.yky.app.main.workspace.entity;

/**
 * Body of getJumpAppLink.
 */
public class AppLinkParam {
    public String appUuid;
    public String operateType;
}
