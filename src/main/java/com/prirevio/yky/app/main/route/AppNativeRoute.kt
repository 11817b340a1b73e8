package com.prirevio.yky.app.main.route

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.prirevio.yky.app.main.main.MainActivity
import com.prirevio.yky.common.EventCallback
import com.prirevio.yky.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

object AppNativeRoute : Route() {

    override val matchRouteUrlRegex: String = "^yky://app/platform/main/.*$"

    override fun navigateTo(context: Context): Boolean {

        val result: Pair<Boolean, String> =
            matchRouteUrl.isAppMainPageAndPosition() // first:是否是主页面路由，second:主页面位置
        val (isAppMainPage, position) = result
        if (isAppMainPage) {
            val msg = EventMessage<String>(10111).apply {
                data = position
                setEventCallback(object : EventCallback {
                    override fun onCallbackData(data: Any?) {
                        ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
                    }
                })
            }
            EventBus.getDefault().post(msg)

        }
        // False here makes RouteHelper report failure, and no later route is tried because this
        // one already matched.
        return isAppMainPage
    }

    private fun String.isAppMainPageAndPosition(): Pair<Boolean, String> {

        return when {
            startsWith("yky://app/platform/main/home") -> Pair(true, "0")
            startsWith("yky://app/platform/main/workBench") -> Pair(true, "1")
            startsWith("yky://app/platform/main/im") -> Pair(true, "2")
            startsWith("yky://app/platform/main/contact") -> Pair(true, "3")
            startsWith("yky://app/platform/main/me") -> Pair(true, "4")
            else -> Pair(false, "")
        }
    }
}
