/*
 * Subclass of ISdkImplProvider that supplies the project SDK (QfySdkImpl) and the standard SDK
 * (IStandSdkImpl). Each is built new on every call, bound to the fragment and BridgeWebView passed
 * in.
 */
package com.prirevio.yky.app.main.web

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.sdk.ISdk
import com.hl.arch.web.sdk.ISdkImplProvider

class MyISdkImplProvider : ISdkImplProvider() {
    override fun provideProjectSdkImpl(webViewFragment: Fragment, bridgeWebView: BridgeWebView): ISdk {
        return QfySdkImpl(webViewFragment, bridgeWebView)
    }

    override fun provideStandSdkImpl(webViewFragment: Fragment, bridgeWebView: BridgeWebView): ISdk {
        return IStandSdkImpl(webViewFragment, bridgeWebView)
    }

    override fun provideUserAgent(): String {
        // Lower-case, unlike MyCustomerISdkImplProvider's value.
        return "jsbridge"
    }

}
