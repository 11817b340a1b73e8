/*
 * Plugin manager that supplies a fixed name and the plugin process service class name; everything
 * else it inherits from BaseDynamicLoaderPluginManager.
 */
package com.hl.shadow.pluginmanager

import android.content.Context

import com.hl.shadow.pluginmanager.base.BaseDynamicLoaderPluginManager

open class MyPluginManager : BaseDynamicLoaderPluginManager {
    constructor(context: Context) : super(context)

    override fun getName(): String = "my-plugin-manager"

    override fun getPluginProcessServiceName(): String =
        "com.hl.shadow.pps.MainPluginProcessService"
}
