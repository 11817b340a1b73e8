package com.cg.baseproject.interfaces;

import android.util.Log;

/**
 * Receives the result of a request from CustomSubscriber or ProgressSubscriber.
 */
public abstract class SubscriberOnNextListener<T> {

    public abstract void onNext(T t);

    /**
     * @param code the envelope's code for a refused request (3004: login expired), else the code of ExceptionHandle
     */
    public void onError(int code, Throwable e) {
        Log.w("SubscriberOnNextListener", "request failed, code " + code, e);
    }
}
