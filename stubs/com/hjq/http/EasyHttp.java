// Stand-in for EasyHttp's entry com.hjq.http.EasyHttp (not served by any registry here): downloads only.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;

public final class EasyHttp {
    private EasyHttp() {
    }

    /** A download that stops (with no more callbacks) once the owner's lifecycle is destroyed. */
    public static DownloadRequest download(LifecycleOwner lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }
}
