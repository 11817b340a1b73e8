/*
 * Bundles a business code, login name and password with device and app strings like those in
 * InitAppParam, though without a system type.
 */
package com.prirevio.cjspro.httpparam;

public class LoginParam {

    /**
     * All nine arguments are stored as given in declaration order; no value is checked, so null or
     * empty strings pass straight through.
     */
    public LoginParam(String businessCode, String loginName, String password, String deviceToken, String appCode, String systemName, String systemVersion, String deviceImei, String deviceName) {
        this.businessCode = businessCode;
        this.loginName = loginName;
        this.password = password;
        this.deviceToken = deviceToken;
        this.appCode = appCode;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
    }

    public String businessCode;
    public String loginName;
    public String password;
    public String deviceToken;
    public String appCode;
    public String systemName;
    public String systemVersion;
    public String deviceImei;
    public String deviceName;
}
