package com.prirevio.yky.app.main.login.entity;

/**
 * Body of the SMS code requests: the phone the code is sent to, and the image code with its uuid
 * when the server asked for one (error 3020).
 */
public class SmsCodeParam {
    public String userMobile;
    public String imgCode;
    public String imgUuid;
}
