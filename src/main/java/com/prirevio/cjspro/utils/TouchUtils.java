package com.prirevio.cjspro.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Makes small views easier to hit.
 */
public class TouchUtils {

    /**
     * Enlarges the view's touch area by size pixels on every side, through its parent's TouchDelegate
     * (set once the view is laid out).
     */
    public static void addDefaultScreenArea(View view, int size) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.inset(-size, -size);
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
