package com.peldedor.yjf.network.progressdownload;

/**
 * State of the app update download.
 */
public class UpdateManager {
    /** True while an update is being downloaded (MyIntentService). */
    public static boolean isLoading;
}
