/*
 * Models one-off UI commands (show loading with a message, dismiss loading, show an exception) and
 * adds EventLiveData helpers that wrap each command and publish it through setSafeValue, which
 * picks the delivery call by thread.
 */
package com.hl.arch.mvvm.api.event

import com.hl.arch.mvvm.liveData.EventLiveData
import com.hl.utils.isMainThread

sealed class UiEvent {
    data class UiShowLoading(val message: CharSequence = "") : UiEvent()    // 显示加载弹窗
    data object UiDismissLoading : UiEvent()                                // 关闭加载弹窗
    data class UiShowException(val throwable: Throwable) : UiEvent()        // 异常事件
}

fun EventLiveData<UiEvent>.showLoading(showMsg: CharSequence = "") = setSafeValue(UiEvent.UiShowLoading(showMsg))
fun EventLiveData<UiEvent>.dismissLoading() = setSafeValue(UiEvent.UiDismissLoading)
fun EventLiveData<UiEvent>.showException(throwable: Throwable) = setSafeValue(UiEvent.UiShowException(throwable))

/**
 * 根据当前线程调用 setValue 或者 postValue
 */
fun <T> EventLiveData<T>.setSafeValue(value: T) {
    // setValue is for the main thread, so calls from any other thread fall back to postValue.
    if (isMainThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
