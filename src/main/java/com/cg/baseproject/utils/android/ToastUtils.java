/*
 * Shows short toasts with the application's context from any thread: a call made on the main
 * thread shows the toast at once, and a call from any other thread posts it to the main thread
 * first.
 */
package com.cg.baseproject.utils.android;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts from any thread, with the application's context.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so a posted toast runs on the main thread whichever thread called
     * show.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), msg, duration).show());
        }
    }
}
