/*
 * Stores and reads single values in one private preferences file of the application reached
 * through Utils.getApp(). setParam chooses the editor call from the value's runtime type, and
 * getParam chooses the getter from the default's type. A key must therefore be read with a default
 * of the same type it was written with.
 */
package com.cg.baseproject.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Values kept across runs. The type of a value is that of its default (String, Integer, Boolean, Float, Long).
 */
public class SharedPreferencesUtils {

    /**
     * Both methods open this one file, so keys share a single namespace.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its text: a Double 1.5 becomes "1.5" and reads back only
            // as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return editor.commit();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences preferences = preferences();
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        // String defaults, and defaults of any other type, read back as text. When the key is
        // missing, the default's text is returned, or null for a null default.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
