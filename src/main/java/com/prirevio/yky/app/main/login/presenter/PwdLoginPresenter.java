package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.app.main.base.BaseUserPresenter;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.LoginResult;
import com.prirevio.yky.app.main.login.entity.PwdLoginParam;
import com.prirevio.yky.app.main.login.view.IPwdLoginView;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Phone and password login: public key, image code, login, then entering the default enterprise and
 * refreshing the user.
 */
public class PwdLoginPresenter extends BaseUserPresenter<IPwdLoginView> {

    public void getPublicKey() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getPublicKey(),
                new CustomSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String publicKey) {
                        if (hasView()) {
                            getView().onPublicKeySuccess(publicKey);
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

    public void getImageCode() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getImageCode(),
                new CustomSubscriber<>(new SubscriberOnNextListener<ImageCode>() {
                    @Override
                    public void onNext(ImageCode imageCode) {
                        if (hasView()) {
                            getView().onImageCodeResult(imageCode);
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
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }

    public void intoEnterprise(Context context, EnterpriseIntoParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().intoEnterprise(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().intoSuccess();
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
     * Fetches the user again (now with the entered enterprise) and keeps it.
     */
    public void refreshUserInfo(Context context) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserInfo(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserMgr.getInstance().setUserInfo(userInfo);
                        if (hasView()) {
                            getView().refreshSuccess();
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
