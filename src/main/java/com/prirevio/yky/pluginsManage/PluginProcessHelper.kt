/*
 * Kills this app's plugin processes by matching process names, ignoring case, against the running
 * list from AndroidProcesses.
 */
package com.prirevio.yky.pluginsManage

import android.os.Process
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.jaredrummler.android.processes.AndroidProcesses

/**
 * @desc   :   插件进程管理工具类
 *
 */

object PluginProcessHelper {
    /**
     * 关闭某一个插件进程
     */
    fun killPluginProcess(pluginProcessName: String) {
        val runningAppProcesses = AndroidProcesses.getRunningAppProcesses()
        // This is a substring match, so only the first process whose name contains the key is
        // killed, even if several match.
        val androidAppProcess = runningAppProcesses.find { it.name.contains(pluginProcessName, true) }
        if (androidAppProcess != null) {
            XLog.d("关闭插件进程：${androidAppProcess.name}")
            // 关闭进程
            Process.killProcess(androidAppProcess.pid)
        }
    }

    /**
     * 关闭所有插件进程
     */
    fun killAllPluginProcess() {
        val runningAppProcesses = AndroidProcesses.getRunningAppProcesses()
        XLog.d("当前 app 运行的所有进程：${Gson().toJson(runningAppProcesses)}")
        // Every process whose name contains "plugin" in any case is killed, after the full list is
        // logged as JSON.
        runningAppProcesses.filter { it.name.contains("plugin", true) }.forEach {
            XLog.d("关闭插件进程: ${it.name}")
            Process.killProcess(it.pid)
        }
    }
}
