package com.prirevio.yky.app.main.base

import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.hl.arch.api.ApiEvent

/**
 * Reads a response's code as the app does: 3001 is success, any other code a failure with the
 * server's message.
 */
class MyApiEventProvider<T> {
    fun createApiEvent(code: Int, msg: String?): ApiEvent<T> =
        if (code == BaseRequestBusiness.CODE_SUCCESS) ApiEvent.Success(code, msg) else ApiEvent.Failed(code, msg)
}
