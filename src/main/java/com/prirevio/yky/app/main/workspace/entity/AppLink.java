package com.prirevio.yky.app.main.workspace.entity;

/**
 * An app's jump link (getJumpAppLink).
 */
public class AppLink {
}
