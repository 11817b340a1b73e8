/*
 * Builds OkHttpClients through one shared instance. The caller first fills the header builder. The
 * client then gets 30-second timeouts and interceptors in this order: headers, then the server
 * switch, then in debug builds a log line before and after each call. resultBlock runs last on the
 * builder, so it can add to or override any of these settings.
 */
package com.cg.baseproject.request.retrofit

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Makes the OkHttp clients of the request businesses.
 */
class RetrofitRequestManager private constructor() {

    /**
     * @param headerOrParamsBlock fills the headers every request carries
     * @param resultBlock last changes to the client's builder
     */
    fun createClient(
        isDebug: Boolean,
        headerOrParamsBlock: (RequestHeaderOrParamsInterceptor.Builder) -> Unit,
        resultBlock: (OkHttpClient.Builder) -> Unit
    ): OkHttpClient {
        val headers = RequestHeaderOrParamsInterceptor.Builder()
        headerOrParamsBlock(headers)
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headers.build())
            .addInterceptor(ApiServerInterceptor())
        if (isDebug) {
            // Added after the server switch, so the logged URL is the one that is actually sent.
            builder.addInterceptor(Interceptor { chain ->
                val request = chain.request()
                Log.d(TAG, "--> ${request.method} ${request.url}")
                val response = chain.proceed(request)
                Log.d(TAG, "<-- ${response.code} ${request.url}")
                response
            })
        }
        resultBlock(builder)
        return builder.build()
    }

    companion object {
        private const val TAG = "RetrofitRequestManager"
        /**
         * Applied separately to connecting, reading and writing, each with 30 seconds.
         */
        private const val TIMEOUT_SECONDS = 30L
        private val instance = RetrofitRequestManager()

        @JvmStatic
        fun getInstance(): RetrofitRequestManager = instance
    }
}
