package com.prirevio.yky.app.main.login.entity;

/**
 * Body of onInfoCommit: the name and, when one was uploaded, the avatar's address.
 */
public class InfoParam {
    public String userName;
    public String userHeadImg;
}
