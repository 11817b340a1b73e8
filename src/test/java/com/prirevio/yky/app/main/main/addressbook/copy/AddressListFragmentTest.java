/*
 * Signs the seeded user in through LoginActivity's SMS form and builds MainActivity from the
 * intent that sign-in started. It then switches to the address book tab, compares every shown text
 * in the list, taps the last row and checks the detail intent. texts walks views that are actually
 * laid out rather than the adapter, so the result depends on how many rows fit the 360 by 800 dp
 * screen set by the Config qualifier.
 */
package com.prirevio.yky.app.main.main.addressbook.copy;

import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.login.LoginActivity;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddressListFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** After sign-in the address book tab lists the enterprise, its seeded organs and its top-level member. */
    @Test
    public void listsTheSeededOrgansAndUsers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(standIn)).setup().get();
        main.findViewById(R.id.llAddressBook).performClick();
        RecyclerView list = main.findViewById(R.id.organ_user_recycler_view);
        // Waits for the member's name, the last expected row, so the whole list has loaded before
        // the exact comparison.
        until(() -> texts(list).contains("王建国"));

        // Member counts such as 2 are separate texts, each following its organ's name in view
        // order.
        assertEquals(List.of("外部联系人", "我的群组", "示例物业服务有限公司", "管理",
                "工程部", "2", "客服部", "2", "王建国", "总经理"), texts(list));

        // a member opens the user's detail
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives both the IM id and the org user id of the seeded member.
        assertEquals("im-3000", detail.getStringExtra("IM_ID"));
        assertEquals("ou-3000", detail.getStringExtra("USER_ID"));
    }

    /** Signs the seeded user in with an SMS code on the launcher; the intent of the main screen it opens. */
    private static Intent signIn(StandInServer standIn) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_input)).setText("13800000001");
        click(standIn, login, R.id.login_get_code);
        // The code is typed only after the server has recorded the SMS.
        until(() -> standIn.lastCode("SMS to 13800000001") != null);
        ((EditText) login.findViewById(R.id.login_code_input)).setText(standIn.lastCode("SMS to 13800000001"));
        ((CheckBox) login.findViewById(R.id.check_box_agree)).setChecked(true);
        click(standIn, login, R.id.login_to_login);
        return started(MainActivity.class);
    }

    /**
     * Same tap as in the other tests: idle the main looper first, then settle the server's
     * answers. It is static and takes the rule as a parameter because signIn is static.
     */
    private static void click(StandInServer standIn, Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        standIn.settle();
    }

    /** The non-empty texts shown in the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown requires the view and all its ancestors to be visible and attached, so hidden
        // text is left out; empty texts are skipped as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, depth first, which gives the reading order
                // the assertion lists.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
