package com.prirevio.yky.app.main.network.bean;

/**
 * One plug-in to check: the host app and its version, the plug-in's code and local version.
 */
public class PluginCheckChildParam {
    public String appCode;
    public String appVersion;
    public String applicationCode;
    public String applicationVersion;
}
