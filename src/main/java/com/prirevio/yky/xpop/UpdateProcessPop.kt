/*
 * Downloads the listed plug-ins one at a time through PluginManagerHelper. It starts when the pop
 * is created and moves to the next plug-in only after the current one succeeds. Each download's
 * progress drives the bar and the percentage.
 */
package com.prirevio.yky.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.yky.R
import com.prirevio.yky.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.yky.common.model.PluginDownloadResult
import com.prirevio.yky.pluginsManage.PluginManagerHelper

/**
 * 插件下载进度弹窗：依次下载列表中的插件，全部完成或任一失败时关闭并回调
 * (true 与最后一个插件的结果，或 false 与失败的结果)
 */
@SuppressLint("ViewConstructor")
class UpdateProcessPop(
    context: Context,
    private val isNeedToast: Boolean,
    private val pluginCheckChildInfos: ArrayList<PluginCheckChildInfo>,
    private val observer: (downloadState: Boolean, pluginDownloadResult: PluginDownloadResult) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_update_process

    override fun onCreate() {
        super.onCreate()
        // The list must hold at least one entry, since index 0 is read directly.
        download(0)
    }

    private fun download(index: Int) {
        // The position is shown 1-based: index 1 of three plug-ins reads (2/3).
        findViewById<TextView>(R.id.tvUpdateTitle).text = "插件更新 (${index + 1}/${pluginCheckChildInfos.size})"
        showProgress(0)
        // The callback can fire many times per plug-in: progress results while downloading, then
        // one final result.
        PluginManagerHelper.updateLocalPlugin(isNeedToast, pluginCheckChildInfos[index]) { result ->
            when {
                result == null || (!result.isSuccess && !result.isDownloading) -> {
                    dismiss()
                    // A null result is replaced by an empty PluginDownloadResult, so the observer
                    // never receives null.
                    observer(false, result ?: PluginDownloadResult())
                }
                result.isDownloading -> showProgress(result.progress)
                index + 1 < pluginCheckChildInfos.size -> download(index + 1)
                else -> {
                    dismiss()
                    observer(true, result)
                }
            }
        }
    }

    private fun showProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.pbUpdate).progress = progress
        findViewById<TextView>(R.id.tvUpdateProgress).text = "$progress%"
    }
}
