package com.peldedor.yjf.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Picture loading of the plug-in: the base library's.
 */
public class GlideUtil extends com.cg.baseproject.utils.GlideUtil {

    /**
     * A picture that is a file on this device (an absolute path) or a web address: Glide reads both.
     */
    public static void loadLocalOrHttp(Context context, String pathOrUrl, ImageView imageView) {
        load(context, pathOrUrl, imageView);
    }
}
