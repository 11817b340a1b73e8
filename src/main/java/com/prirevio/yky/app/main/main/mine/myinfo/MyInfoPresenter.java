/*
 * Runs the profile screen's network calls and reports their results to IMyInfoView.
 * getUserShortInfo and editUserInfo each send one request through RequestBusiness with a
 * ProgressSubscriber. Success goes to the matching view callback and failure goes to dealNetError.
 * saveHeadImage uploads a local head image first and then sends the edit with the returned path,
 * or sends the edit directly when there is no image. Every callback checks hasView, so replies
 * that arrive after the view detaches are dropped.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.StringUtils;
import com.prirevio.yky.app.main.base.BaseUserPresenter;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;
import com.prirevio.yky.network.FileTransMgr;
import com.prirevio.yky.network.RequestBusiness;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class MyInfoPresenter extends BaseUserPresenter<IMyInfoView> {

    /**
     * 保存头像图片
     * @param context
     * @param param
     */
    public void saveHeadImage(Context context, EditUserInfoParam param) {
        // A null or empty userHeadImg skips the upload, and the other fields are sent unchanged.
        if (StringUtils.isNotEmpty(param.userHeadImg)) {
            List<String> strings = new ArrayList<>();
            strings.add(param.userHeadImg);

            FileTransMgr.uploadImage(param.userHeadImg, new FileTransMgr.UpLoadCompleteListenner() {
                @Override
                public void onComplecte(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
                    if (isSuccess && resource != null) {
                        // If the upload fails or resource is null, the view is told and
                        // no edit is sent.
                        param.userHeadImg = resource.data.fileFullPath;
                        editUserInfo(context, param);
                    } else if (hasView()) {
                        // The failure reaches the view with error code 0 and the upload message
                        // wrapped in an Exception.
                        getView().dealNetError(0, new Exception(message));
                    }
                }

                @Override
                public void onProgress(int progress) {

                }
            });
        } else {
            editUserInfo(context, param);
        }
    }

    /**
     * 查询个人详细信息
     */
    public void getUserShortInfo(Context context) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserShortInfo(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<UserShortInfo>() {
                    @Override
                    public void onNext(UserShortInfo data) {
                        if (hasView()) {
                            getView().getUserShortInfoResult(data);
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
     * 修改用户信息
     */
    public void editUserInfo(Context context, EditUserInfoParam param) {
        // Fields of param that are left null are still sent. The activity fills only the one field
        // it changes in each call.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().editUserInfo(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().editUserInfoResult();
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

    @Override
    public void onComplete(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
        // The base presenter's handling runs first, before the view hears the result.
        super.onComplete(isSuccess, message, resource);

        if (hasView()) {
            getView().onUploadResult(isSuccess, message, resource);
        }
    }
}
