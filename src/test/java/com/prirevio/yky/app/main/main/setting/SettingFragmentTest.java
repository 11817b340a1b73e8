/*
 * Opens SettingFragment inside FragmentContainerActivity for the user seeded before each test and
 * covers the password change, sign-out, cache clearing, account cancelling and the version check.
 * Every tap goes through click(), which idles the main looper, taps, then settles the
 * StandInServer rule, so the next step reads the screen only after the tap's work has run. Screens
 * the settings page starts are fetched with started() and built with open(). Several checks also
 * read the server's state directly through standIn.server.
 */
package com.prirevio.yky.app.main.main.setting;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hl.arch.base.FragmentContainerActivity;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.UpdateUtils;
import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.app.main.login.PwdLoginActivity;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.network.bean.Version;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * Runs before every test, so each one starts with the seeded user signed in.
     */
    @Before
    public void signIn() {
        SignedIn.seededUser(standIn);
    }

    /** Settings → login password: the code sent to my mobile, a new password; signing in takes it. */
    @Test
    public void aChangedPasswordSignsIn() {
        Activity settings = openSettings();
        click(settings, R.id.llModifyPwd);
        // The password page is itself a FragmentContainerActivity, built from the intent the tap
        // started.
        Activity modify = open(started(FragmentContainerActivity.class));
        click(modify, R.id.tvPwdGetCode);
        // The code is not fixed in the test: lastCode is given the text that identifies the
        // password SMS, and its result is typed in.
        type(modify, R.id.etPwdCode, standIn.lastCode("SMS to 13800000001: pwd"));
        click(modify, R.id.tvPwdNext);
        // The new-password fields show only after the code step, so the test waits for them before
        // typing.
        until(modify.findViewById(R.id.etPwdNew)::isShown);
        type(modify, R.id.etPwdNew, "NewPass66");
        type(modify, R.id.etPwdAgain, "NewPass66");
        click(modify, R.id.tvPwdSubmit);
        until(modify::isFinishing);

        // Marking the session as signed out first means that reaching MainActivity afterwards
        // comes from this new sign-in.
        UserMgr.getInstance().setIsLogin(false);
        PwdLoginActivity login = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        standIn.settle();
        type(login, R.id.pwd_login_phone_input, "13800000001");
        type(login, R.id.pwd_login_pwd_input, "NewPass66");
        ((CheckBox) login.findViewById(R.id.check_box_agree)).setChecked(true);
        click(login, R.id.pwd_login_to_login);
        started(MainActivity.class);
    }

    /** Sign out, confirmed: the session ends and the login screen replaces every page. */
    @Test
    public void signingOutLandsOnTheLoginScreen() {
        Activity settings = openSettings();
        click(settings, R.id.tvLogOut);
        assertEquals("确定退出吗？", ((TextView) settings.findViewById(R.id.tvPopContent)).getText().toString());
        click(settings, R.id.tvPopSure);
        Intent login = started(LoginActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK is what makes the login screen replace the pages beneath it;
        // the bitwise AND tests for that flag among any others set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserMgr.getInstance().isLogin());
        // The server side is checked too: no session may remain after sign-out.
        assertTrue(standIn.server.sessions.isEmpty());
    }

    /**
     * Clear the cache, confirmed: the external files folder is emptied (but for the log the app writes
     * on) and the size shown falls.
     */
    @Test
    public void clearingTheCacheEmptiesTheFolder() throws IOException {
        // A 4096-byte file in a plugins subfolder of the external files folder gives the cache at
        // least 4 KB to clear, as asserted below.
        File plugins = new File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "plugins");
        plugins.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(plugins, "plugin-yjf-release.zip"))) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings();
        // The page must already count the file when it opens, because kilobytes parses the size
        // shown then.
        assertTrue(kilobytes(settings) >= 4);

        click(settings, R.id.llClear);
        click(settings, R.id.tvPopSure);

        assertFalse(plugins.exists());
        // Anything left in the folder must be named XLog; an empty folder passes the loop with no
        // checks.
        for (File left : settings.getExternalFilesDir(null).listFiles()) {
            assertEquals("XLog", left.getName());
        }
        // A size under 1 KB shows the 4 KB file is no longer counted.
        assertTrue(kilobytes(settings) < 1);
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Cancelling the account: refused while the user founds an enterprise (the pop only explains);
     * otherwise confirmed, the account goes and the login screen opens.
     */
    @Test
    public void accountCancelIsOnlyAvailableToANonFounder() {
        // The first seeded user's first membership is kept in a variable so the same entry can be
        // switched from founder to non-founder later in the test.
        JsonObject membership = standIn.server.seedArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("enterprises").get(0).getAsJsonObject();
        membership.addProperty("creatorFlag", true);
        Activity settings = openSettings();
        click(settings, R.id.accountCancel);
        // The button's text tells the explaining pop from the confirming one, so each case waits
        // on it.
        assertEventually("我知道了", () -> text(settings, R.id.tvPopSure));
        click(settings, R.id.tvPopSure);
        // Nothing was started and the user is still signed in, so the acknowledging tap only
        // closed the pop.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(UserMgr.getInstance().isLogin());

        membership.addProperty("creatorFlag", false);
        click(settings, R.id.accountCancel);
        assertEventually("确定注销", () -> text(settings, R.id.tvPopSure));
        click(settings, R.id.tvPopSure);

        started(LoginActivity.class);
        // An empty users array on the server means the only seeded user was removed.
        assertEquals(0, standIn.server.seedArray("users").size());
    }

    /**
     * A newer version is offered with its notes, and taking it downloads the package and hands it to the
     * installer; one that is not newer only says the app is up to date.
     */
    @Test
    public void anUpdateIsOfferedOnlyWhenNeeded() {
        Activity settings = openSettings();
        click(settings, R.id.llCheckVersion);
        // The dialog may appear only after the version request answers, so the test waits for it.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 6.17.0", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits without consuming the intent; the getNextStartedActivity
        // that follows takes it.
        until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        // The intent's MIME type is the Android package-archive type that the installer handles.
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());

        // A Version built by hand, with updateFlag false, is passed straight to UpdateUtils to
        // cover the not-newer path without a request.
        Version current = new Version();
        current.versionNo = "6.16.7";
        current.updateFlag = false;
        // Resetting clears the earlier offer, so the null check below sees only a dialog this call
        // would show.
        ShadowAlertDialog.reset();
        UpdateUtils.INSTANCE.updateApk(settings, current);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** The settings page as the mine tab opens it. */
    private Activity openSettings() {
        // KEY_FRAGMENT_CLASS names the fragment to host by its class name.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra(FragmentContainerActivity.KEY_FRAGMENT_CLASS, SettingFragment.class.getName());
        return open(intent);
    }

    private Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // Settling after setup lets the page's opening work finish before any test reads the
        // screen.
        standIn.settle();
        return activity;
    }

    /** A tap, then its requests' answers. */
    private void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        standIn.settle();
    }

    private static double kilobytes(Activity settings) {
        String size = ((TextView) settings.findViewById(R.id.tvCacheSize)).getText().toString();
        assertTrue(size, size.endsWith("KB"));
        // Drops the two-character unit, so "12.5KB" becomes 12.5.
        return Double.parseDouble(size.substring(0, size.length() - 2));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
