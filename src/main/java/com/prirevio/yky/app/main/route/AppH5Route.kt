package com.prirevio.yky.app.main.route

import android.content.Context
import com.hl.utils.UrlParamUtil
import com.prirevio.yky.app.main.web.navigateToWeb

object AppH5Route : Route() {

    /**
     * Listed before ExternalH5Route, whose broader pattern also matches h5/main urls.
     */
    override val matchRouteUrlRegex: String = "^yky://app/h5/main(/\\w+)*\\?url=.*$"

    /**
     * Opens the url query value in-app; always reports handled.
     */
    override fun navigateTo(context: Context): Boolean {
        context.navigateToWeb(UrlParamUtil.getOneParameter(matchRouteUrl, "url"))
        return true
    }
}
