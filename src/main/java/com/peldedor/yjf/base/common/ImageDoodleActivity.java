/*
 * Opens an image for freehand drawing and saves the edited result as a watermarked, compressed
 * JPEG whose path goes back to the caller. The static DoodleImage helpers build the launching
 * intent with url, is_pic, service_code and optionally projectName. initView loads the bitmap,
 * rotates camera photos by 90 degrees and puts a DoodleView into the ll container. Save calls
 * doodleView.save, and onSaved stamps a watermark, writes the file, runs Luban and finishes with
 * the path or with RESULT_ERROR. The color views switch the pen color, and the cancel view undoes.
 */
package com.peldedor.yjf.base.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.BitmapUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageDoodleActivity extends ToolbarActivity {

    /**
     * Checked in onSaved: when empty, images go to a timestamped file under the app's files
     * directory, otherwise to this exact path.
     */
    public static final String savePath = "";
    public static final String IMG_NAME = "img_name";
    private String mImagePath = null; // 涂鸦的图片路径（不能为空）
    /**
     * Set through DoodleImageName to override the project name in the watermark; onSaved fills it
     * from UserMgr when it is empty.
     */
    private  String projectName=null;
    /**
     * Launch with only the url; is_pic then defaults to false in initView, so the image is not
     * rotated.
     */
    public static void DoodleImage(Activity mActivity, String url, int requestCode) {
        Intent mIntent = new Intent();
        mIntent.putExtra("url", url);
        mIntent.setClass(mActivity, ImageDoodleActivity.class);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Takes the first path of a CameraActivity or Matisse result and forwards is_pic and
     * service_code with it. An empty result only shows a toast and starts nothing.
     */
    public static void DoodleImage(Activity mActivity, Intent data, int requestCode) {
        // 第一种选区
        List<String> mResults = Matisse.obtainPathResult(data);
        if (ListUtils.isNotEmpty(mResults)) {
            boolean isPic = data.getBooleanExtra("is_pic", false);//判断是图片还是照片
            int serviceCode = data.getIntExtra("service_code", 0);//判断是哪一个模块的请求
            Intent mIntent = new Intent();
            mIntent.putExtra("is_pic", isPic);
            mIntent.putExtra("service_code", serviceCode);
            mIntent.putExtra("url", mResults.get(0));
            mIntent.setClass(mActivity, ImageDoodleActivity.class);
            mActivity.startActivityForResult(mIntent, requestCode);
        } else {
            ToastUtils.showShort("拍照时没有选择照片~");
        }

    }

    /**
     * Works like the Intent-based DoodleImage but also passes prokectName as projectName for the
     * watermark.
     */
    public static void DoodleImageName(Activity mActivity, Intent data, int requestCode,String prokectName) {
        // 第一种选区
        List<String> mResults = Matisse.obtainPathResult(data);
        if (ListUtils.isNotEmpty(mResults)) {
            boolean isPic = data.getBooleanExtra("is_pic", false);//判断是图片还是照片
            int serviceCode = data.getIntExtra("service_code", 0);//判断是哪一个模块的请求
            Intent mIntent = new Intent();
            mIntent.putExtra("is_pic", isPic);
            mIntent.putExtra("service_code", serviceCode);
            mIntent.putExtra("projectName",prokectName);
            mIntent.putExtra("url", mResults.get(0));
            mIntent.setClass(mActivity, ImageDoodleActivity.class);
            mActivity.startActivityForResult(mIntent, requestCode);
        } else {
            ToastUtils.showShort("拍照时没有选择照片~");
        }

    }

    /**
     * Launch for a known path, where isPic decides whether initView rotates the image.
     */
    public static void DoodleImage(Activity mActivity, boolean isPic, String url, int requestCode) {
        Intent mIntent = new Intent();
        mIntent.putExtra("url", url);
        mIntent.putExtra("is_pic", isPic);
        mIntent.setClass(mActivity, ImageDoodleActivity.class);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Result code set, with no data, when writing or compressing the edited image fails.
     */
    public static final int RESULT_ERROR = -111; // 出错
    private DoodleView doodleView;
    private PopupWindow popupBigPhoto;
    private boolean isPic = false;//true-表示是拍照过来的, false-非拍照

    LinearLayout ll;
    RelativeLayout r;
    TextView redTV,yellowTV,blueTV;

    private void initViewBinding() {
        ll = (LinearLayout) findViewById(R.id.ll);
        r = (RelativeLayout) findViewById(R.id.r);
        redTV = (TextView) findViewById(R.id.tv_red);
        yellowTV = (TextView) findViewById(R.id.tv_yellow);
        blueTV = (TextView) findViewById(R.id.tv_blue);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("图片编辑");
        setMenuString("保存");
        // 获取需要涂鸦的图片路径
        mImagePath = getIntent().getStringExtra("url");
        projectName = getIntent().getStringExtra("projectName");
        isPic = getIntent().getBooleanExtra("is_pic", false);//true-表示是拍照过来的, false-非拍照
        // 创建 DoodleView 的参数。（参数说明查看文档）
        Bitmap bitmap = ImageUtils.createBitmapFromPath(mImagePath, this);
        // If the path cannot be decoded, setup stops here and doodleView stays null, which
        // onMenuClick checks before saving.
        if (bitmap == null) {

            return;
        }
     /*
     *把竖着的照片处理成横着的照片. (拍照)
     * */
        if (isPic) {
            // Camera photos are turned by 90 degrees before editing; gallery images keep their
            // orientation.
            bitmap = BitmapUtil.rotateBitmap(bitmap, 90);
        }

/*
*他这里有代理的对象可以监听
* */
        Bitmap finalBitmap = bitmap;
        // onSaved receives the finished bitmap once doodleView.save() is called from onMenuClick.
        doodleView = new DoodleView(this, finalBitmap, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {

                // 这里可以保存图片了
                String name = isPic ? "拍" : "图";
                // The watermark reads project name, a hyphen, user name, two spaces, then the full
                // current time and a one-character suffix that differs for camera photos and
                // picked images.
                if (TextUtils.isEmpty(projectName)) {
                    projectName = UserMgr.getInstance().getProjectName();
                }
                String content = projectName+ "-" + UserMgr.getInstance().getUserName() + "  " + DateUtils.getStringTimeFull()+name;
                bitmap = BitmapUtil.createWaterMaskImage(ImageDoodleActivity.this, bitmap, content);

                File file;
                File dir;
                if (TextUtils.isEmpty(savePath)) { // 如果保存路径为空，则保存在应用内部的自定义目录。
                    String appDir = getCurrentContext().getFilesDir().getAbsolutePath();
                    appDir = new File(appDir, "Pictures").getAbsolutePath();
                    dir = new File(appDir, "Doodle");
                    // A millisecond timestamp as the name keeps repeated saves from overwriting
                    // each other in Pictures/Doodle.
                    file = new File(dir, System.currentTimeMillis() + ".jpg");
                } else {
                    file = new File(savePath);
                    dir = file.getParentFile();
                }
                // mkdirs creates any missing parent folders and does nothing harmful when the
                // directory already exists.
                dir.mkdirs();

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // JPEG quality 95 keeps most detail. Luban then shrinks the file further,
                    // unless it is at or below 200 KB, and writes its output into the same
                    // directory.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                /*
                 * 这里进行后台图片的压缩
                 * */

                    Luban.with(ImageDoodleActivity.this)
                            .load(file)
                            .ignoreBy(200)
                            .setTargetDir(dir.getAbsolutePath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(int i, File file) {
                                    // The returned path points at Luban's output file, and
                                    // IMG_NAME carries only its file name.
                                    Intent intent = new Intent();
                                    intent.putExtra("key_image_path", file.getAbsolutePath());
                                    intent.putExtra(IMG_NAME, file.getName());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(int i, Throwable throwable) {
                                    // Compression failure ends the activity with RESULT_ERROR and
                                    // no data.
                                    setResult(RESULT_ERROR);
                                    finish();
                                }
                            }).launch();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Goes to the onError method below, which sets RESULT_ERROR and finishes.
                    onError(-2, e.getMessage());
                } finally {
                    // Closes the stream whether or not writing succeeded, ignoring errors from
                    // close.
                    Util.closeQuietly(fos);
                }
            }

            @Override
            public void onReady(IDoodle doodle) {

            }

            public void onError(int errorCode, String msg) {
                setResult(RESULT_ERROR);
                finish();
            }
        });

/*判断事件的触动*/
        DoodleOnTouchGestureListener mTouchGestureListener = new DoodleOnTouchGestureListener(doodleView,
                new DoodleOnTouchGestureListener.ISelectionListener() {
                    @Override
                    public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {

                    }

                    @Override
                    public void onCreateSelectableItem(IDoodle doodle, float x, float y) {

                    }
                });

        // Gestures pass through mTouchGestureListener to doodleView. Its selection callbacks are
        // empty, so selecting items adds no behaviour of its own.
        final DoodleTouchDetector mTouchDetector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        doodleView.setDefaultTouchDetector(mTouchDetector);
      /* 设置 画笔形状 */
        doodleView.setPen(DoodlePen.BRUSH);
       /* 设置 图形 画笔的形状（近可能只对部分图形起效果） */
        doodleView.setShape(DoodleShape.HAND_WRITE);
       /* 设置 画笔颜色 */
        doodleView.setColor(new DoodleColor(Color.RED));
      /* 设置 画笔大小 */
        doodleView.setSize(getResources().getDimension(R.dimen.px10));

        // The view is added only after pen, hand-write shape, red color and px10 size are all set.
        ll.addView(doodleView);
    }

    private void addClickListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_red).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_yellow).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_blue).setOnClickListener(this::onViewClick);
    }

    /**
     * Toolbar save action; it does nothing when the image failed to load.
     */
    @Override
    public void onMenuClick() {
        if (doodleView == null) {
            return;
        }
        doodleView.save();

    }

    @Override
    protected void execute() {
        // Starts with red highlighted, which matches the red pen set in initView.
        redTV.setAlpha(1f);
        yellowTV.setAlpha(0.8f);
        blueTV.setAlpha(0.8f);
    }

    @Override
    protected boolean getData(Intent intent) {
        // Intent extras are read in initView instead, so nothing is read here.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_doodle;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Each color view gives itself full opacity and its _t background, gives the other two 0.8
     * alpha and plain backgrounds, then sets the pen color. tv_cancel undoes the last doodle step.
     */
    public void onViewClick(View v) {
        final int id = v.getId();

        if (id == R.id.tv_red) {
            redTV.setAlpha(1f);
            yellowTV.setAlpha(0.8f);
            blueTV.setAlpha(0.8f);
            redTV.setBackgroundResource(R.mipmap.doodle_red_t);
            yellowTV.setBackgroundResource(R.mipmap.doodle_yellow);
            blueTV.setBackgroundResource(R.mipmap.doodle_blue);

            doodleView.setColor(new DoodleColor(getResources().getColor(R.color.red)));

        } else if (id == R.id.tv_yellow) {
            redTV.setAlpha(0.8f);
            yellowTV.setAlpha(1f);
            blueTV.setAlpha(0.8f);
            redTV.setBackgroundResource(R.mipmap.doodle_red);
            yellowTV.setBackgroundResource(R.mipmap.doodle_yellow_t);
            blueTV.setBackgroundResource(R.mipmap.doodle_blue);
            doodleView.setColor(new DoodleColor(getResources().getColor(R.color.yellow)));
        } else if (id == R.id.tv_blue) {
            redTV.setAlpha(0.8f);
            yellowTV.setAlpha(0.8f);
            blueTV.setAlpha(1f);
            redTV.setBackgroundResource(R.mipmap.doodle_red);
            yellowTV.setBackgroundResource(R.mipmap.doodle_yellow);
            blueTV.setBackgroundResource(R.mipmap.doodle_blue_t);
            doodleView.setColor(new DoodleColor(getResources().getColor(R.color.blue)));
        } else if (id == R.id.tv_cancel) {
            doodleView.undo();
        }
    }
}
