/*
 * Each public method builds one request from the shared api and passes it, with a typed callback,
 * to the private request helper, which subscribes through RequestBusiness with a CustomSubscriber.
 * A result or failure reaches the view only while one is attached. On a failure the view's
 * onFailed runs first and dealNetError runs after it with the failure code. Nothing here orders
 * the calls, so their answers can reach the view in any order.
 */
package com.prirevio.yky.app.main.main.workspace;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.AppLink;
import com.prirevio.yky.app.main.workspace.entity.AppLinkParam;
import com.prirevio.yky.app.main.workspace.entity.AppTodoCount;
import com.prirevio.yky.app.main.workspace.entity.AppTodoCountParam;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads the workspace: the current user, the favourite apps, the other app groups, the to-do
 * counts and an app's jump link. A failure stops the view's refresh and shows the server's message.
 */
public class WorkSpacePresenter extends BasePresenter<IWorkSpaceView> {

    public void getUserInfo() {
        request(RequestBusiness.getInstance().getApi().getUserInfo(), (UserInfo userInfo) -> {
            // Stored before the view is told, so onGetUserInfoSuccess can read the new user from
            // UserMgr.
            UserMgr.getInstance().setUserInfo(userInfo);
            getView().onGetUserInfoSuccess();
        });
    }

    public void onUsedApp() {
        request(RequestBusiness.getInstance().getApi().onUsedApp(), (List<AppLib> result) -> getView().onUsedApp(result));
    }

    public void onOtherApp() {
        request(RequestBusiness.getInstance().getApi().onAppList(), (List<AppLib> result) -> getView().onOtherApp(result));
    }

    public void getAppTodoCount() {
        // A new AppTodoCountParam is sent, and no fields are set on it here.
        request(RequestBusiness.getInstance().getApi().getAppTodoCount(new AppTodoCountParam()),
                (List<AppTodoCount> result) -> getView().getAppTodoCountSuccess(result));
    }

    public void getJumpAppLink(AppLinkParam param) {
        request(RequestBusiness.getInstance().getApi().getJumpAppLink(param), (AppLink result) -> getView().onAppLinkResult(result));
    }

    /**
     * A one-method callback, so each caller can hand its typed lambda to request.
     */
    private interface Result<T> {
        void onResult(T t);
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Result<T> result) {
        RequestBusiness.getInstance().toSubscribe(observable, new CustomSubscriber<>(new SubscriberOnNextListener<T>() {
            @Override
            public void onNext(T t) {
                // A result that arrives after the view has detached is dropped.
                if (hasView()) {
                    result.onResult(t);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                // A failure after detach is dropped too, so neither onFailed nor dealNetError
                // runs.
                if (hasView()) {
                    getView().onFailed();
                    getView().dealNetError(code, e);
                }
            }
        }));
    }
}
