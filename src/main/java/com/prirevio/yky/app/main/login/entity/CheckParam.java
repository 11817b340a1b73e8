package com.prirevio.yky.app.main.login.entity;

/**
 * Body of the SMS code checks (checkRegisterSmsCode, checkFindPwdSmsCode, ...).
 */
public class CheckParam {
}
