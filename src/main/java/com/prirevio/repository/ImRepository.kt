package com.prirevio.repository

import android.content.Context
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.peldedor.common.user.UserMgr
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The address book and IM calls of the business server (AppConfig.BASE_URL), sent with the signed-in
 * user's token; request hands a call's data, or its failure, to the listener on the main thread.
 */
object ImRepository {

    private val business = BaseRequestBusiness()

    val api: ImApi by lazy { create(ImApi::class.java) }

    /**
     * A Retrofit service of the business server with the same headers as ImApi.
     */
    fun <T> create(service: Class<T>): T {
        val client = RetrofitRequestManager.getInstance().createClient(AppConfig.isDebug, { headers ->
            headers.addHeaderParam("Content-type", "application/json;charset=UTF-8")
                .addHeaderParam("User-Agent", "Android")
                .addDynamicHeaderOrParams { it.addHeaderParam("Authorization", UserMgr.getInstance().token ?: "") }
        }, {})
        return Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create())
            .client(client)
            .build()
            .create(service)
    }

    /**
     * With a context a loading dialog shows while the call runs.
     */
    @JvmOverloads
    fun <T> request(observable: Observable<BaseResponse<T>>, listener: SubscriberOnNextListener<T>, context: Context? = null) {
        business.toSubscribe(observable, if (context == null) CustomSubscriber(listener) else ProgressSubscriber(listener, context))
    }
}
