package com.prirevio.yky.app.main.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.hl.arch.api.PublicResp
import com.prirevio.yky.app.main.main.CheckUpdateParam
import com.prirevio.yky.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.yky.app.main.main.mine.myinfo.LogOutParam
import com.prirevio.yky.app.main.network.bean.Version
import com.prirevio.yky.network.RequestBusiness
import com.prirevio.yky.utils.ToastUtils
import kotlinx.coroutines.launch

/**
 * The settings page's requests. Each call answers on its own LiveData: the response body once the
 * server said yes; a failure shows the server's message and answers nothing (but signing out).
 */
class SettingViewModel : ViewModel() {

    private val api get() = RequestBusiness.getInstance().api

    /** The newest version, against the version this app is. */
    fun checkAppUpdate(): LiveData<Version?> =
        request { api.checkAppUpdate(CheckUpdateParam(AppUtils.getAppVersionName())) }

    /**
     * Ends the session on the server. Answers whether or not the server could be reached: the user
     * signs out on this device either way.
     */
    fun loginOut(): LiveData<*> {
        val result = MutableLiveData<Any?>()
        viewModelScope.launch {
            try {
                api.loginOut(LogOutParam(DeviceUtils.getUniqueDeviceId()))
            } catch (e: Exception) {
                // signing out here goes on
            }
            result.value = Unit
        }
        return result
    }

    /** Whether this account may be cancelled, and the enterprises that stop it. */
    fun accountCancelCheck(): LiveData<AccountCancelBean?> = request { api.accountCancelCheck() }

    /** Cancels this account. */
    fun accountCancelSubmit(): LiveData<*> = request { api.accountCancelSubmit() }

    private fun <T> request(call: suspend () -> PublicResp<T>): LiveData<T?> {
        val result = MutableLiveData<T?>()
        viewModelScope.launch {
            try {
                val resp = call()
                if (resp.code() == BaseRequestBusiness.CODE_SUCCESS.toString()) {
                    result.value = resp.respBody
                } else {
                    ToastUtils.showShort(resp.message())
                }
            } catch (e: Exception) {
                ToastUtils.showShort("网络异常，请稍后重试")
            }
        }
        return result
    }
}
