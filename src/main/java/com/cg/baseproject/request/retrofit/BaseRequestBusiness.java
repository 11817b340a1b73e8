package com.cg.baseproject.request.retrofit;

import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs requests: unwraps the server's envelope and hands its data, or the failure, to a subscriber on the main thread.
 */
public class BaseRequestBusiness {

    public static final int CODE_SUCCESS = 3001;

    public <T> void toSubscribe(Observable<BaseResponse<T>> observable, Observer<? super T> subscriber) {
        observable.compose(this.<T>handleResult()).subscribe(subscriber);
    }

    /**
     * Code 3001 gives the data; any other code fails with an ApiException carrying that code and the envelope's text.
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> response.code == CODE_SUCCESS
                        ? createData(response.data)
                        : Observable.<T>error(new ApiException(response.code,
                        response.msg != null ? response.msg : response.message)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected <T> Observable<T> createData(T data) {
        return Observable.create(emitter -> {
            if (data != null) {
                emitter.onNext(data);
            }
            emitter.onComplete();
        });
    }
}
