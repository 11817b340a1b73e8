package com.prirevio.yky.app.main.network.bean;

import java.util.List;

/**
 * Body of checkPluginsUpdate: the plug-ins to check, with the versions the host has.
 */
public class PluginCheckParam {
    public List<PluginCheckChildParam> applications;
}
