/*
 * Collects device and app details: a device token, app code, system type, name and version, IMEI
 * and device name, as seven strings.
 */
package com.prirevio.cjspro.httpparam;

public class InitAppParam {

    /**
     * Arguments map to fields in order; nothing is checked, so null values pass through.
     */
    public InitAppParam(String deviceToken, String appCode, String systemType, String systemName, String systemVersion, String deviceImei, String deviceName) {
        this.deviceToken = deviceToken;
        this.appCode = appCode;
        this.systemType = systemType;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
    }


    public String deviceToken;
    public String appCode;
    public String systemType;

    public String systemName;
    public String systemVersion;
    public String deviceImei;
    public String deviceName;


}
