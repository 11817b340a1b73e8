package com.prirevio.yky.app.main.network.bean;

/**
 * A plug-in's token (getPluginToken1).
 */
public class PluginToken {
}
