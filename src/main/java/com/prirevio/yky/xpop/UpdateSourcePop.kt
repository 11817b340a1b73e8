/*
 * Lists the plug-ins that have a newer version, one line each, and on confirm hands the same list
 * to UpdateProcessPop.
 */
package com.prirevio.yky.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.yky.R
import com.prirevio.yky.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.yky.pluginsManage.getPrireVioShadowPluginAppByBusinessCode

/**
 * 插件有更新的提示弹窗：列出有新版本的插件，"更新" 后依次下载
 */
@SuppressLint("ViewConstructor")
class UpdateSourcePop(
    context: Context,
    private val pluginCheckChildInfos: MutableList<PluginCheckChildInfo>,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_update_source

    override fun onCreate() {
        super.onCreate()
        // The name comes from the business-code lookup; an unknown code is shown as the raw code.
        findViewById<TextView>(R.id.tvUpdateContent).text = pluginCheckChildInfos.joinToString("\n") {
            "${getPrireVioShadowPluginAppByBusinessCode(it.applicationCode)?.appName ?: it.applicationCode}  ${it.applicationVersion}"
        }
        findViewById<View>(R.id.tvUpdateCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvUpdateConfirm).setOnClickListener {
            // This pop is dismissed before the progress pop is shown.
            dismiss()
            // The progress pop gets an ArrayList copy and is shown non-cancelable, and its result
            // is ignored.
            XPopUtils.showPop(context, UpdateProcessPop(context, true, ArrayList(pluginCheckChildInfos)) { _, _ -> }, false)
        }
    }
}
