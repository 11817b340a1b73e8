package com.cg.baseproject.utils;

public class ClickUtils {

    private static long lastClickTime = 0;
    private static final int CLICK_TIME = 1500;
    // Returns true if called again within CLICK_TIME ms of the last accepted click.
    public static boolean isFastClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < CLICK_TIME) {
            return true;
        }
        // Only accepted clicks move the window; rejected taps do not extend it.
        lastClickTime = clickTime;
        return false;
    }
}
