package com.prirevio.yky.app.main.network.bean

/**
 * A plug-in as installed on this device: its zip's version (0 when none) and UUIDs.
 */
class PluginLocalInfo(
    val pluginName: String,
    val pluginCode: String,
    val versionCode: Int,
    val versionName: String?,
    val uuid: String?,
    val partKey: String,
)
