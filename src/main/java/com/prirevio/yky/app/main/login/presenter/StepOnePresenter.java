/*
 * Checks the SMS code the user typed, sending the CheckParam to the register check when the type
 * is REGISTER and to the find-password check otherwise. The request runs through the shared
 * RequestBusiness with a ProgressSubscriber bound to the given context. The result reaches the
 * attached IStepOneView: checkSuccess on success, dealNetError with the code and error on failure.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.CheckParam;
import com.prirevio.yky.app.main.login.view.IStepOneView;
import com.prirevio.yky.network.RequestBusiness;

/**
 * The SMS code step: sends the code again and checks the typed one for the SmsType.
 */
public class StepOnePresenter extends PwdSetPresenter<IStepOneView> {

    public void checkSmsCode(Context context, SmsType type, CheckParam param) {
        // Any type other than REGISTER, a null type included, takes the find-password check.
        RequestBusiness.getInstance().toSubscribe(type == SmsType.REGISTER
                        ? RequestBusiness.getInstance().getApi().checkRegisterSmsCode(param)
                        : RequestBusiness.getInstance().getApi().checkFindPwdSmsCode(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // The screen may be gone when the response arrives, so both callbacks
                        // check hasView first.
                        if (hasView()) {
                            getView().checkSuccess();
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
