package com.hl.shadow.pluginmanager;

import android.content.Context;

import com.hl.shadow.pluginmanager.base.BaseDynamicLoaderPluginManager;

/**
 * A plug-in manager known by its name, running its plug-ins in the process of the named service.
 */
public class ProcessPluginManager2 extends BaseDynamicLoaderPluginManager {
    private final String name;
    private final String pluginProcessServiceName;

    public ProcessPluginManager2(Context context, String name, String pluginProcessServiceName) {
        super(context);
        this.name = name;
        this.pluginProcessServiceName = pluginProcessServiceName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPluginProcessServiceName() {
        return pluginProcessServiceName;
    }
}
