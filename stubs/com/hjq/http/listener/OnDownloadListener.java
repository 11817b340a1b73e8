// Stand-in for EasyHttp's com.hjq.http.listener.OnDownloadListener (not served by any registry here).
package com.hjq.http.listener;

import java.io.File;

/** Told on the main thread how a download goes: onStart, onProgress..., onComplete or onError, then onEnd. */
public interface OnDownloadListener {
    void onStart(File file);

    /** progress: 0..100 */
    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    void onEnd(File file);
}
