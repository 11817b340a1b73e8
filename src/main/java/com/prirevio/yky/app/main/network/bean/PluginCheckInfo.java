package com.prirevio.yky.app.main.network.bean;

/**
 * Answer of checkPluginsUpdate.
 */
public class PluginCheckInfo {
}
