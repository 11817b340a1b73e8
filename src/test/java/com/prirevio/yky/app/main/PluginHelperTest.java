/*
 * Drives plug-in routing end to end under Robolectric. Each test signs the seeded user in through
 * SignedIn, may write a plug-in zip under plugins/ in the app's external files, and then calls
 * RouteHelper.navigateTo or PluginManagerHelper.updateLocalPlugin. It then checks which activity
 * started, which file exists or which toast showed. The StandInServer rule supplies the server,
 * its sessions and route handlers, and the started, until and assertEventually helpers. Sign-in
 * has to come first, because the token handed to the plug-in is looked up again in the server's
 * sessions.
 */
package com.prirevio.yky.app.main;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cg.baseproject.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.network.bean.PluginCheckChildInfo;
import com.prirevio.yky.common.model.PluginDownloadResult;
import com.prirevio.yky.pluginsManage.PluginManagerHelper;
import com.prirevio.yky.app.main.route.RouteHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.ApiServer;

import kotlin.Unit;

/**
 * Plug-in routes taking the Shadow path against the stand-in server (pkg3 yjf in use at version 3,
 * pkg1 disabled).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHelperTest {

    /**
     * JUnit builds a new test object per test, so each test gets its own rule. Its server field
     * holds the sessions, handlers and base URL that the tests read and replace.
     */
    @Rule
    public StandInServer standIn = new StandInServer();

    /** No zip on the device: the plug-in is downloaded, then entered with a token of the user. */
    @Test
    public void aPluginRouteDownloadsAndEntersThePlugin() {
        // Signing in puts a token in UserMgr. The route passes it to the plug-in as TOKEN_KEY, and
        // the last assertion maps it back to the seeded phone through the server's sessions.
        SignedIn.seededUser(standIn);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/application/pkg3/houseDeliver?url=/h5/rooms"));

        // started returns the intent that launched the plug-in's splash activity. By that point
        // the downloaded zip must already be saved as plugins/plugin-yjf-release.zip.
        Intent started = started(com.peldedor.yjf.PluginSplashActivity.class);
        assertTrue(new File(activity.getExternalFilesDir(null), "plugins/plugin-yjf-release.zip").isFile());
        assertEquals("yky://app/houseDeliver?url=/h5/rooms", started.getStringExtra("PAGE_ROUTER"));
        assertEquals("EnvR", started.getStringExtra("API_ENV_KEY"));
        // VERSION is the server's applicationVersion for pkg3, which is 3 in the seeded data.
        assertEquals("3", started.getStringExtra("VERSION"));
        // Resolving the passed token through the server's session map proves the plug-in received
        // a live session of the signed-in user, not just any string.
        assertEquals("13800000001",
                standIn.server.sessions.get(started.getStringExtra("TOKEN_KEY")).user.get("userMobile").getAsString());
    }

    /** Version 9 on the device and 10 on the server: the newer plug-in is downloaded and entered. */
    @Test
    public void aNewerVersionIsDownloaded() throws Exception {
        SignedIn.seededUser(standIn);
        // A fresh start: the previous test's entry would count as a double tap.
        Field lastClickTime = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The null target is accepted because the field is static. Setting 0 puts the last click
        // at the epoch.
        lastClickTime.setLong(null, 0);
        String checkUpdate = "api/v1/common-app/app/application/checkUpdate";
        // The seeded handler is kept so the replacement can still build the normal answer and
        // change only one field of it.
        ApiServer.Handler versions = standIn.server.handler("POST", checkUpdate);
        // For the rest of this test, checkUpdate returns the seeded answer with the first
        // application's applicationVersion set to 10.
        standIn.server.route("POST", checkUpdate, request -> {
            JsonObject answer = (JsonObject) versions.handle(request);
            answer.getAsJsonArray("applications").get(0).getAsJsonObject().addProperty("applicationVersion", "10");
            return answer;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The local config.json says version 9, one below the server's edited 10.
        installed(activity, "plugin-yjf-release", "{\"version\":9,\"UUID\":\"6f1c0a52-yjf\"}");

        RouteHelper.INSTANCE.navigateTo(activity, "yky://app/application/pkg3/houseDeliver?url=/h5/rooms");

        // Getting 10 here shows the app took the edited server answer over the 9 in the local
        // config.json.
        assertEquals("10", started(com.peldedor.yjf.PluginSplashActivity.class).getStringExtra("VERSION"));
    }

    /** The server refuses the zip of a disabled plug-in: the download reports a failure and keeps no zip. */
    @Test
    public void aRefusedPluginDownloadFails() {
        SignedIn.seededUser(standIn);
        // The check result is built by hand, so the download is requested directly without going
        // through a route.
        PluginCheckChildInfo pkg1 = new PluginCheckChildInfo();
        pkg1.applicationCode = "pkg1";
        pkg1.applicationVersion = "1";
        // Plain string concatenation, so the server's base URL must end with a slash for this path
        // to be valid.
        pkg1.downloadUrl = standIn.server.url() + "api/v1/common-app/app/application/download/plugin-bsbx-release.zip";
        // Collects every callback in order. The Kotlin function type requires returning
        // Unit.INSTANCE.
        List<PluginDownloadResult> results = new ArrayList<>();

        PluginManagerHelper.INSTANCE.updateLocalPlugin(false, pkg1, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        // Waits until at least one result has arrived and the latest is no longer downloading, so
        // the download has ended either way.
        until(() -> !results.isEmpty() && !results.get(results.size() - 1).isDownloading());

        // Only the last result is judged; earlier ones may be progress reports.
        assertFalse(results.get(results.size() - 1).isSuccess());
        assertFalse(PluginManagerHelper.INSTANCE.getPluginCacheFile(RuntimeEnvironment.getApplication(), "plugin-bsbx-release").exists());
    }

    /**
     * The pkg1 zip is present on the device, so the refusal cannot come from a missing download.
     * The route ends with a toast and no new screen.
     */
    @Test
    public void aDisabledPluginIsRefused() throws IOException {
        SignedIn.seededUser(standIn);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        installed(activity, "plugin-bsbx-release", "{\"version\":1,\"UUID\":\"0d9a7e31-bsbx\"}");

        RouteHelper.INSTANCE.navigateTo(activity, "yky://app/application/pkg1/reportRepair");

        // The expected toast text includes a leading and a trailing space.
        assertEventually(" 插件已经被禁用 ", ShadowToast::getTextOfLatestToast);
        // A null next intent means neither the splash nor any other activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A plug-in zip already on the device, holding only its config.json. */
    private static void installed(Activity activity, String name, String config) throws IOException {
        // Same location where the first test expects a downloaded zip: plugins/<name>.zip under
        // external files.
        File zip = new File(activity.getExternalFilesDir(null), "plugins/" + name + ".zip");
        // Creates plugins/ on a fresh device. The return value is not checked, and an existing
        // directory is fine.
        zip.getParentFile().mkdirs();
        // Closing the ZipOutputStream writes the zip's central directory; without the close, the
        // file would not be a readable zip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The only entry is config.json, which carries the version and UUID the app compares
            // against the server's answer.
            out.putNextEntry(new ZipEntry("config.json"));
            out.write(config.getBytes(StandardCharsets.UTF_8));
        }
    }
}
