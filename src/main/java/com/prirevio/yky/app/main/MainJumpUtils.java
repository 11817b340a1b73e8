package com.prirevio.yky.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.web.WebViewFragmentKt;
import com.prirevio.yky.app.main.web.entity.H5SelectOrganEntity;
import com.prirevio.yky.app.main.web.entity.H5SelectUserEntity;
import com.prirevio.yky.app.main.web.selectorgan.search.WebSearchOrganActivity;
import com.prirevio.yky.app.main.web.selectuser.search.WebSearchUserActivity;
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserActivity;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * A platform H5 page with its title, opened as the app's web page.
     */
    public static void jumpToBridgeActivity(Activity activity, String title, String url, int flag) {
        if (activity != null) {
            WebViewFragmentKt.navigateToWeb(activity, url, title, false);
        }
    }

    public static void jumpToWebSearchUserActivity(Context context, H5SelectUserEntity entity, List<String> selectedIds) {
        context.startActivity(new Intent(context, WebSearchUserActivity.class)
                .putExtra("select_user_entity", entity)
                .putExtra("selected_user_id_list", new ArrayList<>(selectedIds)));
    }

    public static void jumpToWebSearchOrganActivity(Context context, H5SelectOrganEntity entity, List<String> selectedIds) {
        context.startActivity(new Intent(context, WebSearchOrganActivity.class)
                .putExtra("select_organ_entity", entity)
                .putExtra("selected_organ_entity_list", new ArrayList<>(selectedIds)));
    }

    /**
     * The chosen users (by uuid), to look over and trim.
     */
    public static void jumpToSelectedUserActivity(Context context, List<String> selectedIds) {
        context.startActivity(new Intent(context, SelectedUserActivity.class)
                .putExtra("selected_user_id_list", new ArrayList<>(selectedIds)));
    }

    private static void start(Context context, Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
