/*
 * Static helpers that move images between Bitmap, JPEG bytes and Base64 text, and that rotate or
 * stamp text onto a bitmap. The encoders differ only in JPEG quality (60, 40 or 100), so the same
 * image gives different sizes depending on which one is called. The ImageView helpers feed the
 * view's bitmap into the quality-100 Base64 encoder.
 */
package com.prirevio.cjspro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {

    // 将图片Bitmap转换成byte[]
    public static byte[] bitmap2bytes(Bitmap bitmap){
        // The buffer starts at the uncompressed pixel size; quality 60 trades detail for smaller
        // output.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bitmap.getByteCount());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
        return outputStream.toByteArray();
    }

    /**将byte[] 转Bitmap**/
    public static Bitmap bytesToBitmap(byte[] imgBytes){
        // BitmapFactory returns null rather than throwing when the bytes are not a decodable
        // image.
        return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
    }


    //Base64编码
    public static String bitmapToString(Bitmap bitmap){
        String  string  =   null;
        ByteArrayOutputStream bStream   =    new ByteArrayOutputStream();
        // Quality 40 gives the smallest output of the encoders here; Base64.DEFAULT also inserts
        // line breaks into the text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bStream);
        byte[]  bytes   =   bStream.toByteArray();
        string  =   Base64.encodeToString(bytes, Base64.DEFAULT);
        return  string;
    }

    public static Bitmap rotateBitmap(Bitmap b,int degrees){
        // A zero angle or null bitmap comes back unchanged; otherwise the result is a new bitmap
        // rotated about its centre, sized to the rotated bounds, so 90 degrees on 400x300 yields
        // 300x400.
        if(degrees!=0&&b!=null){
            Matrix m = new Matrix();
            m.setRotate(degrees, (float) b.getWidth() / 2, (float) b.getHeight() / 2);
            Bitmap b2 = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                    b.getHeight(), m, true);
            // The input is recycled, so the caller must use only the returned bitmap afterwards.
            b.recycle();
            return b2;
        }
        return b;
    }

    /**
     * 图片上添加水印
     */
    public static Bitmap createWaterMaskImage(Context context, Bitmap src, String waterMark){
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        // ARGB_4444 uses two bytes per pixel, so colours in the copy are coarser than in most
        // sources.
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setAntiAlias(true);
        // Text scales with width by integer division: for 800x600, size is 20, x is 40 and the
        // baseline sits at 580; widths under 40 give size 0.
        int textSize = w /40;
        paint.setTextSize(textSize);
        cv.drawText(waterMark, w /20, h-textSize, paint);

        cv.save( );
        cv.restore();
        return newb;
    }

    // ImgBitmap 转换到 Base64
    public static String bitmapToBase64(Bitmap bitmap){
        String base64 = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (bitmap != null) {
                outputStream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail; a null bitmap skips this block and the method
                // returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                byte[] bytes = outputStream.toByteArray();
                base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public static Bitmap base64ToBitmap(String base64){
        // Expects text encoded with line breaks allowed, matching the DEFAULT flag used by the
        // encoders above.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap  = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    public static Bitmap getBitmapOfImageView(ImageView imageView){
        Drawable drawable = imageView.getDrawable();
        // The view's drawable must be a BitmapDrawable; any other type throws ClassCastException,
        // and an empty view throws NullPointerException.
        return ((BitmapDrawable)drawable).getBitmap();

    }

    public static String imageView2Base64(ImageView imageView){
       return bitmapToBase64(getBitmapOfImageView(imageView));
    }
}
