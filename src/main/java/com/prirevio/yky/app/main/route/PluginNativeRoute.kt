package com.prirevio.yky.app.main.route

import android.content.Context
import com.prirevio.yky.app.main.PluginHelper

object PluginNativeRoute : Route() {

    override val matchRouteUrlRegex: String = "^yky://app/application/pkg\\d+/.*$"

    override fun navigateTo(context: Context): Boolean {
        val pattern = Regex("/application/pkg\\d+")
        PluginHelper.toJump(context, pattern.replace(matchRouteUrl, ""))
        return true
    }
}
