package com.prirevio.yky.app.main.login.entity;

/**
 * Body of toPwdLogin. Phone and password are RSA-encrypted with the server's public key; the image
 * code and its uuid go only when the server asked for them (error 3020).
 */
public class PwdLoginParam {
    public String imgCode;
    public String imgUuid;
    public String password;
    public String userMobile;
}
