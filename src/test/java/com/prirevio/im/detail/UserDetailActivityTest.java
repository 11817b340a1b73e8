/*
 * Drives UserDetailActivity against the test server with the seeded user signed in before each
 * test. The tests check another user's shown details and contact buttons, the friend buttons for a
 * non-friend, and blacklisting through the toolbar's more menu. open starts the page with the
 * user's ids and waits until the name has loaded. choose and menuOffers open that menu through the
 * icon found by moreIcon and look for entries by their text with find.
 */
package com.prirevio.im.detail;

import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevio.im.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    private static final int[] CONTACT_BUTTONS = {R.id.ll_msg, R.id.ll_voice, R.id.ll_video, R.id.ll_call};

    @Rule
    public StandInServer standIn = new StandInServer();

    @Before
    public void signIn() {
        SignedIn.seededUser(standIn);
    }

    /** Another user's page shows the user and offers chat, calls, dial and the more menu. */
    @Test
    public void showsTheUserAndTheContactButtons() {
        UserDetailActivity other = open("im-3002", "ou-3002");
        // The expected texts are in the same order as the ids passed.
        assertEquals(List.of("李娜", "客服专员", "示例物业服务有限公司", "客服部", "13800000002", "lina@example.com"),
                texts(other, R.id.tv_name, R.id.tv_job, R.id.tv_company, R.id.tv_user_organ, R.id.tv_phone, R.id.tv_email));
        for (int button : CONTACT_BUTTONS) {
            assertTrue(other.findViewById(button).isShown());
        }
        assertEquals(View.VISIBLE, moreIcon(other).getVisibility());
    }

    /** A user who is not a friend yet can be added, not deleted. */
    @Test
    public void aStrangerCanBeAddedNotDeleted() {
        UserDetailActivity other = open("im-3002", "ou-3002");
        assertTrue(other.findViewById(R.id.add_friend).isShown());
        assertFalse(other.findViewById(R.id.delete_friend).isShown());
    }

    /** The more menu puts the user on the blacklist (kept by the server), then offers and does the opposite. */
    @Test
    public void blacklistingToggles() {
        UserDetailActivity page = open("im-3002", "ou-3002");

        choose(page, "移入黑名单", "移出黑名单");
        assertEquals("移入黑名单成功", ShadowToast.getTextOfLatestToast());
        // A newly opened page reads the state from the server, so an offer to remove proves the
        // server kept the blacklisting.
        assertTrue(menuOffers(open("im-3002", "ou-3002"), "移出黑名单"));

        // Uses the first page again; its menu was reloaded by choose.
        choose(page, "移出黑名单", "移入黑名单");
        assertEquals("移出黑名单成功", ShadowToast.getTextOfLatestToast());
    }

    private UserDetailActivity open(String imId, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("PHONE", "").putExtra("IM_ID", imId).putExtra("USER_ID", userId);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        // The page's details arrive on other threads, so the name stays empty until the answer is
        // shown; until idles the main looper for up to 20 s.
        until(() -> name.getText().length() > 0);
        return page;
    }

    /** Chooses entry from the more menu, until the menu (once the page has reloaded) offers next. */
    private void choose(UserDetailActivity page, String entry, String next) {
        moreIcon(page).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // If the entry is missing, find returns null and the click throws, failing the test.
        find(menu.getWindow().getDecorView(), entry).performClick();
        // until calls menuOffers repeatedly, and each call opens and closes its own menu; an
        // exception while the page reloads counts as not yet.
        until(() -> menuOffers(page, next));
    }

    private boolean menuOffers(UserDetailActivity page, String entry) {
        moreIcon(page).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        boolean found = find(menu.getWindow().getDecorView(), entry) != null;
        // Closing the menu keeps open menus from piling up, so the next click's dialog is the
        // latest one.
        menu.dismiss();
        return found;
    }

    /** The toolbar's right action icon. */
    private static ImageView moreIcon(UserDetailActivity page) {
        ViewGroup toolbar = page.findViewById(R.id.uikit_toolbar);
        // Returns the first ImageView among the toolbar's direct children, so the child order
        // decides which icon is used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                return (ImageView) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no action icon on the toolbar");
    }

    private static List<String> texts(UserDetailActivity page, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // text casts the view to TextView, so each id must name a TextView.
            texts[i] = text(page, ids[i]);
        }
        return List.of(texts);
    }
}
