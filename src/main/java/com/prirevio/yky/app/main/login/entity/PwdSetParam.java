package com.prirevio.yky.app.main.login.entity;

/**
 * Body of toRegister and toResetPwd: phone and new password RSA-encrypted with the server's public
 * key, and the SMS code checked in the step before.
 */
public class PwdSetParam {
    public String userMobile;
    public String password;
    public String smsCode;
}
