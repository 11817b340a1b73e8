/*
 * Downloads an update APK into the public Downloads folder through MyIntentService and later
 * installs it from the remembered path; downloadAPK must run before installApk, which reads the
 * static apkPath that downloadAPK sets.
 */
package com.peldedor.yjf.controler;

import android.content.Context;
import android.os.Environment;

import com.cg.baseproject.model.Version;
import com.peldedor.yjf.network.progressdownload.MyIntentService;
import com.peldedor.yjf.network.progressdownload.UpdateManager;
import com.peldedor.yjf.utils.AppUpdateUtils;

import java.io.File;

public class VersionMgr {
    private static String apkPath = null;

    public static void installApk(Context context) {
        AppUpdateUtils.installApp(context, new File(apkPath));
    }

    public static void downloadAPK(Context context, Version version) {
        if (version == null) {
            return;
        }
        UpdateManager.isLoading = true;
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String serviceUrl = version.getVersionDownLoadUrl();
        // The file name is the last URL segment: "a/b/app.apk" gives Downloads/app.apk.
        String[] split = serviceUrl.split("/");
        apkPath = path + File.separator + split[split.length - 1];
        MyIntentService.startUpdateService(context, serviceUrl, apkPath);
    }
}
