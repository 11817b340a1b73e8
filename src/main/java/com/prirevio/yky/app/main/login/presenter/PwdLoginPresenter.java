/*
 * Adds the password login to what PwdSetPresenter provides. toPwdLogin posts a PwdLoginParam that
 * is already built and passes the LoginResult to the view's onLoginResult, or the error code to
 * dealNetError.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.login.entity.LoginResult;
import com.prirevio.yky.app.main.login.entity.PwdLoginParam;
import com.prirevio.yky.app.main.login.view.IPwdLoginView;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Phone and password login: public key, image code, login, then entering the default enterprise and
 * refreshing the user.
 */
public class PwdLoginPresenter extends PwdSetPresenter<IPwdLoginView> {

    /**
     * Nothing is encrypted or checked here; the caller fills param, including the encrypted phone
     * and password.
     */
    public void toPwdLogin(Context context, PwdLoginParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().toPwdLogin(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        if (hasView()) {
                            getView().onLoginResult(loginResult);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            // The view gets the server's raw code, so it can react to specific
                            // answers such as 3020.
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }
}
