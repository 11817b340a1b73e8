/*
 * Stand-alone factory, not a subclass of ISdkImplProvider, that builds a new QfySdkImpl or
 * IStandSdkImpl on each call for the given fragment and BridgeWebView, and supplies a user-agent
 * string.
 */
package com.prirevio.yky.app.main.web

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.sdk.ISdk

/**
 * 你的 SDK 实现类可以是多个，即你的多个 sdk 实现
 */
class MyCustomerISdkImplProvider {
    /**
     * 返回你需要实现的第一个 SDK 类
     */
    fun provideProjectSdkImpl(
        webViewFragment: Fragment,
        bridgeWebView: BridgeWebView
    ): ISdk {
        return QfySdkImpl(webViewFragment, bridgeWebView)
    }

    /**
     * 返回你需要实现的第二个 SDK 类，根据实际需求添加，按照第一个方法流程创建实现类
     */
    fun provideStandSdkImpl(
        webViewFragment: Fragment,
        bridgeWebView: BridgeWebView
    ): ISdk {
        return IStandSdkImpl(webViewFragment, bridgeWebView)
    }

    fun provideUserAgent(): String {
        // Capitalised, unlike the "jsbridge" returned by MyISdkImplProvider.
        return "JsBridge"
    }
}
