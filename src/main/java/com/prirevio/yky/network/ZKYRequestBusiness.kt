/*
 * Builds one cached Retrofit RequestApiInterface behind a synchronized singleton. setBaseInfo must
 * run before the first api access to change the URL, because api reads baseUrl only once. The
 * token is read inside the header callback, so later token changes still reach requests. Every
 * client sends a JSON content type, an Android user agent, a device-id header, Authorization and a
 * traceId.
 */
package com.prirevio.yky.network

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RequestHeaderOrParamsInterceptor
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.cg.baseproject.utils.StringUtils
import com.prirevio.yky.app.main.network.RequestApiInterface
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class ZKYRequestBusiness : BaseRequestBusiness() {


    private var baseUrl: String? = null
    var token: String? = null

    fun setBaseInfo(baseUrl: String, token: String) {
        this.baseUrl = baseUrl
        this.token = token
    }

    private lateinit var requestApiInterface: RequestApiInterface

    /**
     * A null or empty baseUrl falls back to AppConfig.BASE_URL, and every later call returns the
     * same instance.
     */
    val api: RequestApiInterface get() {
        if (!this::requestApiInterface.isInitialized) {
            // fall back to the default address when no base url has been set
            val url = if (StringUtils.isNotEmpty(baseUrl)) baseUrl!! else AppConfig.BASE_URL
            val client = RetrofitRequestManager.getInstance().createClient(
                AppConfig.isDebug,
                getPublicHeaderOrParamsBlock(),
                {}
            )
            requestApiInterface = Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestApiInterface::class.java)
        }
        return requestApiInterface
    }

    /**
     * needToken defaults to true, and the only call here uses that default.
     */
    private fun getPublicHeaderOrParamsBlock(needToken: Boolean = true): (RequestHeaderOrParamsInterceptor.Builder.() -> Unit) {

        return {
            // Serialized as a one-key JSON object whose only field is deviceId.
            val deviceInfo = HashMap<String, String>()
            deviceInfo["deviceId"] = DeviceUtils.getUniqueDeviceId()
            val deviceInfoJson = GsonUtils.toJson(deviceInfo)
            addHeaderParam("Content-type", "application/json;charset=UTF-8")
            addHeaderParam("User-Agent", "Android")
            addHeaderParam("deviceInfo", deviceInfoJson.toString())
            addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                    if (needToken) {
                        // A null token sends an empty Authorization value instead of leaving the
                        // header out.
                        headerInterceptorBuilder.addHeaderParam("Authorization", token ?: "")
                    }
                    headerInterceptorBuilder.addHeaderParam("traceId", createRandomString())
                }
            })
        }
    }

    private fun createRandomString(): String {
        // A random value in [1,10) times 16 gives a double in [16,160). For example, 0.5 gives
        // 5.5*16 = 88.0, printed "88.0", split into "88" and "0", and joined as "880".
        val randomString = "${(Math.random() * 9 + 1) * 16}"
        val split = randomString.split(".")
        // The argument only sets the initial capacity, not the content.
        val newString = StringBuilder(split.size)
        for (s in split) {
            newString.append(s)
        }
        return newString.toString()
    }

    companion object {
        private lateinit var mBaseRequestBusiness: ZKYRequestBusiness

        //单例对外提供访问的方法
        @JvmStatic
        @Synchronized
        fun getInstance(): ZKYRequestBusiness {
            // Created on the first call, and @Synchronized keeps two threads from each building
            // one.
            if (!this::mBaseRequestBusiness.isInitialized) {
                mBaseRequestBusiness = ZKYRequestBusiness()
            }
            return mBaseRequestBusiness
        }
    }
}
