/*
 * Converts Android bitmaps to JPEG bytes or Base64 text and back, rotates them, stamps a text
 * watermark, and pulls the bitmap out of an ImageView. Each encoder uses its own JPEG quality (60,
 * 40 or 100), so output size depends on which method is called. imageView2Base64 chains
 * getBitmapOfImageView into bitmapToBase64.
 */
package com.peldedor.yjf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.elvishew.xlog.XLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Description   : Bitmap操作的Util类
 */
public class BitmapUtil {

    //Bitmap->byte[]
    public static byte[] bitmap2bytes(Bitmap bm) {
        // Sizes the buffer to the uncompressed pixel byte count, which a JPEG at quality 60
        // normally stays under; JPEG drops any transparency.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bm.getByteCount());
        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        return baos.toByteArray();
    }

    //byte[]->Bitmap
    public static Bitmap bytesToBitmap(byte[] bd) {
        // Returns null when the bytes do not decode as an image; a null array throws.
        return BitmapFactory.decodeByteArray(bd, 0, bd.length);
    }

    /**
     * Bitmap转换为Base64String
     *
     * @param bm
     * @return buffer字节流对应的字符串
     */
    public static String bitmapToString(Bitmap bm) {
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Uses quality 40, the smallest output among these encoders, and logs the compressed byte
        // count.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, bStream);
        byte[] bimage = bStream.toByteArray();
        XLog.d("压缩后的大小=" + bimage.length);
        // Base64.DEFAULT wraps the text with line breaks, so receivers must accept multi-line
        // Base64.
        string = Base64.encodeToString(bimage, Base64.DEFAULT);
        return string;
    }

    /**
     * 旋转图片
     *
     * @param bitmap  原图
     * @param degrees 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Zero degrees or a null bitmap returns the input as is, and it is not recycled.
        if (degrees == 0 || null == bitmap) {
            return bitmap;
        }
        Matrix m = new Matrix();
        // Rotates about the centre; createBitmap fits the rotated bounds, e.g. 90 degrees on
        // 400x300 gives 300x400.
        m.setRotate(degrees, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        // Recycles the input, so callers must not draw or reuse the bitmap they passed in.
        bitmap.recycle();
        return bmp;
    }

    /**
     * 对Bitmap进行水印操作
     *
     * @param pContext
     * @param targetImg 要覆盖的Bitmap
     * @param text      水印文字
     * @return 返回经过水印操作的Bitmap
     */
    public static Bitmap createWaterMaskImage(Context pContext, Bitmap targetImg, String text) {

        if (targetImg == null)
            return null;

        int width = targetImg.getWidth();
        int height = targetImg.getHeight();
        // ARGB_4444 uses fewer bits per channel than the source usually has, so the result has
        // lower colour depth.
        Bitmap bmpWaterMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmpWaterMask);

        canvas.drawBitmap(targetImg, 0, 0, null);
        Paint p = new Paint();

        p.setColor(Color.parseColor("#ffffffff"));
        p.setAntiAlias(true);
        // Text size scales with width: a 1200 px wide image gets 30 px text at x = 60 and baseline
        // y = height - 30.
        p.setTextSize(width / 40);

        int offsetX = width / 20;
        int offsetY = height - width / 40;
        canvas.drawText(text, offsetX, offsetY, p);

        canvas.save();
        canvas.restore();

        return bmpWaterMask;
    }

    /**
     * bitmap 转 base64
     *
     * @param bitmap
     * @return base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 gives the largest output of the encoders here.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                // ByteArrayOutputStream keeps its bytes after close, so reading them here still
                // works.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so this second flush and close
            // changes nothing.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns null for a null bitmap.
        return result;
    }

    /**
     * base64 转 bitmap
     *
     * @param base64Data base64数据
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Malformed Base64 throws IllegalArgumentException; valid Base64 that is not an image
        // decodes to null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 获取图片bitmap数据
     *
     * @param imageView 控件
     * @return bitmap
     */
    public static Bitmap getBitmapOfImageView(ImageView imageView) {
        // Throws if the view has no drawable or its drawable is not a BitmapDrawable.
        BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
        return bd.getBitmap();
    }

    /**
     * 获取图片base64数据
     *
     * @param iv 控件
     * @return base64
     */
    public static String imageView2Base64(ImageView iv) {
        return bitmapToBase64(getBitmapOfImageView(iv));
    }
}
