/*
 * Lists nine operations added on top of ISdk, each identified by a handler name string.
 */
package com.prirevio.yky.app.main.web.umCommon

import com.hl.arch.web.sdk.ISdk

/**
 *  define by common method
 */
interface UmProjectCommonSdk : ISdk {

    /**
     * Each default handlerName is the method's own name.
     */
    fun scanQRCode(handlerName: String = "scanQRCode")

    /**
     * Implementations cannot redeclare these defaults, because Kotlin overrides always inherit
     * default argument values from the interface.
     */
    fun scanSign(handlerName: String = "scanSign")

    fun getLocation(handlerName: String = "getLocation")

    fun getUserInfo(handlerName: String = "getUserInfo")

    fun setNavigationBar(handlerName: String = "setNavigationBar")

    fun switchTab(handlerName: String = "switchTab")

    fun nativeTo(handlerName: String = "nativeTo")

    fun logout(handlerName: String = "logout")

    fun getAuth(handlerName: String = "getAuth")

}
