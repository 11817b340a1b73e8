package com.hl.shadow

import android.content.Context
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.tencent.shadow.dynamic.host.PluginManager

object Shadow {
    private val processPluginManagers = HashMap<String, ProcessPluginManager2>()

    /**
     * The plug-in manager named managerName, made on first use, whose plug-ins run in the process
     * of the service pluginProcessServiceName.
     */
    @Synchronized
    fun getProcessPluginManager2(
        context: Context,
        managerName: String,
        pluginProcessServiceName: String
    ): PluginManager = processPluginManagers.getOrPut(managerName) {
        ProcessPluginManager2(context.applicationContext, managerName, pluginProcessServiceName)
    }
}
