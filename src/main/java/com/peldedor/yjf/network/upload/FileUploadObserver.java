/*
 * Adapts an RxJava observer to upload callbacks: a received value reports success, an error
 * reports failure, completion does nothing, and byte counts become a whole-number percentage.
 */
package com.peldedor.yjf.network.upload;

import io.reactivex.rxjava3.observers.DefaultObserver;

/**
 * Description:自定义文件上传观察着
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {
    /**
     * 上传成功的回调
     *
     * @param t
     */
    public abstract void onUpLoadSuccess(T t);

    /**
     * 上传失败回调
     *
     * @param e 失败的异常
     */
    public abstract void onUpLoadFail(Throwable e);

    /**
     * @param progress 目前的进度
     *                 上传进度回调
     */
    public abstract void onProgress(int progress);

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);

    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Multiplies before dividing so the percent keeps precision, e.g. 512 of 2048 bytes gives
     * 51200 / 2048 = 25; totalLength must be nonzero.
     */
    public void onProgressChange(long currentLength, long totalLength) {
        onProgress((int) ((currentLength * 100) / totalLength));
    }
}
