/*
 * Lazily created singleton that unwraps Retrofit replies into their BaseResponse payload, and
 * declares a listener interface for upload progress, success and failure callbacks.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.request.data.BaseResponse;

import retrofit2.Response;

public class DataLoadMgr {
    private static DataLoadMgr dataLoadMgr;
    private DataLoadMgr(){

    }
    private boolean isQIUploading;
    public static synchronized DataLoadMgr getInstance() {
        DataLoadMgr queryMgr = dataLoadMgr;
        if (queryMgr == null) {
            dataLoadMgr = new DataLoadMgr();
        }
        return dataLoadMgr;
    }

    public interface OnUpLoadResultListenner {
        void onProgress(int progress);
        void onSuccess();
        void onFail(int code,String error);
    }

    /**
     * Returns null for a null response and for a null body, such as Retrofit gives on unsuccessful
     * replies.
     */
    public <T> T dealResponseResult(Response<BaseResponse<T>> response) {
        if (response != null) {
            BaseResponse<T> baseResponse = response.body();
            if (baseResponse != null) {
                return baseResponse.data;
            }
        }
        return null;
    }
}
