/*
 * Presenter for the project picker, with two server calls sent through a shared request helper.
 * The list request passes the groups to the view. The switch request sends the chosen project id
 * and tells the view only on success. Both calls use progress subscribers bound to the given
 * context, and both update the view only while it is attached.
 */
package com.peldedor.yjf.ui.project;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.network.RequestBusiness;

import java.util.List;

public class MyProjectPresenter extends BasePresenter<IMyProjectView> {

    /**
     * 请求我的项目列表
     */
    public void requestData(Context context) {
        // Results reach successData only while the view is attached; a result that arrives later
        // is dropped.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getProject(), new ProgressSubscriber(new SubscriberOnNextListener<List<MyProjectEntity>>() {
            @Override
            public void onNext(List<MyProjectEntity> result) {
                if (hasView()) {
                    getView().successData(result);
                }
            }
        }, context));
    }

    /**
     * 切换项目
     * @param childData 切换的项目bean
     */
    public void switchProject(Context context, MyProjectEntity.ProjectListBean childData ) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                .switchProject(String.valueOf(childData.busProjectId)), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                if (hasView()) {
                    XLog.d("切换项目成功，【智客云】切换项目");
                    // Local user info is updated by the view only after the server accepts the
                    // switch.
                    getView().switchProjectSuccess(childData);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                // Logs the failure, then hands the error to the base subscriber for its default
                // handling.
                XLog.d("切换项目失败，【智客云】切换项目");
                super.onError(code, e);
            }
        }, context));
    }
}
