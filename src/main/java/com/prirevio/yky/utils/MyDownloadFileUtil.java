package com.prirevio.yky.utils;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;

/**
 * Downloads a file to a path with EasyHttp, telling the listener; the download ends with the owner.
 */
public class MyDownloadFileUtil {

    /**
     * @param md5 the file's expected MD5, or null not to check it
     */
    public static void startDownLoad(LifecycleOwner lifecycleOwner, String url, String path, String md5,
                                     OnDownloadListener listener) {
        EasyHttp.download(lifecycleOwner)
                .url(url)
                .file(path)
                .md5(md5)
                .listener(listener)
                .start();
    }
}
