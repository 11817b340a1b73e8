/*
 * Stand-in for Luban (top.zibin.luban.Luban), which no registry here serves: compresses an image
 * file on a background thread into the target directory. A file of ignoreBy KB or less is handed
 * back as it is. A larger one is decoded at a power-of-two reduction that keeps its longer side
 * at 1280 px or more, and written there as a new JPEG at quality 60. The listener hears onStart,
 * then onSuccess(0, file) or onError(0, cause), on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Builder gathers the file, size threshold, target directory and listener through chained setters;
 * launch then runs compress on a worker thread named "Luban" and posts the result or the caught
 * IOException or RuntimeException back through a Handler bound to the main looper. onStart is
 * called directly on the thread that calls launch.
 */
public class Luban {
    private static final int MIN_LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder ignoreBy(int sizeInKb) {
            this.ignoreBy = sizeInKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File result = compress();
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(0, result);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onError(0, e);
                        }
                    });
                }
            }, "Luban").start();
        }

        private File compress() throws IOException {
            if (file == null || !file.isFile()) {
                throw new IOException("No image file to compress: " + file);
            }
            if (file.length() <= ignoreBy * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + file);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longSide / (sampleSize * 2) >= MIN_LONG_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("Could not decode " + file);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = File.createTempFile("compressed_", ".jpg", dir);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
