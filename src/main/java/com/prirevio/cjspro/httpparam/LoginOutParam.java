package com.prirevio.cjspro.httpparam;

/**
 * 退出登录
 */
public class LoginOutParam {
}
