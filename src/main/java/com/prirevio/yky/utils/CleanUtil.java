package com.prirevio.yky.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's cache on external storage: everything under its external files folder (downloaded data,
 * plug-in packages, logs, pictures).
 */
public class CleanUtil {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    /**
     * The size of the external files, e.g. "0KB", "12.5KB", "3.21MB"; null when there is no external
     * storage.
     */
    public static String getExternalFileFormatSize(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : formatSize(sizeOf(dir));
    }

    /**
     * Deletes everything under the external files folder; true when nothing is left.
     */
    public static boolean cleanExternalFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        children = dir.listFiles();
        return children == null || children.length == 0;
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static String formatSize(long bytes) {
        BigDecimal size = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
        int unit = 0;
        while (size.compareTo(BigDecimal.valueOf(1024)) >= 0 && unit < UNITS.length - 1) {
            size = size.divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
            unit++;
        }
        return size.stripTrailingZeros().toPlainString() + UNITS[unit];
    }
}
