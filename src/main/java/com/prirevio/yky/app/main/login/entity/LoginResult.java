package com.prirevio.yky.app.main.login.entity;

/**
 * Answer of a login: the token that authorises the next requests.
 */
public class LoginResult {
    public String token;
}
