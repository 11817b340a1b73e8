package com.prirevio.yky.app.main.base;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Presenter of the screens that show or need the current user.
 */
public class BaseUserPresenter<V extends BaseUserView> extends BasePresenter<V> {

    /**
     * Fetches the current user, keeps it in UserMgr, then hands it to the view.
     */
    public void getUserInfo() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserInfo(),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserMgr.getInstance().setUserInfo(userInfo);
                        if (hasView()) {
                            getView().onUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }));
    }
}
