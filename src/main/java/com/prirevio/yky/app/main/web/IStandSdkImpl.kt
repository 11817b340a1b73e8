package com.prirevio.yky.app.main.web

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.sdk.ISdk

/**
 * The standard bridge SDK a web page gets besides the project's own (QfySdkImpl); this app adds
 * no handlers of its own to it.
 */
class IStandSdkImpl(webViewFragment: Fragment, bridgeWebView: BridgeWebView) : ISdk
