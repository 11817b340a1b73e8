package com.prirevio.yky.pluginsManage

/**
 * @desc   :   APP（服务）对象定义
 *
 */

sealed class APP(appCode: String, appName: String)
