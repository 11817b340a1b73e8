package com.prirevio.yky.app.main.network.subscriber

/**
 * Receives a request's result. onError returns true when it handled the failure itself.
 */
open class MySubscriberOnNextListener<T> {

    open fun onNext(t: T?) {
    }

    /**
     * @param data what the server sent with the failure, if anything
     */
    open fun onError(code: Int, e: Throwable?, data: T?): Boolean = false
}
