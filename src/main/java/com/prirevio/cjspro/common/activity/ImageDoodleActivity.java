/*
 * Lets the user draw on a picked photo and hands a watermarked, compressed copy back to the
 * caller. DoodleImage takes the first path from a Matisse picker result and starts this screen for
 * a result, passing "url" and "is_pic". initView decodes that image, rotates it when it came from
 * the camera, builds the DoodleView with a red freehand brush, and wires undo and three color
 * buttons. The toolbar menu asks the view to save. Its onSaved callback stamps a text watermark,
 * writes a JPEG, backs it up, compresses it with Luban, and finishes with the file's path and
 * name, or with RESULT_ERROR on failure.
 */
package com.prirevio.cjspro.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.BitmapUtil;
import com.prirevio.cjspro.utils.CJXPicBackupMgr;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description :  涂鸦
 */
public class ImageDoodleActivity extends ToolbarActivity {

    /**
     * Stays null when the image cannot be decoded, which is why onMenuClick checks it before
     * saving.
     */
    private DoodleView doodleView;

    /**
     * Empty holder that the DoodleView is added to at runtime, since the view needs the decoded
     * bitmap to be built.
     */
    LinearLayout doodleContainer;
    RelativeLayout rootLayout;
    /**
     * Bound to the same ids as tvRed, tvYellow and tvBlue: these TextView handles are restyled to
     * show the chosen color, while the View handles carry the click listeners.
     */
    TextView redTV;
    TextView yellowTV;
    TextView blueTV;
    /**
     * Result extra key holding the file name of the saved image, sent next to "key_image_path".
     */
    public static final String IMG_NAME = "img_name";
    //保存图片出错时的 resultCode
    public static final int RESULT_ERROR = -111;
    /**
     * While this is empty, onSaved writes to files/Pictures/Doodle under a millisecond-timestamp
     * name. A non-empty value would be used as the full file path, and its parent directory would
     * be created.
     */
    public static final String savePath = "";
    private String mImagePath = null;
    /**
     * Set from the "is_pic" extra. When true, the image is turned 90 degrees and the watermark
     * ends in "拍" instead of "图".
     */
    private boolean isPic = false;

    private void initViews() {
        doodleContainer = (LinearLayout) findViewById(R.id.ll);
        rootLayout = (RelativeLayout) findViewById(R.id.r);
        redTV = (TextView) findViewById(R.id.tv_red);
        yellowTV = (TextView) findViewById(R.id.tv_yellow);
        blueTV = (TextView) findViewById(R.id.tv_blue);
        tvCancel = (View) findViewById(R.id.tv_cancel);
        tvRed = (View) findViewById(R.id.tv_red);
        tvYellow = (View) findViewById(R.id.tv_yellow);
        tvBlue = (View) findViewById(R.id.tv_blue);
    }

    /**
     * Only the first selected path is forwarded. "is_pic" and "service_code" are copied through,
     * with defaults false and 0. An empty selection shows a toast and starts nothing. The caller
     * gets the result under requestCode.
     */
    public static void DoodleImage(Activity activity, Intent data, int requestCode) {
        List<String> filePaths = Matisse.obtainPathResult(data);
        if (ListUtils.isNotEmpty(filePaths)) {
            boolean isPic = data.getBooleanExtra("is_pic", false);
            int serviceCode = data.getIntExtra("service_code", 0);
            Intent intent = new Intent();
            intent.putExtra("is_pic", isPic);
            intent.putExtra("service_code", serviceCode);
            intent.putExtra("url", filePaths.get(0));
            intent.setClass(activity, ImageDoodleActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else {
            ToastUtils.showShort("拍照时没有选择照片~");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_doodle;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean getData(Intent intent) {
        // Nothing is read here. The extras are read from getIntent() in initView.
        return true;
    }

    @Override
    protected void initView() {
        initViews();
        setTitleString("图片编辑");
        setMenuString("保存");
        // Assumes the launching intent carries extras, as DoodleImage always provides. getExtras()
        // would be null otherwise.
        mImagePath = getIntent().getExtras().getString("url");
        isPic = getIntent().getExtras().getBoolean("is_pic");

        Bitmap bitmap = ImageUtils.createBitmapFromPath(mImagePath, this);
        // On a decode failure the method stops before creating the view or wiring any button, so
        // the screen stays empty and saving does nothing.
        if (bitmap == null) {
            return;
        }
        if (isPic) {
            bitmap = BitmapUtil.rotateBitmap(bitmap, 90);
        }
        doodleView =
                new DoodleView(this, bitmap, new IDoodleListener() {
                    @Override
                    public void onSaved(IDoodle iDoodle, final Bitmap bitmap, Runnable runnable) {
                        // The watermark reads "project-user", then two spaces, the full current
                        // time, and the mark, e.g. "project-user  <time>拍" for a camera shot.
                        String mark = isPic ? "拍" : "图";
                        String text = UserMgr.getInstance().getProjectName() + "-" +
                                UserMgr.getInstance().getUserName() + "  " + DateUtils.getStringTimeFull() + mark;
                        Bitmap result = BitmapUtil.createWaterMaskImage(ImageDoodleActivity.this, bitmap, text);
                        File file;
                        File dir;
                        // The empty-savePath branch builds
                        // files/Pictures/Doodle/<currentTimeMillis>.jpg inside the app's private
                        // storage.
                        if (TextUtils.isEmpty(savePath)) {
                            String dirPath = getFilesDir().getAbsolutePath();
                            File fileDir = new File(dirPath, Environment.DIRECTORY_PICTURES);
                            dir = new File(fileDir, "Doodle");
                            file = new File(dir, System.currentTimeMillis() + ".jpg");
                        } else {
                            file = new File(savePath);
                            dir = file.getParentFile();
                        }
                        // Creates the target directory before the stream opens, because
                        // FileOutputStream fails when the parent is missing. An existing directory
                        // is fine.
                        dir.mkdirs();
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(file);
                            // Writes the watermarked bitmap, not the raw drawing, at JPEG quality
                            // 95.
                            result.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                            final CJXPicBackupMgr backupMgr = CJXPicBackupMgr.getInstance(ImageDoodleActivity.this);
                            // The full-size file is backed up before compression. The compressed
                            // file is backed up again in onSuccess, so a successful save gives two
                            // backups.
                            backupMgr.backupFile(file, file.getName());
                            // Luban writes its output into the same directory. ignoreBy(100) sets
                            // the size threshold in kilobytes below which Luban skips compression.
                            Luban.with(ImageDoodleActivity.this).load(file) .ignoreBy(100)
                                    .setTargetDir(dir.getAbsolutePath()).setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(int index, File file) {
                                            // The returned path and name refer to the file Luban
                                            // reports, not the JPEG written above.
                                            backupMgr.backupFile(file, file.getName());
                                            Intent intent = new Intent();
                                            intent.putExtra("key_image_path", file.getAbsolutePath());
                                            intent.putExtra(IMG_NAME,file.getName());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }

                                        @Override
                                        public void onError(int index, Throwable e) {
                                            // A compression failure finishes with RESULT_ERROR and
                                            // no data, so the caller gets no path.
                                            setResult(RESULT_ERROR);
                                            finish();
                                        }
                                    }).launch();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure while writing or backing up goes to the listener's own
                            // onError. That finishes with RESULT_ERROR, the same outcome as a
                            // Luban failure.
                            onError(-2, e.getMessage());
                        } finally {
                            // Runs whether or not compress threw. outputStream is still null if
                            // the constructor failed.
                            Util.closeQuietly(outputStream);
                        }
                    }

                    @Override
                    public void onReady(IDoodle iDoodle) {
                    }

                    // Called directly from the catch block in onSaved. The code and message are
                    // ignored.
                    public void onError(int i, String s) {
                        setResult(RESULT_ERROR);
                        finish();
                    }
                });
        // Both selection callbacks are empty, so selecting or creating items has no extra effect
        // here.
        DoodleOnTouchGestureListener listener =
                new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
                    @Override
                    public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem doodleSelectableItem, boolean selected) {
                    }

                    @Override
                    public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                    }
                });
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), listener);
        doodleView.setDefaultTouchDetector(detector);
        // Starting pen is a freehand red brush, matching the red button that execute marks as
        // selected.
        doodleView.setPen(DoodlePen.BRUSH);
        doodleView.setShape(DoodleShape.HAND_WRITE);
        doodleView.setColor(new DoodleColor(Color.RED));
        doodleView.setSize(getResources().getDimension(R.dimen.px10));
        doodleContainer.addView(doodleView);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button undoes the last doodle step rather than leaving the screen.
                doodleView.undo();
            }
        });

        // Each color button follows one pattern: the chosen swatch gets alpha 1 and its "_t"
        // background, the other two get alpha 0.8 and their plain backgrounds, then the pen color
        // is set.
        tvRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redTV.setAlpha(1f);
                yellowTV.setAlpha(0.8f);
                blueTV.setAlpha(0.8f);
                redTV.setBackgroundResource(R.mipmap.doodle_red_t);
                yellowTV.setBackgroundResource(R.mipmap.doodle_yellow);
                blueTV.setBackgroundResource(R.mipmap.doodle_blue);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.red)));
            }
        });
        tvYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redTV.setAlpha(0.8f);
                yellowTV.setAlpha(1f);
                blueTV.setAlpha(0.8f);
                redTV.setBackgroundResource(R.mipmap.doodle_red);
                yellowTV.setBackgroundResource(R.mipmap.doodle_yellow_t);
                blueTV.setBackgroundResource(R.mipmap.doodle_blue);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.yellow)));
            }
        });
        tvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redTV.setAlpha(0.8f);
                yellowTV.setAlpha(0.8f);
                blueTV.setAlpha(1f);
                redTV.setBackgroundResource(R.mipmap.doodle_red);
                yellowTV.setBackgroundResource(R.mipmap.doodle_yellow);
                blueTV.setBackgroundResource(R.mipmap.doodle_blue_t);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.blue)));
            }
        });
    }

    /**
     * Assigned in initViews, which must run before initView adds the click listeners.
     */
    private View tvCancel;
    private View tvRed;
    private View tvYellow;
    private View tvBlue;

    @Override
    public void onMenuClick() {
        if (doodleView != null) {
            // Saving is asynchronous through the listener. The activity finishes only from the
            // onSaved or onError paths.
            doodleView.save();
        }
    }

    @Override
    protected void execute() {
        // Marks red as selected by alpha only, to match the default red pen. The backgrounds come
        // from the layout.
        redTV.setAlpha(1f);
        yellowTV.setAlpha(0.8f);
        blueTV.setAlpha(0.8f);

    }
}
