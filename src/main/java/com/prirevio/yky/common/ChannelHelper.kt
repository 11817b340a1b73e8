/*
 * Converts between a channel name that VasDolly reads from the installed package and a backend
 * base URL. getChannel falls back to a name picked from a fixed URL when the package carries no
 * channel.
 */
package com.prirevio.yky.common

import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String {
        // Without a channel in the package, derive it from the default base URL
        return ChannelReaderUtil.getChannel(context.applicationContext) ?: when ("https://prod.app.example/") {
            "https://dev.app.example/" -> "EnvD"
            "https://test.app.example/" -> "EnvT"
            "https://uat.partner.example/" -> "EnvUat"
            "https://dev.partner.example/" -> "EnvP"
            "https://prod.app.example/" -> "EnvR"
            else -> "未知渠道"
        }
    }

    @JvmStatic
    fun getBaseUrl(context: Context): String {
        // A null channel from a package with no channel written, or any unlisted name, gets the
        // production URL.
        return when (ChannelReaderUtil.getChannel(context.applicationContext)) {
            "EnvD" -> "https://dev.app.example/"
            "EnvT" -> "https://test.app.example/"
            "EnvUat" -> "https://uat.partner.example/"
            "EnvP" -> "https://dev.partner.example/"
            "EnvR" -> "https://prod.app.example/"
            else -> "https://prod.app.example/"
        }
    }
}
