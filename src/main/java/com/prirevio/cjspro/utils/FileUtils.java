package com.prirevio.cjspro.utils;

import java.io.File;

/**
 * The plug-in's file helpers: those of the base library; a folder's size is the sum of what it holds.
 */
public class FileUtils extends com.cg.baseproject.utils.FileUtils {

    public static long getFileSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return com.cg.baseproject.utils.FileUtils.getFileSize(file);
        }
        long size = 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }
}
