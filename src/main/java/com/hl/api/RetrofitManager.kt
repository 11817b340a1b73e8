package com.hl.api

import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import okhttp3.OkHttpClient

object RetrofitManager {

    /**
     * An OkHttp client with no fixed headers; its requests go to the api.server setting when that
     * is set.
     */
    fun createClient(isDebug: Boolean): OkHttpClient =
        RetrofitRequestManager.getInstance().createClient(isDebug, {}, {})
}
