/*
 * Requests the statistics report list from the server and passes the result to the attached
 * ITongJiView. Both callbacks check hasView first, so a response that arrives after the view has
 * detached is dropped. An error with code 3004 makes the view log the user out.
 */
package com.peldedor.yjf.ui.web;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.model.param.BaseHttpParam;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.List;

public class TongJiPresenter extends BasePresenter<ITongJiView> {

    public void requestListData(Context context) {

        // The request body is an empty Object wrapped in BaseHttpParam, and the ProgressSubscriber
        // is bound to the caller's context.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().requestTongJiListData(
                new BaseHttpParam<>(new Object())), new ProgressSubscriber<List<TongJiInfo>>(new SubscriberOnNextListener<List<TongJiInfo>>() {
            @Override
            public void onNext(List<TongJiInfo> o) {

                XLog.d("获取统计接口--" + JsonHelper.toJson(o));
                if (hasView()) {
                    getView().requestDataResult(o);
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                // The default error handling runs first; only code 3004 adds the logout.
                super.onError(code, throwable);
                if (hasView()) {
                    // 3004: login expired
                    if (code == 3004) {
                        getView().loginOut();
                    }
                }
            }
        }, context));
    }
}
