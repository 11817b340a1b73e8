package com.hl.shadow.pluginmanager.base;

import android.content.Context;

import com.tencent.shadow.core.manager.BasePluginManager;

/**
 * A plug-in manager whose plug-ins run in the process of a plug-in process service.
 */
public abstract class BaseDynamicLoaderPluginManager extends BasePluginManager {

    public BaseDynamicLoaderPluginManager(Context context) {
        super(context);
    }

    /** The class name of the service whose process the plug-ins run in. */
    public abstract String getPluginProcessServiceName();
}
