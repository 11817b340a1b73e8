package com.prirevio.yky.app.main.web.umCommon

import com.hl.arch.web.sdk.ISdk

/**
 *  define by common method
 */
interface UmProjectCommonSdk : ISdk {

    /**
     * Each default handlerName is read from stack frame index 1 at call time, so it depends on the
     * frame layout; pass a name explicitly when it must be exact.
     */
    fun scanQRCode(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun scanSign(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getLocation(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getUserInfo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun setNavigationBar(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun switchTab(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun nativeTo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun logout(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAuth(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

}
