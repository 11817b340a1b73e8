package com.prirevio.yky.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.main.message.MessageDetailActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.EditNameActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.MyInfoActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.OldPhoneActivity;
import com.prirevio.yky.app.main.web.WebViewFragmentKt;
import com.prirevio.yky.app.main.web.signname.SignNameActivity;
import com.prirevio.yky.app.main.web.entity.H5SelectOrganEntity;
import com.prirevio.yky.app.main.web.entity.H5SelectUserEntity;
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganActivity;
import com.prirevio.yky.app.main.web.selectorgan.search.WebSearchOrganActivity;
import com.prirevio.yky.app.main.web.selectuser.WebSelectUserActivity;
import com.prirevio.yky.app.main.web.selectuser.organ.WebOrganUserActivity;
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
     * The messages of one app; the detail screen reads the app's uuid from the extra "id".
     */
    public static void jumpToMessageDetailActivity(Context context, String appUuid, String appName) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", appUuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A platform H5 page with its title, opened as the app's web page.
     */
    public static void jumpToBridgeActivity(Activity activity, String title, String url, int flag) {
        if (activity != null) {
            WebViewFragmentKt.navigateToWeb(activity, url, title, false);
        }
    }

    /**
     * A platform H5 page, opened as the app's web page.
     */
    public static void jumpToBridgeActivity(Activity activity, String url) {
        jumpToBridgeActivity(activity, "", url, 1);
    }

    public static void jumpToMyInfoActivity(Context context) {
        start(context, MyInfoActivity.class);
    }

    /**
     * The name editor, showing name; isSave: the name is saved as mine, else it goes back as the result
     * (extra EditNameActivity.EXTRA_NAME).
     */
    public static void jumpToEditNameActivity(Context context, boolean isSave, String name) {
        context.startActivity(new Intent(context, EditNameActivity.class)
                .putExtra(EditNameActivity.EXTRA_IS_SAVE, isSave)
                .putExtra(EditNameActivity.EXTRA_NAME, name));
    }

    /**
     * Changing my mobile: first the code sent to the present one (mobile).
     */
    public static void jumpToOldPhoneActivity(Context context, String mobile) {
        context.startActivity(new Intent(context, OldPhoneActivity.class).putExtra(OldPhoneActivity.EXTRA_MOBILE, mobile));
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

    /**
     * The user picker a web page asked for (getUserList).
     */
    public static void jumpToWebSelectUserActivity(FragmentActivity activity, H5SelectUserEntity entity) {
        activity.startActivity(new Intent(activity, WebSelectUserActivity.class).putExtra("select_user_entity", entity));
    }

    /**
     * The organisation picker a web page asked for (getOrganList).
     */
    public static void jumpToWebSelectOrganActivity(FragmentActivity activity, H5SelectOrganEntity entity) {
        activity.startActivity(new Intent(activity, WebSelectOrganActivity.class).putExtra("select_organ_entity", entity));
    }

    /**
     * Picking users through the organisation tree, starting from the user uuids chosen so far.
     */
    public static void jumpToWebOrganUserActivity(Context context, H5SelectUserEntity entity, List<String> selectedIds) {
        context.startActivity(new Intent(context, WebOrganUserActivity.class)
                .putExtra("select_user_entity", entity)
                .putExtra("selected_user_id_list", new ArrayList<>(selectedIds)));
    }

    /**
     * The signature pad a web page asked for (openSign).
     */
    public static void jumpToUserSignActivity(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SignNameActivity.class));
    }

    /**
     * The signature pad for a scanned approval code (scanSign).
     */
    public static void jumpToUserSignActivity(Activity activity, String scanInfo) {
        activity.startActivity(new Intent(activity, SignNameActivity.class).putExtra(SignNameActivity.EXTRA_SCAN_INFO, scanInfo));
    }

    private static void start(Context context, Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
