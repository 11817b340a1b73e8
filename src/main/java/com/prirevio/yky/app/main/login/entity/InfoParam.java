package com.prirevio.yky.app.main.login.entity;

/**
 * Body of onInfoCommit.
 */
public class InfoParam {
}
