package com.prirevio.yky.app.main.config;

import com.blankj.utilcode.util.Utils;
import com.prirevio.yky.common.ChannelHelper;

public class Constant {

    /**
     * The address of an H5 page of the platform: its path under the host's server's h5 folder (not
     * AppConfig.BASE_URL, which an opened plug-in sets to its own server).
     */
    public static String getH5Url(String path) {
        return ChannelHelper.getBaseUrl(Utils.getApp()) + "h5" + path;
    }
}
