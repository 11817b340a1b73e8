package com.prirevio.yky.pluginsManage

/**
 * @desc   :   插件化（shadow）方式的插件（服务）
 *
 */

sealed class ShadowPluginApp(
    open val pluginName: String,
    open val partKey: String,
    open val startActivity: String,
    open val appCode: String,
    open val appName: String,
) : PluginAPP(pluginName, appCode, appName)
