package com.prirevio.yky.app.main.network.bean;

/**
 * A plug-in's state on the server: status (1 in use, 0 disabled, -1 deleted), its latest version
 * and where to download it.
 */
public class PluginCheckChildInfo {
    public int status;
    public String applicationCode;
    public String applicationVersion;
    public String downloadUrl;
}
