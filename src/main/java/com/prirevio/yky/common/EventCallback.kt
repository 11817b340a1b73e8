/*
 * Single-method callback that hands back untyped, possibly null, event data.
 */
package com.prirevio.yky.common

/**
 * @Description: 事件回调
 */
interface EventCallback {
    fun onCallbackData(data: Any?)
}
