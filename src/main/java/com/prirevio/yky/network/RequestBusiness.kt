/*
 * Builds Retrofit clients for RequestApiInterface with RxJava3 call adapters and
 * MyGsonConverterFactory. A singleton from getInstance lazily creates one cached client through
 * api. The two getAPI overloads build a new client on every call: one with a caller-chosen base
 * URL, and one that can drop the Authorization header. All three paths share
 * getPublicHeaderOrParamsBlock, which sets fixed content-type, user-agent and device headers and
 * registers a dynamic step adding the user token and a fresh traceId.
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
import com.peldedor.common.user.UserMgr
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RequestBusiness : BaseRequestBusiness() {

    companion object {
        /**
         * Holds the single instance; lateinit so it is only created when getInstance first runs.
         */
        private lateinit var mBaseRequestBusiness: RequestBusiness

        @JvmStatic
        @Synchronized
        fun getInstance(): RequestBusiness {
            // @Synchronized makes the check and assignment atomic, so threads racing on the first
            // call still share one instance.
            if (!::mBaseRequestBusiness.isInitialized) {
                mBaseRequestBusiness = RequestBusiness()
            }
            return mBaseRequestBusiness
        }
    }

    private lateinit var requestApiInterface: RequestApiInterface

    val api: RequestApiInterface
        get() {
            // Built on first access and then reused, so later changes to AppConfig.BASE_URL or
            // isDebug do not reach this client; getAPI builds a fresh one.
            if (!::requestApiInterface.isInitialized) {
                val retrofitRequestManager = RetrofitRequestManager.getInstance()
                val baseUrl = AppConfig.BASE_URL
                val isDebug = AppConfig.isDebug
                val publicHeaderOrParamsBlock = getPublicHeaderOrParamsBlock()
                // No-op block: nothing extra is applied to the OkHttpClient.Builder here.
                val resultBlock = { _: OkHttpClient.Builder -> }
                requestApiInterface = Retrofit.Builder()
                    .baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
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

    /**
     * needToken defaults to true; only false leaves out the Authorization header, and the returned
     * lambda captures the flag.
     */
    private fun getPublicHeaderOrParamsBlock(needToken: Boolean = true): (RequestHeaderOrParamsInterceptor.Builder) -> Unit {
        // When run, the block serializes the device id once, e.g. {"deviceId":"<id>"}, so these
        // three headers stay fixed for the client it configures.
        val publicHeaderOrParamsBlock: (RequestHeaderOrParamsInterceptor.Builder) -> Unit =
            { headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder ->
                val deviceInfo = HashMap<String, String>()
                val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
                deviceInfo["deviceId"] = uniqueDeviceId
                val device = GsonUtils.toJson(deviceInfo)
                headerInterceptorBuilder
                    .addHeaderParam("Content-type", "application/json;charset=UTF-8")
                    .addHeaderParam("User-Agent", "Android")
                    .addHeaderParam("deviceInfo", device)
                    .addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                        // Unlike the fixed headers, these are recomputed on each onDynamic call,
                        // so a new UserMgr token or traceId is picked up without rebuilding the
                        // client.
                        override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                            if (needToken) {
                                // A null token is sent as an empty Authorization value rather than
                                // leaving the header out.
                                headerInterceptorBuilder.addHeaderParam(
                                    "Authorization",
                                    UserMgr.getInstance().token ?: ""
                                )
                            }
                            // traceId is added whether or not needToken is set.
                            headerInterceptorBuilder.addHeaderParam(
                                "traceId",
                                createRandomString()
                            )
                        }
                    })
            }
        return publicHeaderOrParamsBlock
    }

    // Digits of a random number in [16, 160) with the decimal point removed
    private fun createRandomString(): String {
        // Math.random() * 9 + 1 lies in [1, 10); e.g. 0.5 gives 5.5 * 16 = 88.0, whose string
        // "88.0" is split on the dot and joined to "880".
        return ("" + (Math.random() * 9 + 1) * 16).split(".").joinToString("")
    }

    /**
     * Returns a new, uncached client each call. It uses baseUrl when StringUtils.isNotEmpty
     * accepts it and AppConfig.BASE_URL otherwise, and includes the token header.
     */
    fun getAPI(baseUrl: String?): RequestApiInterface {
        val retrofitRequestManager = RetrofitRequestManager.getInstance()
        val isDebug = AppConfig.isDebug
        val publicHeaderOrParamsBlock = getPublicHeaderOrParamsBlock()
        val resultBlock = { _: OkHttpClient.Builder -> }
        return Retrofit.Builder()
            .baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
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

    /**
     * Also uncached; keeps AppConfig.BASE_URL and passes needToken through, so false yields
     * requests with no Authorization header.
     */
    fun getAPI(needToken: Boolean): RequestApiInterface {
        val retrofitRequestManager = RetrofitRequestManager.getInstance()
        val baseUrl = AppConfig.BASE_URL
        val isDebug = AppConfig.isDebug
        val publicHeaderOrParamsBlock = getPublicHeaderOrParamsBlock(needToken)
        val resultBlock = { _: OkHttpClient.Builder -> }
        return Retrofit.Builder()
            .baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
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
}
