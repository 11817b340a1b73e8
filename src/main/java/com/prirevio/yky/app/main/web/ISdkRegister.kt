/*
 * Lets a caller register a JsBridge BridgeHandler under a given handler name.
 */
package com.prirevio.yky.app.main.web

import com.github.lzyzsd.jsbridge.BridgeHandler

interface ISdkRegister {
    fun commonRegisterHandler(handlerName: String, bridgeHandler: BridgeHandler)
}
