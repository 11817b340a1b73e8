package com.peldedor.yjf.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * View helpers of the plug-in's screens.
 */
public class XUtils {

    /**
     * True when v is a text field and the touch falls outside it: the keyboard should go away.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }
}
