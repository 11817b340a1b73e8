/*
 * Gives screens one picture flow. showCameraPop opens a bottom sheet, and a choice starts the
 * camera or a gallery picker for a result. onActivityResult turns either result into a local JPEG,
 * which crop hands to the device's crop screen. The final path reaches onCorpResult, which
 * subclasses override. photoFile and cropFile keep the files between starting a screen and reading
 * its result.
 */
package com.prirevio.yky.app.main.base;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An activity that takes a picture for the page (the avatar): showCameraPop offers the camera or the
 * gallery; the picture is cropped square where the device has a crop screen, and its file reaches
 * onCorpResult.
 */
public abstract class BaseCameraActivity<P extends BasePresenter> extends BaseActivity<P> {

    /**
     * Request codes that tell the three results apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 701;
    private static final int REQUEST_ALBUM = 702;
    private static final int REQUEST_CROP = 703;

    /**
     * Set just before the camera or crop screen starts, and read when its result comes back.
     */
    private File photoFile;
    private File cropFile;

    /**
     * Offers: take a photo, choose one from the gallery, cancel.
     */
    public void showCameraPop() {
        new CameraPop().show();
    }

    /**
     * The picture, cropped where the device could.
     */
    public void onCorpResult(String path) {
    }

    private void takePhoto() {
        // The camera writes into this file through a FileProvider URI with write permission; no
        // returned data is read.
        photoFile = newPictureFile("photo");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(photoFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    private void chooseFromAlbum() {
        start(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result ends the flow with no callback.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The null checks skip a result whose file field was never set in this instance.
        if (requestCode == REQUEST_CAMERA && photoFile != null) {
            crop(photoFile);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            // A gallery pick is a content URI of another app, so it is copied into a file of this
            // app first, and the crop and callback use that copy.
            File picked = newPictureFile("album");
            // openInputStream may return null, and in.read then throws NullPointerException; it is
            // caught with IOException, so both end in the same toast.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picked)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException | NullPointerException e) {
                ToastUtils.showShort("图片读取失败");
                return;
            }
            crop(picked);
        } else if (requestCode == REQUEST_CROP && cropFile != null) {
            // The crop screen wrote into cropFile, so its result Intent is not read.
            onCorpResult(cropFile.getAbsolutePath());
        }
    }

    /**
     * A square crop of picture by the device's crop screen; without one the picture goes on as it is.
     */
    private void crop(File picture) {
        // Each call builds a new file name from the current time in milliseconds, so an earlier
        // crop is not overwritten.
        cropFile = newPictureFile("crop");
        Uri output = uriOf(cropFile);
        // The extras ask for a 1:1 crop scaled to 400 by 400 pixels and written to output.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uriOf(picture), "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("outputX", 400)
                .putExtra("outputY", 400)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The output URI also goes into ClipData, because the grant flags cover the Intent's data
        // and ClipData URIs, not a URI held only in an extra.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        // Without a crop screen the uncropped picture goes straight to onCorpResult.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CROP);
        } else {
            onCorpResult(picture.getAbsolutePath());
        }
    }

    /**
     * A missing camera or gallery app gives a toast instead of a crash.
     */
    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的应用");
        }
    }

    private File newPictureFile(String kind) {
        // Uses external app storage when available, else internal files; neither needs a storage
        // permission.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, kind + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        // The authority is the package name plus .fileprovider, the same one UpdateUtils uses;
        // getUriForFile throws if the provider does not share the file's folder.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    }

    /**
     * The bottom choices of showCameraPop.
     */
    private class CameraPop extends BottomPopupView {

        CameraPop() {
            super(BaseCameraActivity.this);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_mine_choice;
        }

        @Override
        protected void onCreate() {
            LinearLayout choices = findViewById(R.id.llPopChoices);
            // Both choices are added in code to the layout's container; cancel comes from the
            // layout itself.
            choices.addView(choice("拍照", v -> takePhoto()));
            choices.addView(choice("从相册选择", v -> chooseFromAlbum()));
            findViewById(R.id.tvPopCancel).setOnClickListener(v -> dismiss());
        }

        private TextView choice(String text, View.OnClickListener action) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(16);
            view.setTextColor(getResources().getColor(R.color.host_text_main));
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (52 * getResources().getDisplayMetrics().density)));
            // The sheet closes before the choice starts the camera or picker.
            view.setOnClickListener(v -> {
                dismiss();
                action.onClick(v);
            });
            return view;
        }
    }
}
