package com.hl.arch.web.client

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * The web client of the library's bridge pages: puts the bridge into each loaded page.
 */
open class MyBridgeWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView)
