/*
 * Runs the user and enterprise requests for a BaseUserView. Each request goes to
 * RequestBusiness.toSubscribe with a subscriber that wraps an onNext/onError listener, and a
 * fetched user is kept in UserMgr before the view hears of it. Every callback checks hasView
 * first, so an answer that arrives after the view has gone reaches only UserMgr. getUserInfo uses
 * a CustomSubscriber, while intoEnterprise and refreshUserInfo use a ProgressSubscriber built with
 * the caller's Context. Image uploads go through FileTransMgr and end in the overridable
 * onComplete.
 */
package com.prirevio.yky.app.main.base;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;
import com.prirevio.yky.network.FileTransMgr;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Presenter of the screens that show or need the current user.
 */
public class BaseUserPresenter<V extends BaseUserView> extends BasePresenter<V> {

    /**
     * Fetches the current user, keeps it in UserMgr, then hands it to the view.
     */
    public void getUserInfo() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserInfo(),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Stored before the view is told, so the view's onUserInfo and any later
                        // reader of UserMgr see the same user; this happens even when the view is
                        // gone.
                        UserMgr.getInstance().setUserInfo(userInfo);
                        if (hasView()) {
                            getView().onUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        // Failures go to the view's dealNetError with the server's code, so each
                        // screen decides how to show them.
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }));
    }

    /**
     * Enters the enterprise named in param. A success only calls intoSuccess and stores nothing in
     * UserMgr.
     */
    public void intoEnterprise(Context context, EnterpriseIntoParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().intoEnterprise(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().intoSuccess();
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

    /**
     * Fetches the user again (now with the entered enterprise) and keeps it.
     */
    public void refreshUserInfo(Context context) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserInfo(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Stores the user the same way as getUserInfo, but the view gets
                        // refreshSuccess instead of the user itself.
                        UserMgr.getInstance().setUserInfo(userInfo);
                        if (hasView()) {
                            getView().refreshSuccess();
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

    /**
     * Uploads the picture at path; the outcome reaches onComplete.
     */
    public void uploadImage(String path) {
        FileTransMgr.uploadImage(path, new FileTransMgr.UpLoadCompleteListenner() {
            @Override
            public void onComplecte(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
                // Forwards to onComplete, which is public and not final, so a subclass can
                // override it to use the uploaded resource.
                onComplete(isSuccess, message, resource);
            }

            // Upload progress is not passed on.
            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * An upload of uploadImage has ended: resource holds where the stored file is. A failure's message
     * is shown.
     */
    public void onComplete(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
        // Only a failure reaches the view; a success does nothing here. Code 0 is never 3004, so
        // in BaseInputActivity the message is shown through showErrorTip rather than the base
        // handling.
        if (!isSuccess && hasView()) {
            getView().dealNetError(0, new Exception(message));
        }
    }
}
