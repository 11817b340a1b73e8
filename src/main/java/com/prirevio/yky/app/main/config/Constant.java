package com.prirevio.yky.app.main.config;

import com.cg.baseproject.configs.AppConfig;

public class Constant {

    /**
     * The address of an H5 page of the platform: its path under the server's h5 folder.
     */
    public static String getH5Url(String path) {
        return AppConfig.BASE_URL + "h5" + path;
    }
}
