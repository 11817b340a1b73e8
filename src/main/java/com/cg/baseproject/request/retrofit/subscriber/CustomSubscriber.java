/*
 * An Observer that passes each item to the listener and turns an error into a code through
 * ExceptionHandle, handing over the original throwable as well. Completion does nothing at this
 * level.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.exception.ExceptionHandle;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands a request's result to the listener, and a failure with its code (see ExceptionHandle).
 */
public class CustomSubscriber<T> implements Observer<T> {

    private final SubscriberOnNextListener<T> listener;
    /**
     * Stored in onSubscribe and protected, so subclasses can reach the subscription.
     */
    protected Disposable disposable;

    public CustomSubscriber(SubscriberOnNextListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Only the code from handleException is passed on; its message is not.
        listener.onError(ExceptionHandle.handleException(e).code, e);
    }

    @Override
    public void onComplete() {
    }
}
