/*
 * Meets Shadow's PluginManagerUpdater contract without update logic: it never reports an update in
 * progress, and both methods that return a Future give null instead.
 */
package com.hl.shadow.managerupdater

import com.tencent.shadow.dynamic.host.PluginManagerUpdater

import java.io.File
import java.util.concurrent.Future

/**
 * 插件管理器更新，仅作空实现，始终返回给定的插件管理器 APK。
 */
class MyPluginManagerUpdater(val pluginManagerApk: File) : PluginManagerUpdater {
    override fun wasUpdating(): Boolean = false

    override fun update(): Future<File>? = null

    override fun getLatest(): File = pluginManagerApk

    override fun isAvailable(file: File): Future<Boolean>? = null
}
