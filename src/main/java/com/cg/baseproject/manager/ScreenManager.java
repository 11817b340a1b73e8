/*
 * Switches the window state of an activity that is passed in, through one shared instance. The
 * see-through status bar and full screen are window flags that one helper turns on or off, while
 * orientation is set as a fixed request. Each call acts on its activity at once, so the class
 * holds no state.
 */
package com.cg.baseproject.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

/**
 * Status bar, orientation and full screen of an activity.
 */
public class ScreenManager {

    private static final ScreenManager INSTANCE = new ScreenManager();

    public static ScreenManager getInstance() {
        return INSTANCE;
    }

    /** true: the content reaches under a see-through status bar. */
    public void setStatusBar(boolean translucent, Activity activity) {
        setFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, translucent);
    }

    /**
     * True asks for portrait and false for landscape, so this method never restores a
     * sensor-driven orientation.
     */
    public void setScreenRoate(boolean portrait, Activity activity) {
        activity.setRequestedOrientation(portrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setFullScreen(boolean fullScreen, Activity activity) {
        setFlag(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN, fullScreen);
    }

    /**
     * Adds the flag when on is true and clears it otherwise, so repeating a call with the same
     * value changes nothing.
     */
    private static void setFlag(Activity activity, int flag, boolean on) {
        if (on) {
            activity.getWindow().addFlags(flag);
        } else {
            activity.getWindow().clearFlags(flag);
        }
    }
}
