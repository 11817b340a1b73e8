/*
 * Writes one value into the named private preferences file. The typed setter is chosen by the
 * value's runtime class, and anything else is stored as its toString text, or null. commit writes
 * synchronously and returns whether it succeeded.
 */
package com.peldedor.yjf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Values kept across runs in a preferences file of the caller's naming.
 */
public class SharedPreferencesUtils {

    public static boolean setParam(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // For example, a Double 1.5 is stored as the string "1.5" and must be read back with
            // getString, not getFloat.
            editor.putString(key, value == null ? null : value.toString());
        }
        return editor.commit();
    }
}
