/*
 * Adds the two SMS-login requests to the image-code and public-key requests it inherits from
 * PwdSetPresenter. getLoginSmsCode sends an SmsCodeParam and reports only that the code was sent.
 * toCodeLogin sends the phone and code and passes the whole LoginResult to onCodeLoginResult. Both
 * requests run through a ProgressSubscriber built on the caller's context, and both report
 * failures to dealNetError with the server's code.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.login.entity.CodeLoginParam;
import com.prirevio.yky.app.main.login.entity.LoginResult;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.app.main.login.view.ILoginView;
import com.prirevio.yky.network.RequestBusiness;

/**
 * SMS code login: image code, SMS code, login, then entering the default enterprise and
 * refreshing the user.
 */
public class LoginPresenter extends PwdSetPresenter<ILoginView> {

    /**
     * Separate from the inherited getSmsCode, which picks the register or find-password endpoint
     * by SmsType; this method always uses getLoginSmsCode.
     */
    public void getLoginSmsCode(Context context, SmsCodeParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getLoginSmsCode(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // The reply's body is ignored; onSmsCodeResult carries no data.
                        if (hasView()) {
                            getView().onSmsCodeResult();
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

    /**
     * The token is not stored here; the view receives the whole LoginResult and decides what to do
     * with it.
     */
    public void toCodeLogin(Context context, CodeLoginParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().toCodeLogin(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        if (hasView()) {
                            getView().onCodeLoginResult(loginResult);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        // Every callback checks hasView(), so closing the screen while a request
                        // is running drops its result.
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }
}
