package com.cg.baseproject.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, 0);
    }

    /**
     * Loads url into imageView, showing placeholderRes (0: none) while loading and on failure.
     * A missing context is taken from the view; nothing is loaded into a destroyed activity.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        Context c = context != null ? context : imageView.getContext();
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            return;
        }
        Glide.with(c).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
