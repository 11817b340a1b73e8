/*
 * Runs each started download on the IntentService's worker thread, one after another.
 * startUpdateService packs the address and target path into extras, and onHandleIntent fetches the
 * address with the shared OkHttp client and writes the body to that path. It then posts the
 * outcome as an EventMessage with code EventBusTag.UPLOAD_APK_SUCCESS. The call is synchronous
 * because onHandleIntent already runs off the main thread.
 */
package com.peldedor.yjf.network.progressdownload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.peldedor.yjf.model.eventbus.EventBusTag;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.network.upload.OkHttpManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads the app's installation package in the background and posts EventMessage 10009 with
 * true when it is saved, false when it failed.
 */
public class MyIntentService extends IntentService {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_APK_PATH = "apk_path";

    public MyIntentService() {
        super("MyIntentService");
    }

    public static void startUpdateService(Context context, String url, String apkPath) {
        context.startService(new Intent(context, MyIntentService.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_APK_PATH, apkPath));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean saved = false;
        // Both extras are expected to be set by startUpdateService; they are read before the try.
        File apk = new File(intent.getStringExtra(EXTRA_APK_PATH));
        Request request = new Request.Builder().url(intent.getStringExtra(EXTRA_URL)).build();
        // try-with-resources closes the response, and with it the body, whether or not the write
        // succeeds.
        try (Response response = OkHttpManager.getInstance().newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                // Creates the target's folders so the sink can open the file; mkdirs returns false
                // when they already exist, and that result is ignored.
                apk.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    sink.writeAll(response.body().source());
                }
                // saved becomes true only after the sink has been closed, so true means the whole
                // body was written.
                saved = true;
            }
        } catch (Exception e) {
            // saved stays false: the screen tells the user the download failed
        }
        // Posted from the worker thread; subscribers get true only for a successful response
        // written in full.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.UPLOAD_APK_SUCCESS, saved));
    }
}
