/*
 * Each method starts one request through the RequestBusiness singleton and reports back only while
 * hasView() holds. A result goes to the matching BaseCodeView callback, and a failure goes to
 * dealNetError with its code. V is bounded by BaseCodeView, so subclasses with their own view
 * interfaces still receive onPublicKeySuccess, onImageCodeResult and onSmsCodeResult. getPublicKey
 * and getImageCode take no context and use a CustomSubscriber, while getSmsCode takes a context
 * for its ProgressSubscriber.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.base.BaseUserPresenter;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.common.BaseCodeView;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Registering or resetting the password, first step: the image code, then the SMS code for the
 * SmsType (register or reset). The other screens of codes (logins, the SMS code and password steps)
 * extend it for the image code and the server's public key.
 */
public class PwdSetPresenter<V extends BaseCodeView> extends BaseUserPresenter<V> {

    /**
     * Needs no context, so screens can call it from execute() or from a click handler; the key
     * reaches the view unchanged.
     */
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

    /**
     * Every call fetches a new image; PwdSetActivity replaces its stored uuid with the one in each
     * result.
     */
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

    /**
     * Any type other than REGISTER, that is SET_PWD, goes to getFindPwdSmsCode; the same param is
     * sent to either endpoint.
     */
    public void getSmsCode(Context context, SmsType type, SmsCodeParam param) {
        RequestBusiness.getInstance().toSubscribe(type == SmsType.REGISTER
                        ? RequestBusiness.getInstance().getApi().getRegisterSmsCode(param)
                        : RequestBusiness.getInstance().getApi().getFindPwdSmsCode(param),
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
                            // A wrong image code comes back here as code 3020, which
                            // PwdSetActivity answers by loading a new image.
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }
}
