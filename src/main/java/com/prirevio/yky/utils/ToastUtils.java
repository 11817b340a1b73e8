package com.prirevio.yky.utils;

/**
 * The host's short toasts: a notice, or an error the user must see.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        com.cg.baseproject.utils.android.ToastUtils.showShort(msg);
    }

    public static void showError(String msg) {
        com.cg.baseproject.utils.android.ToastUtils.showShort(msg);
    }
}
