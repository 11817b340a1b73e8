/*
 * Opens image screens. showBigImage opens ImgBrowseActivity with a picture's URL. takePic and
 * takePicNew first ask for storage and camera permissions through RxPermissions, then open
 * CameraActivity for a result. The request code constants identify those results in the calling
 * activity's onActivityResult, and both take methods use REQUEST_CODE_FINSH. A refused permission
 * only shows a short toast.
 */
package com.prirevio.cjspro.common.controler.picmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cg.baseproject.utils.android.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.prirevio.cjspro.common.activity.CameraActivity;
import com.prirevio.cjspro.common.activity.ImgBrowseActivity;
import com.prirevio.cjspro.common.model.constant.IntentCode;
import com.prirevio.cjspro.common.model.pic.Picture;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PicMgr {

    private static PicMgr picMgr;

    //获取单例
    public synchronized static PicMgr getInstance() {
        if (null == picMgr) {
            return new PicMgr();
        }
        return picMgr;
    }

    private PicMgr() {
    }

    //相机或选择图片
    public static final int REQUEST_CODE_FINSH = 10000;
    //涂鸦返回
    public static final int REQUEST_CODE_DOODLE = 10001;
    //选择的图片
    public static final int REQUEST_CODE_PIC = 10004;
    /**
     * Same key string as IntentCode.IS_PIC.
     */
    public static final String IS_PIC = "is_pic";

    /**
     * Only picture.url is passed on, so a null picture throws a NullPointerException before any
     * activity starts.
     */
    public void showBigImage(Context mContext, Picture picture) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImgBrowseActivity.class);
        intent.putExtra(IntentCode.INTENT_IMAGE_URL, picture.url);
        mContext.startActivity(intent);
    }

    public void takePic(FragmentActivity activity,int batchType,int queType,boolean isUseAblum) {
        // RxPermissions emits a single true only when every listed permission is granted, and
        // false if any one is refused.
        new RxPermissions(activity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                                Intent intent = new Intent(activity, CameraActivity.class);
                                intent.putExtra(IntentCode.IS_ABLUM,isUseAblum);
                                // The caller's onActivityResult receives CameraActivity's result
                                // under REQUEST_CODE_FINSH.
                                activity.startActivityForResult(intent, REQUEST_CODE_FINSH);
                    } else {
                        ToastUtils.showShort("无权限");
                    }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, and the user sees no message in this case.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void takePicNew(FragmentActivity activity,
                           boolean isUseAblum,
                           int requestCode) {
        // Unlike takePic, this also asks for READ_EXTERNAL_STORAGE, and all three must be granted
        // to reach the camera screen.
        new RxPermissions(activity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(activity, CameraActivity.class);
                    intent.putExtra(IntentCode.IS_ABLUM,isUseAblum);
                    // The result comes back under REQUEST_CODE_FINSH, the same code takePic uses.
                    activity.startActivityForResult(intent, REQUEST_CODE_FINSH);
                } else {
                    ToastUtils.showShort("无权限");
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
