package com.prirevio.yky.app.main.network

import io.reactivex.rxjava3.core.Observable

object ObservableHandler {

    /**
     * An Observable that emits data once and completes.
     */
    @JvmStatic
    fun <T : Any> createData(data: T): Observable<T> = Observable.just(data)
}
