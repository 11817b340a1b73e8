/*
 * Trims the link and lets the first matching route, in Route.getAll order, handle it. Returns
 * false when no route matches.
 */
package com.prirevio.yky.app.main.route

import android.content.Context

object RouteHelper {

    /**
     * 尝试按路由url跳转
     * @return true:跳转成功 false:跳转失败
     */
    fun navigateTo(context: Context, routeUrl: String): Boolean {
        val routeHandler = Route.getAll().firstOrNull { it.isMatch(routeUrl.trim()) }
        return routeHandler?.navigateTo(context) ?: false
    }

}
