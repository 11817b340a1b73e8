/*
 * Declares the bridge handlers of the project SDK, added to those inherited from
 * UmProjectCommonSdk. Each method takes the name to register its handler under, so a caller can
 * pass its own name to expose the same handler to JavaScript under that name.
 */
package com.prirevio.yky.app.main.web

import com.prirevio.yky.app.main.web.umCommon.UmProjectCommonSdk

interface QfySdk : UmProjectCommonSdk {
    /**
     * When handlerName is omitted, it defaults to the method's own name, the name JavaScript calls
     * the handler by.
     */
    fun jumpToApp(handlerName: String = "jumpToApp")

    /**
     * An overriding implementation inherits these default names, and Kotlin forbids it from
     * declaring defaults of its own.
     */
    fun openPayPage(handlerName: String = "openPayPage")

    fun refreshUserInfo(handlerName: String = "refreshUserInfo")

    fun openHomeSide(handlerName: String = "openHomeSide")

    fun payFinished(handlerName: String = "payFinished")

    fun closeWebview(handlerName: String = "closeWebview")

    fun getAppCode(handlerName: String = "getAppCode")

    fun appManagerToSave(handlerName: String = "appManagerToSave")

    fun openFile(handlerName: String = "openFile")

    fun getUserList(handlerName: String = "getUserList")

    fun getOrganList(handlerName: String = "getOrganList")

    fun showFile(handlerName: String = "showFile")

    fun gotoChat(handlerName: String = "gotoChat")

    fun getAppUuids(handlerName: String = "getAppUuids")

    fun closeCloud(handlerName: String = "closeCloud")

    fun openOCR(handlerName: String = "openOCR")

    fun openSign(handlerName: String = "openSign")
}
