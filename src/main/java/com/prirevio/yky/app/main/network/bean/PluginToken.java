package com.prirevio.yky.app.main.network.bean;

/**
 * A plug-in's token (getPluginToken1), handed to the plug-in on start.
 */
public class PluginToken {
    public String token;
}
