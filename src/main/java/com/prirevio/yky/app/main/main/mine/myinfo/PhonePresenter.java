/*
 * Wraps the four calls of the mobile change, each built from a small parameter object and sent
 * through the private request helper. The helper subscribes with a ProgressSubscriber on the
 * caller's context and, while a view is attached, runs the given success action or passes the
 * error to dealNetError. Sending a code reports onSmsCodeSent, the old-number check reports
 * onOldPhoneChecked, and the update starts getUserInfo before reporting onPhoneUpdated.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.base.BaseUserPresenter;
import com.prirevio.yky.app.main.login.entity.CheckParam;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.network.RequestBusiness;

import io.reactivex.rxjava3.core.Observable;

/**
 * 修改手机号: the code sent to the present mobile is checked first, then the new mobile with its own
 * code replaces it.
 */
public class PhonePresenter extends BaseUserPresenter<IPhoneView> {

    /**
     * 向原手机号发送验证码
     */
    public void getOldSmsCode(Context context, String mobile) {
        request(context, RequestBusiness.getInstance().getApi().getOldSmsCode(smsCodeParam(mobile)), () -> getView().onSmsCodeSent());
    }

    /**
     * 验证原手机号
     */
    public void checkOldPhone(Context context, String mobile, String smsCode) {
        request(context, RequestBusiness.getInstance().getApi().checkOldPhone(checkParam(mobile, smsCode)), () -> getView().onOldPhoneChecked());
    }

    /**
     * 向新手机号发送验证码
     */
    public void getNewSmsCode(Context context, String mobile) {
        request(context, RequestBusiness.getInstance().getApi().getNewSmsCode(smsCodeParam(mobile)), () -> getView().onSmsCodeSent());
    }

    /**
     * 修改为新手机号, then the signed-in user is fetched again
     */
    public void updateNewPhone(Context context, String mobile, String smsCode) {
        request(context, RequestBusiness.getInstance().getApi().updateNewPhone(checkParam(mobile, smsCode)), () -> {
            // getUserInfo is started before the view hears of success, which in NewPhoneActivity
            // closes the screen.
            getUserInfo();
            getView().onPhoneUpdated();
        });
    }

    /**
     * The success action runs only while a view is attached, so each lambda can call getView
     * without a check of its own.
     */
    private void request(Context context, Observable<BaseResponse<Object>> observable, Runnable onSuccess) {
        RequestBusiness.getInstance().toSubscribe(observable, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                if (hasView()) {
                    onSuccess.run();
                }
            }

            @Override
            public void onError(int errorCode, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(errorCode, e);
                }
            }
        }, context));
    }

    /**
     * Only the mobile is set; every other field keeps its default.
     */
    private static SmsCodeParam smsCodeParam(String mobile) {
        SmsCodeParam param = new SmsCodeParam();
        param.userMobile = mobile;
        return param;
    }

    private static CheckParam checkParam(String mobile, String smsCode) {
        CheckParam param = new CheckParam();
        param.userMobile = mobile;
        param.smsCode = smsCode;
        return param;
    }
}
