/*
 * Stand-in for the Androids utility library (cn.forward.androids.utils.ImageUtils) that Doodle
 * uses, which no registry here serves: decodes an image file, scaled down by powers of two until
 * it is no larger than the screen, or null when the file can't be decoded.
 */
package cn.forward.androids.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap createBitmapFromPath(String path, Context context) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxSide = Math.max(1, Math.max(metrics.widthPixels, metrics.heightPixels));
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
