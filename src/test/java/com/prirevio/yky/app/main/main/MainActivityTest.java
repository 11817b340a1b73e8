/*
 * Tests MainActivity on its own. One test follows LoginActivity's hand-off for an already
 * signed-in user and checks the five tab labels and the default selection. The other posts an
 * EventMessage on the default EventBus and checks the pager, the tab selection and the callback
 * value.
 */
package com.prirevio.yky.app.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.common.EventCallback;
import com.prirevio.yky.common.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** The launcher with a user still signed in goes on to the main screen, which opens on its tab row. */
    @Test
    public void aSignedInUserLandsOnTheTabRow() {
        // A user with only a token, plus isLogin true, is enough for LoginActivity to skip its
        // form. No sign-in request is made.
        UserInfo user = new UserInfo();
        user.token = "t";
        UserMgr.getInstance().setUserInfo(user);
        UserMgr.getInstance().setIsLogin(true);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // LoginActivity starts the next screen and finishes during setup. Its intent is reused to
        // build MainActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // Ids and labels are parallel arrays checked pairwise by index, in tab order.
        int[] tabs = {R.id.tvHome, R.id.tvWorkSpace, R.id.tvMessage, R.id.tvAddressBook, R.id.tvMine};
        String[] names = {"首页", "工作台", "消息", "通讯录", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = main.findViewById(tabs[i]);
            assertTrue(tab.isShown());
            assertEquals(names[i], tab.getText().toString());
        }
        // The home tab is selected on start.
        assertTrue(main.findViewById(R.id.llHome).isSelected());
    }

    /** EventMessage 10111 switches to the tab it names, then hands the sender its callback. */
    @Test
    public void event10111SwitchesTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[] called = new Object[1];
        // The payload is the string "3", yet the callback receives the integer 3, as the last
        // assertion shows.
        EventMessage<String> message = new EventMessage<>(10111, "3");
        message.setEventCallback(new EventCallback() {
            @Override
            public void onCallbackData(Object data) {
                called[0] = data;
            }
        });

        EventBus.getDefault().post(message);
        // Runs any work the event left on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Index 3 is the fourth tab, which is the address book in the order checked above.
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.llAddressBook).isSelected());
        assertFalse(main.findViewById(R.id.llHome).isSelected());
        assertEquals(3, called[0]);
    }
}
