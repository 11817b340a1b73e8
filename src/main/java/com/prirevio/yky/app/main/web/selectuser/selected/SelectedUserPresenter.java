/*
 * Fetches full user records for a list of user ids and passes them back to the view. getUserList
 * wraps the ids in SelectedUserParam, calls getH5UserDataByUuid, and subscribes through a
 * ProgressSubscriber built with the given context. Success goes to getUserListResult and failure
 * goes to dealNetError, each only while a view is still attached.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;
import com.prirevio.yky.network.ZKYRequestBusiness;

import java.util.List;

/**
 * 已选人
 */
public class SelectedUserPresenter extends BasePresenter<ISelectedUserView> {

    public void getUserList(Context context, List<String> selectId) {

        ZKYRequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getH5UserDataByUuid(new SelectedUserParam(selectId)), new ProgressSubscriber<List<SelectedUserEntity>>(new SubscriberOnNextListener<List<SelectedUserEntity>>() {
            @Override
            public void onNext(List<SelectedUserEntity> model) {
                if (hasView()) {
                    getView().getUserListResult(model);
                }
            }

            @Override
            public void onError(int statusCode, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(statusCode, e);
                }
            }
        }, context));
    }
}
