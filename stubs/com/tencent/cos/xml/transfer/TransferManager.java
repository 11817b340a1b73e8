// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferManager (not served by any registry here).
// Uploads go by HTTP PUT to https://cos.<region>.myqcloud.com/<bucket>/<cosPath>; with the api.server system
// property set (e.g. http://127.0.0.1:PORT), like the app's other HTTP clients, they go to that server instead,
// keeping the path. No request signing: the stand-in server takes the object as it comes.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class TransferManager {
    static final OkHttpClient CLIENT = new OkHttpClient();

    private final String region;

    public TransferManager(Context context, String region) {
        this.region = region;
    }

    /** Starts uploading the local file srcPath as cosPath in bucket. uploadId (to resume a former upload) is not needed. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        HttpUrl url = new HttpUrl.Builder().scheme("https").host("cos." + region + ".myqcloud.com")
                .addPathSegment(bucket).addPathSegments(cosPath.startsWith("/") ? cosPath.substring(1) : cosPath)
                .build();
        String server = System.getProperty("api.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl base = HttpUrl.get(server);
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        COSXMLUploadTask task = new COSXMLUploadTask(url, srcPath);
        task.start();
        return task;
    }
}
