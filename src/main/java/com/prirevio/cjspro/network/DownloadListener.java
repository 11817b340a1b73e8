package com.prirevio.cjspro.network;

/**
 * Download callbacks: progress, failure with a message, and finish with a path.
 */
public interface DownloadListener extends com.peldedor.yjf.network.DownloadListener {
    void onProgress(int progress);

    void onFailed(String message);

    void onFinish(String jsonPah);
}
