package com.prirevio.yky.app.main.web

import com.prirevio.yky.app.main.web.umCommon.UmProjectCommonSdk

interface QfySdk : UmProjectCommonSdk {
    /**
     * When handlerName is omitted, it defaults to the method name at index 1 of the current stack
     * trace. The bridge name therefore follows code method names, so renaming a method or calling
     * it through a wrapper changes the name JavaScript must use.
     */
    fun jumpToApp(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openPayPage(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun refreshUserInfo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openHomeSide(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun payFinished(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun closeWebview(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAppCode(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun appManagerToSave(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openFile(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getUserList(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getOrganList(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun showFile(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun gotoChat(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAppUuids(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun closeCloud(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openOCR(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openSign(handlerName: String = Thread.currentThread().stackTrace[1].methodName)
}
