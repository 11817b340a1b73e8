/*
 * Base for the URL routes: isMatch tests a link against the subclass pattern and stores it, and
 * navigateTo then acts on that stored link.
 */
package com.prirevio.yky.app.main.route

import android.content.Context

/**
 * 建议按照 scheme://host/path?query 模式写
 */
sealed class Route {

    protected abstract val matchRouteUrlRegex: String
    /**
     * Set only by a successful isMatch, so reading it before one throws.
     */
    protected lateinit var matchRouteUrl: String

    /**
     * 匹配路由url
     */
    fun isMatch(routeUrl: String): Boolean {
        val matched: Boolean = Regex(matchRouteUrlRegex).matches(routeUrl)
        if (matched) {
            matchRouteUrl = routeUrl
        }
        return matched
    }

    /**
     * 跳转到目的页面
     */
    abstract fun navigateTo(context: Context): Boolean

    companion object {
        /**
         * Order matters: ExternalH5Route's pattern also accepts /h5/main and /h5/pkgN links, so it
         * must stay after AppH5Route and PluginH5Route.
         */
        fun getAll(): List<Route> {
            return listOf(
                AppNativeRoute,
                PluginNativeRoute,

                AppH5Route,
                PluginH5Route,
                ExternalH5Route,
            )
        }
    }

}
