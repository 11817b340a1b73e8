package com.prirevio.yky.app.main.network.bean;

/**
 * Body of modifyPwd.
 */
public class ModifyPwdParam {
}
