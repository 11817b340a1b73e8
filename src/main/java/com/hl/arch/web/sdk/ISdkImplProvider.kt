package com.hl.arch.web.sdk

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * Gives a web page its bridge handlers: the standard set, the project's own set (registered last,
 * so its handlers win on a name both have) and the user agent mark pages look for.
 */
abstract class ISdkImplProvider {

    abstract fun provideProjectSdkImpl(webViewFragment: Fragment, bridgeWebView: BridgeWebView): ISdk

    abstract fun provideStandSdkImpl(webViewFragment: Fragment, bridgeWebView: BridgeWebView): ISdk

    abstract fun provideUserAgent(): String
}
