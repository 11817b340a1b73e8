/*
 * Tracks the open activities in one shared list, kept in push order, so that the newest can be
 * returned and all of them finished. Each method touching the list is synchronized on the single
 * instance.
 */
package com.cg.baseproject.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, newest last.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getActivityStackManager() {
        return INSTANCE;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /** Takes the activity off the stack and finishes it. */
    public synchronized void popActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish; isFinishing skips a second finish for an activity that is
            // already closing.
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity on the stack. */
    public synchronized void popAllActivity() {
        // Each pass removes the top activity, so the loop ends, finishing the newest first.
        while (!activities.isEmpty()) {
            popActivity(activities.get(activities.size() - 1));
        }
    }

    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
