package com.cg.baseproject.configs;

import java.io.File;

/**
 * Settings of the running app, set once by {@link #init} before any request or file is made.
 */
public class AppConfig {

    public static String APP_NAME = "baseproject";
    public static String BASE_URL;
    public static boolean isDebug;
    /** folder the downloaded resource zip is unpacked into */
    public static String filePath;
    /** the downloaded resource zip */
    public static String zipPath;
    /** staging folder of the files to upload */
    public static String upLoadImgPath;
    /** zip of the staging folder */
    public static String upLoadImgZip;

    /**
     * @param filesDir the app's files folder; each app keeps its files in a folder of its own name under it
     */
    public static void init(String filesDir, String baseUrl, String appName, boolean isDebug) {
        APP_NAME = appName;
        BASE_URL = baseUrl;
        AppConfig.isDebug = isDebug;
        String root = filesDir + File.separator + appName;
        filePath = root + File.separator + "resource";
        zipPath = root + File.separator + "resource.zip";
        upLoadImgPath = root + File.separator + "upload";
        upLoadImgZip = root + File.separator + "upload.zip";
    }
}
