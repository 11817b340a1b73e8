package com.prirevio.yky.app.main.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signing a PC in: the PC shows a login code (asked of the stand-in server as a PC would), the app scans
 * it from the main screen's drawer and confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void confirmsAPcLoginScannedFromTheDrawer() throws Exception {
        SignedIn.seededUser(standIn);
        JsonObject code = pc("api/v1/auth/pc/login_qrcode");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(drawer.getMenu().getItem(0).getItemId(), 0);
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code.get("content").getAsString()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        ScanLoginActivity confirm = Robolectric.buildActivity(ScanLoginActivity.class, next).setup().get();
        standIn.settle();

        shadowOf(Looper.getMainLooper()).idle();
        confirm.findViewById(R.id.scan_login_to_pc).performClick();
        standIn.settle();

        JsonObject state = pc("api/v1/auth/pc/login_state?qrcodeUuid=" + code.get("qrcodeUuid").getAsString());
        assertEquals("confirmed", state.get("state").getAsString());
        assertNotNull(standIn.server.sessions.get(state.get("token").getAsString()));
    }

    /** A request of the PC's side: the envelope's data. */
    private JsonObject pc(String path) throws Exception {
        Request request = new Request.Builder().url(standIn.server.url() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
