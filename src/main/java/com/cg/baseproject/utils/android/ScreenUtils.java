/*
 * Reads the screen size in pixels from display metrics.
 */
package com.cg.baseproject.utils.android;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /** Height of the screen in pixels. */
    public static int getScreenHeight() {
        // Uses the system resources, so no context is needed, unlike getScreenWidth.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
