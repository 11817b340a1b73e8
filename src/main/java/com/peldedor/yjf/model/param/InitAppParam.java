/*
 * Request body for initAppInfo describing the device and app. The constructor takes seven strings
 * in the order the fields are declared and stores each as given, with no checks, so null or empty
 * values pass straight into the request.
 */
package com.peldedor.yjf.model.param;

public class InitAppParam {

    /**
     * deviceToken : 设备推送token
     * app : App名称
     * systemType : 操作系统类型
     * systemName : 操作系统名称
     * systemVersion : 操作系统版本
     * deviceImei : 设备唯一标识
     * deviceName : 设备名称
     */

    public String deviceToken;
    public String app;
    public String systemType;
    public String systemName;
    public String systemVersion;
    public String deviceImei;
    public String deviceName;

    public InitAppParam(String deviceToken, String app, String systemType, String systemName, String systemVersion
            , String deviceImei, String deviceName) {
        this.deviceToken = deviceToken;
        this.app = app;
        this.systemType = systemType;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
    }
}
