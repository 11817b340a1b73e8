package com.prirevio.yky.app.main.login.cofing;

/**
 * What the SMS code screens are for: setting a new password, or registering.
 */
public enum SmsType {
    SET_PWD,
    REGISTER
}
