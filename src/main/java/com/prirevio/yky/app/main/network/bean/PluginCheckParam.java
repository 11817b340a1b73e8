package com.prirevio.yky.app.main.network.bean;

/**
 * Body of checkPluginsUpdate.
 */
public class PluginCheckParam {
}
