package com.prirevio.yky.app.main.network.subscriber

import com.cg.baseproject.request.exception.ExceptionHandle
import com.prirevio.yky.app.main.network.ApiException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hands a request's result to the listener; a refused request arrives with the server's code and
 * data, any other failure with the code ExceptionHandle gives it.
 */
open class MyCustomSubscriber<T : Any>(private val listener: MySubscriberOnNextListener<T>) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        listener.onNext(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Throwable) {
        if (e is ApiException) {
            listener.onError(e.code, e, e.data as? T)
        } else {
            listener.onError(ExceptionHandle.handleException(e).code, e, null)
        }
    }

    override fun onComplete() {
    }
}
