package com.prirevio.yky.pluginsManage

/**
 * @desc   :   插件（服务）对象定义
 *
 */

sealed class PluginAPP(pluginName: String, appCode: String, appName: String) : APP(appCode, appName)
