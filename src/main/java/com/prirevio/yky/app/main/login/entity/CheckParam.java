package com.prirevio.yky.app.main.login.entity;

/**
 * Body of the SMS code checks (checkRegisterSmsCode, checkFindPwdSmsCode, ...): the mobile and the
 * code sent to it.
 */
public class CheckParam {
    public String userMobile;
    public String smsCode;
}
