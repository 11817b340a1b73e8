/*
 * Turns the inherited observer callbacks into upload hooks: a delivered value goes to
 * onUpLoadSuccess, an error to onUpLoadFail, and byte counts to onProgress as a whole percentage.
 */
package com.prirevio.cjspro.network.upload;


/**
 * 文件上传观察者,用来解决文件上传监听的方法
 * */
public abstract class FileUploadObserver<T> extends com.peldedor.yjf.network.upload.FileUploadObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int prpgress);

    public void onProgressChange(long byteWrite, long contentLength) {
        // Multiplies before dividing so integer division keeps precision: 512 of 2048 bytes gives
        // 51200 / 2048 = 25; contentLength must be nonzero or the long division throws
        // ArithmeticException.
        onProgress(((int) ((byteWrite * 100) / contentLength)));
    }
}
