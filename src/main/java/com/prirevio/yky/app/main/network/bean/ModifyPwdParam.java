package com.prirevio.yky.app.main.network.bean;

/**
 * Body of modifyPwd: the code sent to my mobile, and the new password RSA-encrypted with the server's
 * public key.
 */
public class ModifyPwdParam {
    public String smsCode;
    public String password;
}
