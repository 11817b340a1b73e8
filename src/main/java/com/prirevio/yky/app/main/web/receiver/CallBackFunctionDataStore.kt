package com.prirevio.yky.app.main.web.receiver

import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * The page callbacks waiting for an answer that comes later through the callback broadcast, by
 * the key the broadcast names.
 */
object CallBackFunctionDataStore {
    private val callBackFunctions = mutableMapOf<String, CallBackFunction>()

    @Synchronized
    fun putCallBackFunction(key: String, function: CallBackFunction) {
        callBackFunctions[key] = function
    }

    @Synchronized
    fun getCallBackFunction(key: String): CallBackFunction? = callBackFunctions[key]

    @Synchronized
    fun removeCallBackFunction(key: String) {
        callBackFunctions.remove(key)
    }
}
