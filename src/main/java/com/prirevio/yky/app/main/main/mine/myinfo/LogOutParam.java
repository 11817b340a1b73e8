/*
 * Logout request body pairing a fixed systemCode with the deviceImei passed to the constructor.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

/**
 * 注销参数
 **/

public class LogOutParam {

    public LogOutParam(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public String systemCode = "1042011";
    public String deviceImei;
}
