package com.prirevio.cjspro.utils;

import android.content.Context;

/**
 * The plug-in's stored values: the base library's preferences file (it holds the app's Context).
 */
public class SharedPreferencesUtils extends com.cg.baseproject.utils.android.SharedPreferencesUtils {

    /** A null value removes the key. */
    public static void remove(Context context, String key) {
        setParam(key, null);
    }
}
