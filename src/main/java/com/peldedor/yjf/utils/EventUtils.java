/*
 * Static hooks for recording an event by id, optionally with a label, or an error with a result
 * string; the two-argument setEvent passes an empty label.
 */
package com.peldedor.yjf.utils;

import android.content.Context;

public class EventUtils {

    public static void setEvent(Context context, String eventId) {
        setEvent(context, eventId, "");
    }

    public static void setEvent(final Context context, final String eventId, final String label) {
    }

    public static void setError(final Context context, final String eventId, final String result) {
    }

}
