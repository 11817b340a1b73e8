package com.prirevio.cjspro.network;

/**
 * Reports a download's progress (percent) to its listener while the body is read: the yjf plug-in's.
 */
public class DownloadInterceptor extends com.peldedor.yjf.network.DownloadInterceptor {

    public DownloadInterceptor(DownloadListener listener) {
        super(listener);
    }
}
