package com.prirevio.yky.app.main.login.entity;

/**
 * Body of toRegister and toResetPwd.
 */
public class PwdSetParam {
}
