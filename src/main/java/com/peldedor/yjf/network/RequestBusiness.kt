/*
 * Builds the Retrofit API proxy used for network calls and shares it through a single instance
 * with a synchronized getter. Both api and getAPI build a proxy from a base URL, an RxJava 3 call
 * adapter, a Gson converter and a client from RetrofitRequestManager, and both pass the same
 * header block. That block sets fixed content type, user agent and device info headers. It also
 * adds the token and a trace id through a dynamic callback.
 */
package com.peldedor.yjf.network

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RequestHeaderOrParamsInterceptor
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.peldedor.yjf.user.UserMgr
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * 请求业务
 */
class RequestBusiness : BaseRequestBusiness() {
    /**
     * Built on the first read of api and reused after that.
     */
    private lateinit var requestApiInterface: RequestApiInterface

    val api: RequestApiInterface
        get() {
            if (!::requestApiInterface.isInitialized) {
                requestApiInterface = Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .client(
                        RetrofitRequestManager.getInstance()
                            .createClient(AppConfig.isDebug, getPublicHeaderOrParamsBlock()) { }
                    )
                    .build()
                    .create(RequestApiInterface::class.java)
            }
            return requestApiInterface
        }

    private fun getPublicHeaderOrParamsBlock(): RequestHeaderOrParamsInterceptor.Builder.() -> Unit = {
        // traceId：去掉小数点后的随机数字串
        fun createRandomString(): String {
            // rdm lies in [1, 10), so rdm * 16 lies in [16, 160); splitting its text on the dot
            // and joining the parts drops the decimal point, so 2.5 gives 40.0 and then "400".
            val rdm = Math.random() * 9 + 1
            val s = "" + rdm * 16
            val ary = s.split("\\.".toRegex()).toTypedArray()
            val builder = StringBuilder(ary.size)
            for (a in ary) {
                builder.append(a)
            }
            return builder.toString()
        }

        //公共请求头判断
        val map: MutableMap<String, String> = HashMap()
        val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
        map["deviceId"] = uniqueDeviceId
        val deviceInfo = GsonUtils.toJson(map)
        addHeaderParam("Content-type", "application/json;charset=UTF-8")
            .addHeaderParam("User-Agent", "Android")
            .addHeaderParam("deviceInfo", deviceInfo)
            .addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                // The token is read when onDynamic runs rather than when the block is built; a
                // missing token is sent as an empty Authorization header, and each run draws a new
                // traceId.
                override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                    val token = UserMgr.getInstance().getToken()
                    headerInterceptorBuilder
                        .addHeaderParam("Authorization", token ?: "")
                        .addHeaderParam("traceId", createRandomString())
                }
            })
    }

    /**
     * Unlike api, this builds a new client and proxy on every call, using the given address as the
     * base URL (the default base URL when it is null) and the same headers.
     */
    fun getAPI(urlAddr: String?): RequestApiInterface {
        return Retrofit.Builder()
            .baseUrl(urlAddr ?: AppConfig.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create())
            .client(
                RetrofitRequestManager.getInstance()
                    .createClient(AppConfig.isDebug, getPublicHeaderOrParamsBlock()) { }
            )
            .build()
            .create(RequestApiInterface::class.java)
    }

    companion object {
        private lateinit var mBaseRequestBusiness: RequestBusiness

        /**
         * 获取单例
         */
        @JvmStatic
        val instance: RequestBusiness
            /**
             * Synchronized so that concurrent first reads create only one RequestBusiness.
             */
            @Synchronized get() {
                if (!::mBaseRequestBusiness.isInitialized) {
                    mBaseRequestBusiness = RequestBusiness()
                }
                return mBaseRequestBusiness
            }
    }
}
