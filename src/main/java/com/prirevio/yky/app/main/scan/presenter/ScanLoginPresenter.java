package com.prirevio.yky.app.main.scan.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.scan.entity.PCLoginParam;
import com.prirevio.yky.app.main.scan.entity.ScanResult;
import com.prirevio.yky.app.main.scan.view.IScanLoginView;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Reports the scanned code's path to the server, then confirms the PC's login.
 */
public class ScanLoginPresenter extends BasePresenter<IScanLoginView> {

    public void onScanRequest(Context context, String path, String deviceImei) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onScanRequest(path, deviceImei),
                new ProgressSubscriber<>(new SubscriberOnNextListener<ScanResult>() {
                    @Override
                    public void onNext(ScanResult result) {
                        if (hasView()) {
                            getView().onScanResult(result);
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

    public void onScanPcLogin(Context context, PCLoginParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onScanPcLogin(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().loginSuccess();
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
