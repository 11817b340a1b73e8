/*
 * Opens the system installer for an APK file through a content URI from the app's FileProvider.
 * Its authority is packageName + ".fileprovider", which must be declared and must cover the file's
 * folder, or getUriForFile throws IllegalArgumentException.
 */
package com.peldedor.yjf.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded installation package to the system installer.
 */
public class AppUpdateUtils {

    public static void installApp(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
