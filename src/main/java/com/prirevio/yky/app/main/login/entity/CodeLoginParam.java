package com.prirevio.yky.app.main.login.entity;

/**
 * Body of toCodeLogin: the phone and the SMS code sent to it.
 */
public class CodeLoginParam {
    public String userMobile;
    public String smsCode;
}
