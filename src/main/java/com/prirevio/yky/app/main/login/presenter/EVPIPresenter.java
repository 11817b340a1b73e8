/*
 * Passes two results to the view. The first is the avatar upload's outcome, forwarded as
 * isSuccess, message and resource without any inspection. The second is commitInfo's reply to
 * onInfoCommit, which the view receives as onSuccess or as dealNetError with the server's code.
 * Each callback checks hasView() first, so a reply that arrives after the view is gone is dropped.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.base.BaseUserPresenter;
import com.prirevio.yky.app.main.login.entity.InfoParam;
import com.prirevio.yky.app.main.login.view.IEVPIView;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Completing the personal info: the avatar's upload, then the name and avatar sent to the server.
 */
public class EVPIPresenter extends BaseUserPresenter<IEVPIView> {

    /**
     * The avatar's upload (uploadImage) has ended: the view is told either way.
     */
    @Override
    public void onComplete(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
        if (hasView()) {
            getView().onUploadResult(isSuccess, message, resource);
        }
    }

    /**
     * The reply's body is ignored; only its arrival matters. The ProgressSubscriber here is built
     * with the caller's context.
     */
    public void commitInfo(Context context, InfoParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onInfoCommit(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }
}
