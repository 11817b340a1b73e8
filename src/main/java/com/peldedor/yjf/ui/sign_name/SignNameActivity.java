/*
 * Captures a handwritten signature, saves it as a JPEG in the app's private files directory and
 * reports the saved file to the rest of the app. onCreate asks for storage permission, fixes a
 * timestamp and wires the signature pad and buttons. On save, the pad's bitmap is downsampled by
 * compressScale and written by addSignatureToGallery through saveBitmapToJPG. On success the file
 * name and path go out as an EventBus event with code 10014 and the screen closes. The screen is
 * forced to landscape while resumed and set back to portrait when destroyed.
 */
package com.peldedor.yjf.ui.sign_name;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.view.signnameview.SignatureView;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.SaveSignNameBean;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SignNameActivity extends AppCompatActivity {
    /**
     * Set once in onCreate as a 14-digit yyyyMMddHHmmss string, so every save from the same
     * activity instance writes to the same file name.
     */
    private String creatTime;
    /**
     * Filled by addSignatureToGallery just before the file is written, then carried in the 10014
     * event.
     */
    private String imgName, imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_name_jyf);
        // requestPermissions returns at once, so onCreate goes on without waiting; the answer
        // arrives in onRequestPermissionsResult under request code 4.
        gainPermission();
        gainCurrenTime();
        initView();
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "进入签名页面");
    }

    private void gainPermission() {
        // LOLLIPOP is API 21, so the runtime check runs only from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //如果 API level 是大于21 的时候，判断是否有权限
            int check = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
            }
        }
    }

    private void gainCurrenTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        creatTime = sf.format(new Date(System.currentTimeMillis()));
    }

    private void initView() {
        final TextView mClearButton = (TextView) findViewById(R.id.clear_button);
        final TextView mSaveButton = (TextView) findViewById(R.id.save_button);
        TextView mCloseButton = (TextView) findViewById(R.id.close_button);
        final SignatureView mSignaturePad = (SignatureView) findViewById(R.id.signature_pad);
        // Keeps both buttons in step with the pad: they are enabled once something is drawn and
        // disabled again after a clear.
        mSignaturePad.setOnSignedListener(new SignatureView.OnSignedListener() {

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);//签字改变，能点击确定
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);//签字清零，不能点
                mClearButton.setEnabled(false);
            }
        });


        // Method to clear the sign pad
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad.clear();
            }
        });


        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save path: pad bitmap, then downsampling in compressScale, then the JPEG write.
                // Success posts the event and closes the screen; failure shows a toast and keeps
                // the signature.
                Bitmap bitmap = mSignaturePad.getSignatureBitmap();
                bitmap = compressScale(bitmap);
                if (addSignatureToGallery(bitmap)) {
                    // Code 10014 is the signature-saved event that
                    // ReceptionActivity.onReceiveEvent handles; it reads isSucess and imgPath from
                    // this bean.
                    EventBus.getDefault().post(new EventMessage<SaveSignNameBean>(10014, new SaveSignNameBean(true, imgName, imgPath)));
                    finish();
                } else {
                    Toast.makeText(SignNameActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (mCloseButton != null) {
            mCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }


    // Method to create Directory, if the Directory doesn't exists
    public File getAlbumStorageDir(Context context, String albumName) {
        // The subdirectory sits under the app's private files directory.
        File file = new File(getFilesDir(), albumName);
        // mkdirs also returns false when the directory already exists, and the File is returned
        // either way; a real failure shows up later as an IOException when the stream is opened.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG stores no alpha, so the signature is first drawn over a solid white ARGB_8888
        // canvas of the same size to fix the background colour.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80; FileOutputStream replaces any file already at this path.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    public boolean addSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            imgName = creatTime + ".jpg";
            // The name holds no % specifier, so String.format returns it unchanged and the extra
            // millisecond argument has no effect.
            File photo = new File(getAlbumStorageDir(this, "draw"), String.format(imgName, System.currentTimeMillis()));
            imgPath = photo.getPath();
            saveBitmapToJPG(signature, photo);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photo);
            mediaScanIntent.setData(contentUri);
            SignNameActivity.this.sendBroadcast(mediaScanIntent);
            // Set only after the write and the broadcast both finish; an IOException leaves it
            // false, which makes the caller show the failure toast.
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 压缩图片
     */
    public static Bitmap compressScale(Bitmap image) {
        // Encodes the image to JPEG in memory, reads back only its size, and decodes it again with
        // a sample size so the longer side comes near 480 (width) or 800 (height).
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();//重置baos即让下一个写入的数据覆盖原来的数据
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth/outHeight are filled and no pixels are
        // allocated; the stream is used up, so a new one is made before the real decode.
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;//be=1表示不缩放
        // Example: 1600x900 gives be = (int)(1600/480) = 3; 600x1200 gives (int)(1200/800) = 1. A
        // square image matches neither branch and keeps be = 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero sample size, though the casts above only reach 0 when a dimension
        // is under its limit.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        // The real decode with inSampleSize applied; it returns a new Bitmap and leaves the input
        // untouched.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);

        return bitmap;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code 4 used in gainPermission. A cancelled request gives an empty
        // grantResults array, which falls to the "please enable" toast.
        if (requestCode == 4) {
            // 如果请求被取消了，那么结果数组就是空的
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "已打开权限！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "请打开权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume on every resume, so the pad is always in landscape while
        // visible.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Sets portrait back as the screen is destroyed, for whatever page is shown next.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //恢复竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onDestroy();
    }
}
