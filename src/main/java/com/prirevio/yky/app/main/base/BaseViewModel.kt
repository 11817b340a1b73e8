package com.prirevio.yky.app.main.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hl.arch.api.ApiEvent
import com.hl.arch.api.PublicResp
import com.hl.arch.mvvm.api.event.setSafeValue
import com.hl.arch.mvvm.liveData.EventLiveData
import com.prirevio.yky.app.main.network.RequestApiInterface
import com.prirevio.yky.network.RequestBusiness
import kotlinx.coroutines.launch

/**
 * A ViewModel running the host's coroutine requests: a success hands on the body, a failure (a
 * refusing code, or no answer at all) goes to apiEventFailedLiveData.
 */
open class BaseViewModel : ViewModel() {

    val apiEventFailedLiveData = EventLiveData<ApiEvent<*>>()

    fun getService(): RequestApiInterface = RequestBusiness.getInstance().api

    fun <T> serviceLaunch(api: suspend () -> PublicResp<T>, onSuccess: (T?) -> Unit) {
        viewModelScope.launch {
            val resp = try {
                api()
            } catch (e: Exception) {
                apiEventFailedLiveData.setSafeValue(ApiEvent.Failed<T>(-1, e.message))
                return@launch
            }
            when (val apiEvent = MyApiEventProvider<T>().createApiEvent(resp.code().toIntOrNull() ?: -1, resp.message())) {
                is ApiEvent.Success<T> -> onSuccess(resp.respBody)
                is ApiEvent.Failed<T> -> apiEventFailedLiveData.setSafeValue(apiEvent)
            }
        }
    }
}
