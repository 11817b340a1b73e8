package com.prirevio.yky.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.app.main.main.MainActivity;

/**
 * Jumps between the host's main screens.
 */
public class MainJumpUtils {

    public static void jumpMain(Context context) {
        start(context, MainActivity.class);
    }

    public static void jumpToLoginActivity(Context context) {
        start(context, LoginActivity.class);
    }

    private static void start(Context context, Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
