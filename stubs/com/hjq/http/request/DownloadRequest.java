// Stand-in for EasyHttp's com.hjq.http.request.DownloadRequest (not served by any registry here): hands the download
// on to OkHttp. Like the app's other HTTP clients, the api.server system property (e.g. http://127.0.0.1:PORT), when
// set, sends the request to that address, keeping the path.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner lifecycleOwner;
    private String url;
    private File file;
    private String md5;
    private OnDownloadListener listener;
    private Call call;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest file(String path) {
        this.file = new File(path);
        return this;
    }

    /** The expected MD5 (hex) of the file; null or empty: not checked. */
    public DownloadRequest md5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        call = CLIENT.newCall(new Request.Builder().url(serverUrl(url)).build());
        tell(() -> listener.onStart(file));
        EXECUTOR.execute(this::download);
    }

    private void download() {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code() + " " + response.message());
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = body.contentLength();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    digest.update(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            tell(() -> listener.onProgress(file, progress));
                        }
                    }
                }
            }
            String actual = String.format("%032x", new BigInteger(1, digest.digest()));
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(actual)) {
                throw new IOException("MD5 of " + file.getName() + " is " + actual + ", expected " + md5);
            }
            tell(() -> listener.onComplete(file));
        } catch (IOException | NoSuchAlgorithmException e) {
            file.delete();
            tell(() -> listener.onError(file, e));
        }
        tell(() -> listener.onEnd(file));
    }

    /** Runs the callback on the main thread, unless the owner is gone: then the download is cancelled instead. */
    private void tell(Runnable callback) {
        // Unlike EasyHttp, which cancels a lifecycle-bound request as soon as its owner is
        // destroyed, this stub cancels only when a callback comes due after that. The cancel makes
        // the read fail, so the file is deleted and the remaining posts are dropped the same way.
        // A download that has already finished reading still completes on disk.
        MAIN.post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                call.cancel();
            } else if (listener != null) {
                callback.run();
            }
        });
    }

    private static HttpUrl serverUrl(String url) {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
