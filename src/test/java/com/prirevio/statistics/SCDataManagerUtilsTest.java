package com.prirevio.statistics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.login.PwdLoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The host's start starts the statistics SDK: what the password screen tracks reaches the statistics
 * server (the stand-in keeps the events it receives).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SCDataManagerUtilsTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void signingInIsTracked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        PwdLoginActivity screen = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.pwd_login_phone_input)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.pwd_login_pwd_input)).setText("Test1234");
        ((CheckBox) screen.findViewById(R.id.check_box_agree)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.pwd_login_to_login).performClick();
        standIn.settle();

        SensorsDataAPI.sharedInstance().flush();
        long end = System.currentTimeMillis() + 10_000;
        while (standIn.server.events.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        System.out.println("EVENTS " + standIn.server.events);
        boolean page = false;
        for (JsonObject event : standIn.server.events) {
            page |= event.toString().contains("密码登录");
        }
        assertTrue(String.valueOf(standIn.server.events), page);
    }
}
