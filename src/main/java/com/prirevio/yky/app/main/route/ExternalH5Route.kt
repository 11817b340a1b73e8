package com.prirevio.yky.app.main.route

import android.content.Context
import com.hl.utils.UrlParamUtil
import com.prirevio.yky.app.main.web.navigateToWeb

/**
 * 外部url 路由
 */
object ExternalH5Route : Route() {

    /**
     * Catch-all for h5 urls; it must stay after AppH5Route and PluginH5Route.
     */
    override val matchRouteUrlRegex: String = "^yky://app/h5(/\\w+)*\\?url=.*$"

    override fun navigateTo(context: Context): Boolean {
        context.navigateToWeb(
            UrlParamUtil.getOneParameter(matchRouteUrl, "url"),
            isExternal = true
        )
        return true
    }
}
