/*
 * Presenter for the main screen that points the two question caches at files tied to the current
 * user and project, and reports app and device details to the server. initSavePath needs a stored
 * user with a project; otherwise it asks the view to re-login and leaves the cache paths as they
 * were. registerUM posts the report once: a successful reply is ignored, and errors reach the view
 * only while one is attached.
 */
package com.prirevio.cjspro.moudle.main;

import android.content.Context;
import android.os.Build;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.FWWBQuesMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.InitAppParam;
import com.prirevio.cjspro.network.RequestBusiness;

public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * File names follow busUserId_projectId_ques.txt and busUserId_projectId_fwwbques.txt. For
     * example, user 7 with project 42 gives 7_42_ques.txt, so each user/project pair gets separate
     * cache files.
     */
    public void initSavePath(Context context) {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null || userInfo.projectInfo == null) {
            getView().reLogin();
            return;
        }

        //缓存业务管理器储存地址
        QuesCacheMgr.getInstance().setSvaePath(context.getApplicationContext(), userInfo.userInfo.busUserId + "_" + userInfo.projectInfo.projectId + "_" + "ques.txt");

        //现场管理（服务维保）缓存业务管理器储存地址
        FWWBQuesMgr.getInstance().setSvaePath(context.getApplicationContext(), userInfo.userInfo.busUserId + "_" + userInfo.projectInfo.projectId + "_" + "fwwbques.txt");


    }

    public void registerUM(Context context) {
        //上报应用及设备信息
        InitAppParam initAppParam = new InitAppParam("gongchengxietong", "123", "Android", Build.BRAND,
                Build.VERSION.RELEASE, UserMgr.getInstance().getAndroidId(context),
                Build.BRAND + "*" + Build.MODEL);
        // The device model field is brand and model joined by "*", so brand X with model Y is sent
        // as X*Y.
        BaseHttpParam<InitAppParam> baseHttpParam = new BaseHttpParam<>(initAppParam);

        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().initAppInfo(baseHttpParam), new CustomSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(int code, Throwable e) {
                // The base handling runs first. The view gets the error only if it is still
                // attached, since the request can finish after the screen has gone.
                super.onError(code, e);
                if (hasView()) {
                    getView().dealNetError(code, e);
                }
            }
        }));
    }
}
