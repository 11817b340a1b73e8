/*
 * Drives the mine tab of the main screen for the seeded signed-in user through activities that
 * Robolectric builds, with the StandInServer rule answering requests. mine() builds MainActivity,
 * switches to the tab and returns the view of the fragment tagged "f4". click() taps a view and
 * returns the next activity the given screen started; open() checks that intent's target class,
 * then builds the activity from it. The name test keeps the mine view, the info screen and the
 * edit screen alive together, so the saved name must reach both earlier screens while they stay
 * open.
 */
package com.prirevio.yky.app.main.main.mine;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.prirevio.yky.R;
import com.hl.arch.base.FragmentContainerActivity;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.config.Constant;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.EditNameActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.MyInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * Set by mine(), which each test must call first because click() and the cart test read it.
     */
    private MainActivity main;

    /** Mine → my info → name: the saved name shows in my info and in the mine tab's summary. */
    @Test
    public void anEditedNameShowsInTheSummary() {
        View mine = mine();
        // The name is awaited rather than asserted at once because it may appear after the tab
        // first shows; position and company are then read directly.
        assertEventually("陈晓明", () -> text(mine, R.id.tvName));
        assertEquals("/项目经理", text(mine, R.id.tvPosition));
        assertEquals("示例物业服务有限公司", text(mine, R.id.tvCompany));

        MyInfoActivity info = open(MyInfoActivity.class, click(main, mine.findViewById(R.id.llInfo)));
        assertEventually("13800000001", () -> text(info, R.id.tvPhone));
        EditNameActivity editName = open(EditNameActivity.class, click(info, info.findViewById(R.id.llName)));
        assertEquals("陈晓明", ((EditText) editName.findViewById(R.id.etEditName)).getText().toString());
        ((EditText) editName.findViewById(R.id.etEditName)).setText("陈晓光");
        click(editName, editName.findViewById(R.id.tvEditNameSave));

        // Waiting for the edit screen to finish makes the save complete before either earlier
        // screen is checked for the new name.
        until(editName::isFinishing);
        assertEventually("陈晓光", () -> text(info, R.id.tvName));
        assertEventually("陈晓光", () -> text(mine, R.id.tvName));
    }

    /** Mine → shopping cart opens the cart's web page. */
    @Test
    public void theShoppingCartOpensItsPage() {
        View cart = mine().findViewById(R.id.llShoppingCart);
        Intent web = click(main, cart);

        // The address travels inside the fragment-args bundle under "url", not as a top-level
        // extra.
        assertEquals(Constant.getH5Url("/shoppingCart"), web.getBundleExtra(FragmentContainerActivity.KEY_FRAGMENT_ARGS).getString("url"));
    }

    /** The mine tab of the signed-in seeded user's main screen, once shown. */
    private View mine() {
        // The user is seeded before MainActivity is built, so the screen starts signed in.
        SignedIn.seededUser(standIn);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMine).performClick();
        // The tab's fragment creates its view after the click, so the test waits until the view
        // exists instead of reading it at once.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("f4").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("f4").getView();
    }

    private Intent click(Activity screen, View view) {
        // Idling the main looper first runs any posted work before the tap, and settling
        // afterwards lets the tap's work finish. getNextStartedActivity then consumes the started
        // intent, so the next call returns the following one.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        standIn.settle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early, showing both class names, if the tap opened a different screen than
        // expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        standIn.settle();
        return activity;
    }
}
