/*
 * Captures one photo with the legacy android.hardware.Camera API, or hands off to the Matisse
 * gallery picker, and returns the resulting file path as an activity result. getData reads
 * service_code and is_ablum. is_ablum decides whether the gallery entry is visible, and
 * service_code is copied into each successful result so the caller can tell requests apart.
 * Tapping the shutter view sends JPEG bytes to mPictureCallback, which writes them to internal
 * storage, compresses them with Luban and finishes with RESULT_OK. mCamera is shared by setup,
 * capture, failure and teardown, and onDestroy releases it.
 */
package com.peldedor.yjf.base.common;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.widget.CameraPreview;
import com.peldedor.yjf.widget.GifSizeFilter;
import com.peldedor.yjf.widget.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 启动入口
 * 通过透传serviceCode以便区分接口
 *  serviceCode": 1,               //从哪一个请求过来, 这里不是请求码啊.
 * ”is_ablum" : true/false      //显示是否支持从相册选择
 * */
public class CameraActivity extends BaseActivity {

    /**
     * Gallery entry view; execute hides it unless is_ablum was true.
     */
    TextView imgTV;

    /**
     * Echoed back as the service_code extra on both the camera and gallery result paths; it is 0
     * when the caller passed none.
     */
    private int serviceCode = 0;

    /*
     * 是否显示从相册选择的入口
     * */
    private boolean isAblum;

    /**
     * Opened in initView and released in onDestroy; onCaptureFailed checks it for null before
     * restarting the preview.
     */
    private Camera mCamera;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the preview and clearing the callback before release frees the camera for other
        // apps, and nulling the field makes onCaptureFailed skip a released instance.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    private void initViewBinding() {
        imgTV = (TextView) findViewById(R.id.tv_img);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();

     /*
     *    原生的相机实现 SurfaceView
     * */

        mCamera = Camera.open();

        // Camera.open() with no argument opens the first back-facing camera; the preview view is
        // built around that instance and added to the camera_preview container.
        CameraPreview previewView = new CameraPreview(this, mCamera);
        LinearLayout camera_previewLL = findViewById(R.id.camera_preview);
        camera_previewLL.addView(previewView);


        // Parameters are a copy, so changes apply only once they are passed back through
        // setParameters. Continuous-picture focus is set only when the device lists it, because an
        // unsupported mode makes setParameters throw.
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);

        /*
         * 拍照触发的
         * */
        findViewById(R.id.tv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Shutter and raw callbacks are null, so only the JPEG callback receives data.
                    mCamera.takePicture(null, null, mPictureCallback);
                } catch (Exception e) {
                }
            }
        });


    }

    /**
     * Writes the JPEG bytes to a fixed file name in the files directory, so each capture
     * overwrites the previous one, then compresses that file with Luban.
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
        /*
         * 这里用luban去进行压缩处理
         * */
            String path = getCurrentContext().getFilesDir().getAbsolutePath();

            final String destFile = path + File.separator + "tt" + "001.png";
            final Long start = DateUtils.getCurrentTimeMillis();
            try {
                final File sourFile = new File(destFile);
                FileOutputStream outputStream = new FileOutputStream(sourFile);
                try {
                    outputStream.write(data);
                } finally {
                    outputStream.close();
                }
                final long cost1 = DateUtils.getCurrentTimeMillis() - start;

                final Long start2 = DateUtils.getCurrentTimeMillis();


                XLog.e("图片存储时间--" + cost1);

                final String finalPath = path;
                // Luban leaves files at or below the 200 KB threshold uncompressed and writes its
                // output into the same files directory; its callbacks either finish with a result
                // or report failure.
                Luban.with(CameraActivity.this)
                        .load(sourFile)
                        .ignoreBy(200)
                        .setTargetDir(finalPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(int i, File file) {
                                // The path goes in as a one-element list under the key
                                // Matisse.obtainPathResult reads, so
                                // ImageDoodleActivity.DoodleImage handles camera and gallery
                                // results the same way; is_pic marks it as a camera photo.
                                List<String> pathList = new ArrayList<>();
                                pathList.add(file.getPath());
                                String key = "extra_result_selection_path";
                                Intent result = new Intent();
                                result.putExtra(key, (Serializable) pathList);
                                result.putExtra("is_pic", true);
                                result.putExtra("service_code", serviceCode);
                                setResult(RESULT_OK, result);
                                finish();
                            }

                            @Override
                            public void onError(int i, Throwable throwable) {
                                onCaptureFailed();
                            }
                        }).launch();
            } catch (IOException e) {
                e.printStackTrace();
                onCaptureFailed();
            }


        }
    };

    /**
     * The preview stays stopped after takePicture, so it is restarted here to let the user shoot
     * again, and then the failure toast is shown.
     */
    private void onCaptureFailed() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
        Toast.makeText(this, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
    }

    private void addClickListener() {
        findViewById(R.id.tv_img).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_back).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void execute() {
        /*
         * 如果 isAblum 没有传递表示为false, 直接隐藏显示;
         * */
        imgTV.setVisibility(isAblum ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean getData(Intent intent) {
        // Missing extras fall back to 0 and false.
        serviceCode = intent.getIntExtra("service_code", 0);
        isAblum = intent.getBooleanExtra("is_ablum", false);

        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Handles the clicks registered in addClickListener. The gallery view opens Matisse for one
     * item under request code 10000, and the back view finishes without setting a result.
     */
    public void onViewClick(View v) {
        final int id = v.getId();

        if (id == R.id.tv_img) {
            jumpToMatisse(CameraActivity.this, 1, 10000);

        } else if (id == R.id.tv_back) {
            this.finish();

        }
    }


    /**
     * Configures Matisse for any MIME type, with no camera inside the picker and numbered
     * selection of at most maxImgCount items. GifSizeFilter gets 320, 320 and 5 * K * K, which is
     * 5 * 1024 * 1024 bytes. The file provider authority is the package name plus .fileprovider.
     * The selection listener only logs paths; the result arrives through onActivityResult.
     */
    private void jumpToMatisse(BaseActivity context, final int maxImgCount, int requestCode) {
        Matisse.from(context)
                .choose(MimeType.ofAll())//图片类型
                .capture(false)
                .countable(true)
                .maxSelectable(maxImgCount)//选择照片的数量
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.px300))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .captureStrategy(
                        new CaptureStrategy(true, context.getApplicationContext().getPackageName() + ".fileprovider"))
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 must match the request code passed to jumpToMatisse. The picker's own result
        // intent is passed on with service_code added, and a cancelled pick leaves this activity
        // open.
        if (requestCode == 10000) {//从相册选择
            if (resultCode == RESULT_OK) {
                data.putExtra("service_code", serviceCode);
                setResult(RESULT_OK, data);
                this.finish();
            }
        }
    }
}
