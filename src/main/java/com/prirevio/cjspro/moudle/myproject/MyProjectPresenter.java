/*
 * Sends the two network requests for the project screen and passes their results back to the
 * attached view. requestData fetches organisations and projects and gives them to successData, or
 * gives a failure to dealNetError. switchProject sends the chosen project's id and, on success,
 * calls switchProjectSuccess with that same project object. Both requests run through a
 * ProgressSubscriber built with the given context.
 */
package com.prirevio.cjspro.moudle.myproject;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.ChangeProjectParam;
import com.prirevio.cjspro.moudle.myproject.modle.MyProjectEnt;
import com.prirevio.cjspro.moudle.myproject.modle.Project;
import com.prirevio.cjspro.network.RequestBusiness;

public class MyProjectPresenter extends BasePresenter<IMyProjectView> {
    public void requestData(Context context) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getApi().getProject(new BaseHttpParam<>(new ChangeProjectParam())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<MyProjectEnt>() {
                    @Override
                    public void onNext(MyProjectEnt data) {
                        // hasView guards each callback, so a result that arrives after the view
                        // has gone is dropped.
                        if (hasView())
                            getView().successData(data);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        // The listener's own error handling runs first, then the view gets the
                        // code and cause.
                        super.onError(code, t);
                        if (hasView())
                            getView().dealNetError(code, t);
                    }
                }, context));
    }


    public void switchProject(Context context, final Project project) {
        // Only onNext is overridden here, so a failed switch gets only the listener's default
        // onError and the view is not told.
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getApi().switchProject(String.valueOf(project.getId())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            XLog.d("切换项目成功，【承建商协同】切换项目");

                            getView().switchProjectSuccess(project);
                        }
                    }
                }, context));
    }
}
