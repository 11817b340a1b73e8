/*
 * Stand-in for the Androids utility library (cn.forward.androids.utils.LogUtil) that Doodle uses,
 * which no registry here serves: writes to the Android log.
 */
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "Androids";

    private LogUtil() {
    }

    public static void e(String msg) {
        // The platform log refuses a null message.
        Log.e(TAG, String.valueOf(msg));
    }
}
