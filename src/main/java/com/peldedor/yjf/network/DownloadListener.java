/*
 * Callbacks for a download: progress value, finished path, or failure message.
 */
package com.peldedor.yjf.network;

public interface DownloadListener {

    void onProgress(int progress);

    void onFinish(String path);

    void onFailed(String msg);

}
