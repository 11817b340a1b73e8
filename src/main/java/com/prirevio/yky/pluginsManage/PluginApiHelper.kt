/*
 * Gets a plugin token through three chained network calls, and also queries plugin updates. The
 * chain gets a signature from the plugin server, trades it on the main API for an auth code, then
 * trades that code for a token. Each step's result feeds the next step, and the last step hands
 * the token to onSuccess. Every request goes through commonSubscribe, which unwraps the response
 * via toSubscribe and routes errors to the caller's callback first. Call init before any request,
 * because error handling and the progress subscriber read the lateinit context.
 */
package com.prirevio.yky.pluginsManage

import android.content.Context
import com.cg.baseproject.base.BaseView
import com.cg.baseproject.request.data.BaseResponse
import com.elvishew.xlog.XLog
import com.hl.arch.api.ApiEvent
import com.hl.utils.BaseUtil
import com.hl.utils.showShortError
import com.prirevio.yky.app.main.base.MyApiEventProvider
import com.prirevio.yky.app.main.network.ApiException
import com.prirevio.yky.app.main.network.MySubscriberType
import com.prirevio.yky.app.main.network.ObservableHandler
import com.prirevio.yky.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.yky.app.main.network.bean.PluginCheckInfo
import com.prirevio.yky.app.main.network.bean.PluginCheckParam
import com.prirevio.yky.app.main.network.bean.PluginSignature
import com.prirevio.yky.app.main.network.bean.PluginToken
import com.prirevio.yky.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.yky.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.yky.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.yky.common.ChannelHelper
import com.prirevio.yky.network.RequestBusiness
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

open class PluginApiHelper {
    companion object {
        /**
         * Renaming the getter to instance() keeps it from clashing on the JVM with the explicit
         * getInstance() function below.
         */
        @get:JvmName("instance")
        val instance by lazy { PluginApiHelper() }

        fun getInstance() = instance
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException. The error path in
     * commonSubscribe and the progress subscriber both use it.
     */
    lateinit var context: Context

    /**
     * Chosen once, when the singleton is built, from the app's channel; any channel other than the
     * two named ones gets the last URL.
     */
    private val pluginBaseUrl =
        when (ChannelHelper.getChannel(BaseUtil.app)) {
            "EnvD" -> "https://dev-plugins.example/"             //开发环境
            "EnvR" -> "https://plugins.example/"                  //生产环境
            else -> "https://test-plugins.example/"                  //测试环境
        }

    /**
     * Built on first use, so the channel check and client creation happen when the first plugin
     * request is made.
     */
    private val pluginApi by lazy {
        RequestBusiness.getInstance().getAPI(pluginBaseUrl)
    }

    private val api by lazy {
        RequestBusiness.getInstance().api
    }

    fun init(context: Context) = apply {
        this.context = context
    }

    @PublishedApi
    internal inline fun <reified T : Any> Observable<out BaseResponse<T>>.toSubscribe(): Observable<T> =
        this.flatMap { it ->
            val onApiEvent =
                MyApiEventProvider<T>().createApiEvent(it.code, it.msg)
            // Success unwraps data. Any other event is posted on EventBus and then emitted as an
            // ApiException that keeps the response data for onError.
            if (onApiEvent is ApiEvent.Success<*>) {
                // Null data on success is replaced by a no-argument instance of T, so onNext gets
                // a value; a T with no public no-argument constructor makes newInstance throw
                // here.
                val data: T = it.data ?: (T::class.java.newInstance())
                ObservableHandler.createData(data)
            } else {
                EventBus.getDefault().post(onApiEvent)
                val apiException = ApiException(it.code, it.msg)
                apiException.data = it.data
                Observable.error(apiException)
            }
        }.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    protected inline fun <reified T : Any> Observable<out BaseResponse<T>>.commonSubscribe(
        subscriberType: MySubscriberType,
        subscriberOnNextListener: MySubscriberOnNextListener<T>
    ) {
        // The caller's onError runs first. Only if it returns false is the error shown, through
        // dealNetError when the context is a BaseView, otherwise as a short error toast.
        val mySubscriberOnNextListener = object : MySubscriberOnNextListener<T>() {
            override fun onNext(t: T?) {
                subscriberOnNextListener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable?, data: T?): Boolean {
                if (subscriberOnNextListener.onError(code, e, data)) {
                    return true
                } else {
                    when (context) {
                        is BaseView -> (context as BaseView).dealNetError(code, e)
                        else ->
                            context.showShortError(e?.message.orEmpty())
                    }
                    return false
                }
            }
        }

        // Only the progress subscriber receives the context; the custom subscriber is built from
        // the listener alone.
        when (subscriberType) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> toSubscribe()
                .subscribeWith(
                    MyProgressSubscriber(mySubscriberOnNextListener, context)
                )
            MySubscriberType.CUSTOM_SUBSCRIBER -> toSubscribe()
                .subscribeWith(
                    MyCustomSubscriber(mySubscriberOnNextListener)
                )
        }
    }

    /**
     *  拿签名，拿授权码，拿token
     */
    fun getPluginToken(appEnum: AppEnum, onSuccess: (token: String?) -> Unit) {
        val businessCode = appEnum.businessCode
        XLog.d("插件前置请求--businessCode = $businessCode")
        // This default failure callback always returns false, so every failure in the chain
        // reaches the default display.
        getSignature1(businessCode, onSuccess) { _, _, _ ->
            false
        }
    }

    fun getPluginToken(appEnum: AppEnum, onSuccess: (token: String?) -> Unit, onError: (code: Int, e: Throwable?, data: PluginSignature?) -> Boolean) {
        val businessCode = appEnum.businessCode
        XLog.d("插件前置请求--businessCode = $businessCode")
        getSignature1(businessCode, onSuccess, onError)
    }

    /**
     * 1.获取数字签名
     */
    private fun getSignature1(businessCode: String, onSuccess: (token: String?) -> Unit, onFailure: (code: Int, e: Throwable?, data: PluginSignature?) -> Boolean) {
        val mySubscriberOnNextListener = object : MySubscriberOnNextListener<PluginSignature>() {
            override fun onNext(t: PluginSignature?) {
                XLog.d("插件获取数字签名 = success")
                // A null signature ends the chain without calling onSuccess or onFailure.
                if (t == null) return
                // A failure in the auth-code step is forwarded with null data, because that step's
                // data type is String, not PluginSignature.
                getAuthCode1(t, businessCode, onSuccess) { code: Int, e: Throwable?, data: String? ->
                    onFailure(code, e, null)
                }
            }

            // onFailure always runs first. When it returns false, the value returned is that
            // of super.onError.
            override fun onError(code: Int, e: Throwable?, data: PluginSignature?) =
                onFailure(code, e, data) || super.onError(code, e, data)
        }

        pluginApi.getSignature1(businessCode).commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, mySubscriberOnNextListener)
    }

    /**
     * 2.获取授权code
     */
    private fun getAuthCode1(pluginSignature: PluginSignature, businessCode: String, onSuccess: (token: String?) -> Unit, onFailure: (code: Int, e: Throwable?, data: String?) -> Boolean) {
        val mySubscriberOnNextListener = object : MySubscriberOnNextListener<String>() {
            override fun onNext(t: String?) {
                XLog.d("宿主获取插件的授权码 = success")
                // A null auth code likewise stops the chain without calling either callback.
                if (t == null) return
                // A failure in the token step is forwarded to the auth-code step's onFailure,
                // which passes it up to the caller.
                getPluginToken1(t, businessCode, onSuccess) { code: Int, e: Throwable?, _: PluginToken? ->
                    onFailure(code, e, "")
                }
            }

            override fun onError(code: Int, e: Throwable?, data: String?) =
                onFailure(code, e, data) || super.onError(code, e, data)
        }

        api.getAuthCode1(
            pluginSignature.appKey, pluginSignature.nonce,
            pluginSignature.curTime, pluginSignature.signature).commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, mySubscriberOnNextListener)
    }


    /*
     * 3.获取token
     */
    private fun getPluginToken1(authCode: String, businessCode: String, onSuccess: (token: String?) -> Unit, onFailure: (code: Int, e: Throwable?, data: PluginToken?) -> Boolean) {
        val mySubscriberOnNextListener = object : MySubscriberOnNextListener<PluginToken>() {
            override fun onNext(t: PluginToken?) {
                XLog.d("插件获取token = success")
                // The token may be null, either because the response had none or because t itself
                // was null.
                onSuccess(t?.token)
            }

            override fun onError(code: Int, e: Throwable?, data: PluginToken?) =
                onFailure(code, e, data) || super.onError(code, e, data)
        }

        pluginApi.getPluginToken1(authCode, businessCode).commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, mySubscriberOnNextListener)
    }


    /**
     * 插件嵌入：插件更新查询
     */
    fun checkPluginsUpdate(param: PluginCheckParam, onFail: (msg: String) -> Boolean, onSuccess: (data: List<PluginCheckChildInfo>?) -> Unit) {
        val mySubscriberOnNextListener = object : MySubscriberOnNextListener<PluginCheckInfo>() {
            override fun onNext(t: PluginCheckInfo?) {
                t ?: return
                onSuccess(t.applications)
            }

            override fun onError(code: Int, e: Throwable?, data: PluginCheckInfo?): Boolean {
                // Unlike the chain steps, this never calls super.onError. The return value of
                // onFail alone decides whether commonSubscribe's wrapper also shows the error.
                return onFail(e?.message ?: "未知错误")
            }
        }
        api.checkPluginsUpdate(param).commonSubscribe(
            MySubscriberType.CUSTOM_SUBSCRIBER,
            mySubscriberOnNextListener
        )
    }
}
