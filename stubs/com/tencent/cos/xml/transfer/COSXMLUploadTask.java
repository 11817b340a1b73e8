// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.COSXMLUploadTask (not served by any registry here): one
// upload, sent by OkHttp on a worker thread. Its listeners are told on the main thread; set them right after
// TransferManager.upload returns (on the main thread), and they hear everything from the start.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class COSXMLUploadTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final HttpUrl url;
    private final File file;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(HttpUrl url, String srcPath) {
        this.url = url;
        this.file = new File(srcPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    void start() {
        changeState(TransferState.WAITING);
        EXECUTOR.execute(this::send);
    }

    private void send() {
        changeState(TransferState.IN_PROGRESS);
        Request request = new Request.Builder().url(url).put(new FileBody()).build();
        try (Response response = TransferManager.CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code() + " " + response.message());
            }
            changeState(TransferState.COMPLETED);
            String accessUrl = url.toString();
            onMain(() -> {
                if (resultListener != null) {
                    resultListener.onSuccess(accessUrl);
                }
            });
        } catch (IOException e) {
            changeState(TransferState.FAILED);
            onMain(() -> {
                if (resultListener != null) {
                    resultListener.onFail(e);
                }
            });
        }
    }

    private void changeState(TransferState state) {
        onMain(() -> {
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The file's bytes, telling the progress listener as they go out. */
    private final class FileBody extends RequestBody {
        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long target = file.length();
            long complete = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    complete += read;
                    long sent = complete;
                    onMain(() -> {
                        if (progressListener != null) {
                            progressListener.onProgress(sent, target);
                        }
                    });
                }
            }
        }
    }
}
