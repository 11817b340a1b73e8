/*
 * Submits the new password: with SmsType REGISTER the PwdSetParam goes to the register call, with
 * any other type to the reset call. The request is subscribed through RequestBusiness with a
 * ProgressSubscriber on the given context. The IStepTwoView hears of it only while one is
 * attached: onSuccess on success, dealNetError with the error code otherwise.
 */
package com.prirevio.yky.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.PwdSetParam;
import com.prirevio.yky.app.main.login.view.IStepTwoView;
import com.prirevio.yky.network.RequestBusiness;

/**
 * The password step: the server's public key, then registering or resetting with the new password.
 */
public class StepTwoPresenter extends PwdSetPresenter<IStepTwoView> {

    public void submit(Context context, SmsType type, PwdSetParam param) {
        // Only REGISTER registers; every other value, null included, resets the password.
        RequestBusiness.getInstance().toSubscribe(type == SmsType.REGISTER
                        ? RequestBusiness.getInstance().getApi().toRegister(param)
                        : RequestBusiness.getInstance().getApi().toResetPwd(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Guarded because the screen may have closed while the request ran.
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
