package com.prirevio.yky.app.main.enterprise;

import android.content.Context;
import android.content.Intent;

/**
 * Jumps to the enterprise screens.
 */
public class EnterpriseJumpUtils {

    /**
     * The screen for a user with no default enterprise: choose, join or create one.
     */
    public static void jumpToEnterpriseBeingActivity(Context context) {
        try {
            context.startActivity(new Intent(context, EnterpriseBeingActivity.class));
        } catch (Exception ignored) {
        }
    }
}
