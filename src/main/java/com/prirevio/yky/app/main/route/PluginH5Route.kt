package com.prirevio.yky.app.main.route

import android.content.Context
import com.hl.utils.UrlParamUtil
import com.prirevio.yky.app.main.PluginHelper
import com.prirevio.yky.app.main.web.navigateToWeb
import com.prirevio.yky.pluginsManage.getPrireVioShadowPluginAppByBusinessCode

object PluginH5Route : Route() {

    override val matchRouteUrlRegex: String = "^yky://app/h5/pkg\\d+(/\\w+)*\\?url=.*$"

    override fun navigateTo(context: Context): Boolean {
        val pkgName = Regex("pkg\\d+").find(matchRouteUrl)?.value ?: ""
        val pluginApp = getPrireVioShadowPluginAppByBusinessCode(pkgName)
        if (pluginApp == null) {
            //如果不在场景中，就跳app自带的h5
            context.navigateToWeb(UrlParamUtil.getOneParameter(matchRouteUrl, "url"))
        } else {
            // Replaces only the prefix with the plugin route, keeping path and query.
            val pattern = Regex("^yky://app/h5/pkg\\d+")
            PluginHelper.toJump(context, pattern.replace(matchRouteUrl, pluginApp.route))
        }
        return true
    }
}
