/*
 * Gets a plugin token for an appCode in three chained network steps: fetch a signature from the
 * plugin API, exchange it for an auth code through getService(), then request the token with that
 * code. The plugin API client is built lazily on first use, with a base address chosen by the
 * app's channel. The token reaches the caller only through the onSuccess callback. Failures of the
 * token step and any exception after the signature step are posted to apiEventFailedLiveData
 * instead.
 */
package com.prirevio.yky.app.main.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.hl.api.RetrofitManager
import com.hl.arch.api.ApiEvent
import com.hl.arch.mvvm.api.event.setSafeValue
import com.hl.utils.BaseUtil
import com.prirevio.yky.app.main.base.BaseViewModel
import com.prirevio.yky.app.main.base.MyApiEventProvider
import com.prirevio.yky.app.main.network.RequestApiInterface
import com.prirevio.yky.app.main.network.bean.PluginSignature
import com.prirevio.yky.app.main.network.bean.PluginToken
import com.prirevio.yky.common.ChannelHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 管理 插件相关的 viewmodel
 */
class PluginViewModel : BaseViewModel() {

    //插件的Api，按渠道选择环境地址
    private val pluginApi: RequestApiInterface by lazy {
        // "EnvD", "EnvT" and "EnvR" each get their own address; any other channel falls back to
        // the same address as "EnvT".
        val baseUrl = when (ChannelHelper.getChannel(BaseUtil.app)) {
            "EnvD" -> "https://dev-api.example/"
            "EnvT" -> "https://test-api.example/"
            "EnvR" -> "https://api.example/"
            else -> "https://test-api.example/"
        }
        // Built once per ViewModel, because lazy caches it after the first access.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).client(RetrofitManager.createClient(false))
            .build()
            .create(RequestApiInterface::class.java)
    }

    /**
     * 根据 appCode 获取插件的token
     */
    fun getPluginToken(appCode: String, onSuccess: (String?) -> Unit) {
        // Starts the chain; the token step runs only after the signature and auth-code steps
        // succeed.
        getSignature(appCode, onSuccess)
    }

    private fun getSignature(appCode: String, onSuccess: (String?) -> Unit) {
        serviceLaunch(
            api = { pluginApi.getSignature(appCode) },
            onSuccess = {
                it?.let {
                    // A null signature ends the chain quietly, so onSuccess is never called.
                    getAuthCode(it, appCode, onSuccess)
                }
            }
        )
    }

    private fun getAuthCode(pluginSignature: PluginSignature, appCode: String, onSuccess: (String?) -> Unit) {
        // Runs in viewModelScope, so clearing the ViewModel cancels any pending request.
        viewModelScope.launch {
            try {
            val authResp = getService().getAuthCode(
                    pluginSignature.appKey, pluginSignature.nonce, pluginSignature.curTime,
                    pluginSignature.signature,

                    )
            // With no auth code in the body, nothing else happens and onSuccess is not called.
            authResp.respBody?.let {
                val resp = pluginApi.getPluginToken(it, appCode)
                // Turns the token response's code and message into an ApiEvent, which picks the
                // branch below.
                val apiEvent = MyApiEventProvider<PluginToken>().createApiEvent(resp.code().toInt(), resp.message())
                Log.i("PluginViewModel", "根据请求创建的 apiEvent -----------> $apiEvent")
                // Event kinds other than Success and Failed are ignored.
                when (apiEvent) {
                    is ApiEvent.Success<PluginToken> -> {
                        // The token may still be null if the response carries no body.
                        onSuccess(resp.respBody?.token)
                    }
                    is ApiEvent.Failed<PluginToken> -> {
                        apiEventFailedLiveData.setSafeValue(apiEvent)
                    }
                    else -> {}

                }
            }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being reported as a
                // failure.
                throw e
            } catch (e: Exception) {
                // Any other error becomes a Failed event with code -1 and the exception's message.
                apiEventFailedLiveData.setSafeValue(ApiEvent.Failed<PluginToken>(-1, e.message))
            }
        }

    }
}
