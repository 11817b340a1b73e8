/*
 * Opens image viewers for one or many URLs and starts CameraActivity once runtime storage and
 * camera permissions are granted. Both camera methods request permissions through RxPermissions,
 * pass an album flag as the "is_ablum" extra and start the activity for result with
 * REQUEST_CODE_FINSH, so callers handle the photo in onActivityResult under that code. takePic
 * asks PermisionMgr whether the album may be used, while takePicNew takes the flag from its
 * caller.
 */
package com.peldedor.yjf.controler.pic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cg.baseproject.R;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity;
import com.cg.baseproject.view.pictureviewer.PictureConfig;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.common.CameraActivity;
import com.peldedor.yjf.base.common.ImgBrowseActivity;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.model.Picture;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PicMgr {

    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String IS_PIC = "is_pic";
    /**
     * Request codes and extra keys shared with callers; REQUEST_CODE_FINSH has the same value as
     * REQUEST_CODE_CHOOSE, so a result code of 10000 matches both.
     */
    public static final int REQUEST_CODE_DOODLE = 10001;
    public static final int REQUEST_CODE_CHOOSE = 10000;
    public static final int REQUEST_CODE_FINSH = 10000;
    public static final int REQUEST_CODE_PIC = 10004;

    private static PicMgr picMgr = null;

    private static PicMgr userManager = null;

    private PicMgr() {
    }

    public static synchronized PicMgr getInstance() {
        if (picMgr == null) {
            return new PicMgr();
        }
        return picMgr;
    }

    public void showBigImage(Context context, Picture picture){
        Intent intent = new Intent();
        intent.setClass(context, ImgBrowseActivity.class);
        // ImgBrowseActivity reads the address under the "intent_image_url" extra.
        intent.putExtra("intent_image_url", picture.getUrl());
        context.startActivity(intent);
    }
    public void showBigImage(Context context, int position, List<String> urlList) {
        // An out-of-range start is reset to the first image: with three URLs, position 5 opens
        // image 0. Downloads go to the "pictureviewer" path and the page number is shown.
        ImagePagerActivity.startActivity(context, new PictureConfig.Builder()
                .setListData(urlList)
                .setPosition(position>=urlList.size()?0:position)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(true)
                .setPlacrHolder(R.mipmap.loading_img_small)
                .build());
    }

    /**
     * 打开相机
     */
    public void takePic(BaseActivity activity, int position, final int customId) {
        // RxPermissions emits one combined result, true only when both storage write and camera
        // are granted; errors from the request reach the empty onError and show nothing.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            // The album flag arrives asynchronously, so the camera screen opens
                            // only after PermisionMgr answers, inside this nested callback.
                            PermisionMgr.getInstance().getUseAlbum(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                                @Override
                                public void onNext(Boolean isAlbum) {
                                    Intent intent = new Intent(activity, CameraActivity.class);
                                    intent.putExtra("is_ablum", isAlbum);
                                    activity.startActivityForResult(intent, REQUEST_CODE_FINSH);
                                }
                            }));
                        } else {
                            // A denial shows a short toast and opens nothing.
                            ToastUtils.showShort("无权限");
                        }
                    }
                });
    }

    /**
     * 打开相机
     */
    public void takePicNew(FragmentActivity activity, final boolean isUseAlbum, final int requestCode) {
        // Also asks for storage read; the album flag comes straight from the caller instead of
        // PermisionMgr, and the result still uses REQUEST_CODE_FINSH.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            Intent intent = new Intent(activity, CameraActivity.class);
                            intent.putExtra("is_ablum", isUseAlbum);
                            activity.startActivityForResult(intent, REQUEST_CODE_FINSH);

                        } else {
                            ToastUtils.showShort("无权限");
                        }
                    }
                });
    }

}
