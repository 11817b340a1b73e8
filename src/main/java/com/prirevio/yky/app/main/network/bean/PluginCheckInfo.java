package com.prirevio.yky.app.main.network.bean;

import java.util.List;

/**
 * Answer of checkPluginsUpdate: the state of each plug-in asked about.
 */
public class PluginCheckInfo {
    public List<PluginCheckChildInfo> applications;
}
