/*
 * Supplies the app's Retrofit API interface and the response handling its requests use. A
 * synchronized lazy singleton caches one RequestApiInterface, built from AppConfig.BASE_URL on
 * first access, while getAPI builds a fresh interface for any given URL. Both clients share one
 * header block: fixed headers, plus a dynamic callback that adds the current token and a trace id.
 * handleResult unwraps BaseResponse envelopes into their data or into an ApiException.
 */
package com.prirevio.cjspro.network

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.exception.ApiException
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RequestHeaderOrParamsInterceptor
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.cg.baseproject.utils.StringUtils
import com.prirevio.cjspro.common.user.UserMgr
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RequestBusiness : BaseRequestBusiness() {

    companion object{
        private lateinit var mBaseRequestBusiness: RequestBusiness
        /**
         * The method is synchronized so that concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RequestBusiness {
            if (!::mBaseRequestBusiness.isInitialized) {
                mBaseRequestBusiness = RequestBusiness()
            }
            return mBaseRequestBusiness
        }
    }

    private lateinit var requestApiInterface : RequestApiInterface

    val api:RequestApiInterface
        get() {
            // The interface is built only once, and AppConfig.BASE_URL is read only here, so a
            // later change to it does not reach this client.
            if(!::requestApiInterface.isInitialized){
                requestApiInterface = Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .client(
                        RetrofitRequestManager.getInstance().createClient(
                            AppConfig.isDebug,
                            publicHeaderOrParamsBlock,
                            {}
                        )
                    )
                    .build()
                    .create(RequestApiInterface::class.java)
            }
            return requestApiInterface
        }

    /**
     * Because this is a getter, each access returns a new lambda, and the deviceId header value is
     * computed each time the lambda is applied to a builder.
     */
    private val publicHeaderOrParamsBlock: (RequestHeaderOrParamsInterceptor.Builder) -> Unit
        /**
         * 请求头公共参数
         */
        get() = { builder: RequestHeaderOrParamsInterceptor.Builder ->
            val map: MutableMap<String, String> = HashMap()
            map["deviceId"] = DeviceUtils.getUniqueDeviceId()
            val deviceInfo = GsonUtils.toJson(map)
            builder.addHeaderParam("Content-type", "application/json;charset=UTF-8")
                .addHeaderParam("User-Agent", "Android")
                .addHeaderParam("deviceInfo", deviceInfo)
                .addDynamicHeaderOrParams(object :
                    RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                    // Token and traceId are added in this callback rather than set once on the
                    // builder, so UserMgr's token is read whenever the interceptor invokes it. A
                    // null token is sent as an empty Authorization value.
                    override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                        val token = UserMgr.getInstance().token
                        headerInterceptorBuilder.addHeaderParam(
                            "Authorization",
                            token ?: ""
                        ).addHeaderParam(
                            "traceId",
                            createRandomString()
                        )
                    }
                })
        }

    //traceId==去掉小数点后的随机数字串
    private fun createRandomString(): String {
        // The number lies in [16, 160). For example, a random value of 0.5 gives 5.5 * 16 = 88.0,
        // whose string "88.0" splits on the dot into "88" and "0", joined as "880".
        val s = ("" + (Math.random()*9+1)*16).split("\\.".toRegex()).toTypedArray()
        val ss = StringBuilder(s.size)
        for (tt in s) {
            ss.append(tt)
        }
        return ss.toString()
    }

    fun getAPI(urlAddr: String?): RequestApiInterface? {
        // A null or empty urlAddr falls back to AppConfig.BASE_URL. Unlike api, each call builds a
        // new Retrofit instance and client.
        val url = if (StringUtils.isNotEmpty(
                urlAddr
            )
        ) urlAddr else AppConfig.BASE_URL
        return Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create())
            .client(
                RetrofitRequestManager.getInstance().createClient(
                    AppConfig.isDebug,
                    publicHeaderOrParamsBlock,
                    {}
                )
            )
            .build()
            .create(RequestApiInterface::class.java)
    }

    /**
     * Upstream subscription and disposal run on the io scheduler, and every emission, errors
     * included, is delivered on the Android main thread.
     */
    override fun <T : Any> handleResult(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { upstream ->
            (upstream.flatMap<T> { res ->
                if (res.code == BaseRequestBusiness.CODE_SUCCESS || res.state != null && res.state.equals(
                        "success"
                    )
                ) {
                    // A response counts as successful when its code equals CODE_SUCCESS or,
                    // independently, when its state is the string success. Its data is then handed
                    // to createData.
                    createData(
                        res.data
                    )
                } else if (res.code == 3004) {
                    Observable.error(
                        ApiException(
                            3004,
                            StringUtils.nullToEmpty(res.msg)
                        )
                    )
                } else {
                    // Any other failure joins message and msg, with nulls as empty strings, into
                    // an ApiException that carries no code.
                    Observable.error(
                        ApiException(
                            StringUtils.nullToEmpty(res.message) + StringUtils.nullToEmpty(res.msg)

                        )
                    )
                }
            }.subscribeOn(Schedulers.io()) //your workthread code
                .unsubscribeOn(Schedulers.io()) //workthread unsubscribe code
                .observeOn(AndroidSchedulers.mainThread()))
        }
    }
}
