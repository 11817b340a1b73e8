/*
 * Builds a cached Retrofit client for RequestApiInterface that, unlike RequestBusiness, adds no
 * common headers. The companion's synchronized instance getter creates one shared
 * RequestBusinessWeather on first use. The api getter creates its client on first access and
 * reuses it afterwards. The client targets AppConfig.BASE_URL with RxJava3 call adapters and
 * MyGsonConverterFactory.
 */
package com.prirevio.yky.network

import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RequestHeaderOrParamsInterceptor
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.cg.baseproject.utils.StringUtils
import com.prirevio.yky.app.main.network.RequestApiInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RequestBusinessWeather : BaseRequestBusiness() {


    private lateinit var requestApiInterface: RequestApiInterface

    val api: RequestApiInterface
        get() {
            // Built once; the AppConfig values read here are fixed for every later use of api.
            if (!::requestApiInterface.isInitialized) {

                val retrofitRequestManager = RetrofitRequestManager.getInstance()
                val baseUrl = AppConfig.BASE_URL
                val isDebug = AppConfig.isDebug
                // Empty header block: requests get no Authorization, deviceInfo or traceId headers
                // from this client.
                val publicHeaderOrParamsBlock = { _: RequestHeaderOrParamsInterceptor.Builder -> }
                val resultBlock = { _: OkHttpClient.Builder -> }
                requestApiInterface =
                    Retrofit.Builder().baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(MyGsonConverterFactory.create())
                        .client(
                            retrofitRequestManager.createClient(
                                isDebug,
                                publicHeaderOrParamsBlock,
                                resultBlock
                            )
                        )
                        .build()
                        .create(RequestApiInterface::class.java)
            }
            return requestApiInterface
        }

    companion object {

        private lateinit var mBaseRequestBusiness: RequestBusinessWeather

        @JvmStatic
        val instance: RequestBusinessWeather
            @Synchronized get() {
                if (!::mBaseRequestBusiness.isInitialized) {
                    mBaseRequestBusiness = RequestBusinessWeather()
                }
                return mBaseRequestBusiness
            }
    }
}
