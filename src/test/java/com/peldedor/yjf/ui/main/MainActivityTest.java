package com.peldedor.yjf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.view.NumberTabLayout;
import com.peldedor.yjf.PluginSplashActivity;
import com.peldedor.yjf.R;
import com.peldedor.yjf.ui.batch.BatchListActivity;
import com.peldedor.yjf.ui.jiao_fu.ZSJiaoFuActivity;
import com.peldedor.yjf.ui.room.RoomListActivity;
import com.peldedor.yjf.ui.room_detail.RoomDetailActivity;
import com.peldedor.yjf.user.UserMgr;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The yjf plug-in's screens as its landing screen joins them, entered from the splash with the host's
 * extras, against the stand-in server (user 陈晓明, project 滨江花园: batch 11 专项检查 with units 1101 and
 * 1102, batch 12 分户验收 checked against a checklist, and so on).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> landing;

    @After
    public void closeDatabase() {
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void landsFromTheSplashWithTheUserAndProject() throws Exception {
        MainActivity main = enter();

        assertEquals("滨江花园", text(main, R.id.plugin_project_name1));
        assertEquals("陈晓明", UserMgr.getInstance().getUserInfo().userName);
    }

    @Test
    public void theHomeOverviewCountsTheRoomsToDoPerModule() throws Exception {
        MainActivity main = enter();

        assertShows("5", main, R.id.tvZxjc);
        assertShows("2", main, R.id.tvFhys);
        assertShows("2", main, R.id.tvZsjf);
        assertShows("1", main, R.id.tvGdkf);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivZxjcStatus).getVisibility());
        assertEquals(R.mipmap.app_todo_dxz, shadowOf(main.findViewById(R.id.ivZxjcStatus).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aUnitDownloadsAndItsRoomsShowByFloorAndState() throws Exception {
        MainActivity main = enter();

        RoomListActivity rooms = download(main, R.id.llZxjc, "1栋1单元");

        assertTrue(shown(rooms, "201").isShown());
        RecyclerView floors = rooms.findViewById(R.id.rvFloor);
        assertEquals("1层", text(floors.getChildAt(0), R.id.tvFloor));
        assertEquals("2层", text(floors.getChildAt(1), R.id.tvFloor));
        assertShows("4", tab(rooms, 0), R.id.tvCount);
        assertShows("2", tab(rooms, 2), R.id.tvCount);

        ((NumberTabLayout) rooms.findViewById(R.id.tablayout)).getTabAt(2).select();

        until(() -> find(rooms.getWindow().getDecorView(), "201") == null || !find(rooms.getWindow().getDecorView(), "201").isShown());
        assertTrue(shown(rooms, "102").isShown());
        landing.pause().resume();
        assertShows("1", main, R.id.tvDfy);
    }

    @Test
    public void aRoomsChecklistIsSavedAndItsResultShows() throws Exception {
        RoomListActivity rooms = download(enter(), R.id.llFhys, "2栋1单元");
        shown(rooms, "101").performClick();
        Intent room = started(RoomDetailActivity.class);
        assertEquals(1, room.getIntExtra("check_type", 0));
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get();

        row(shown(detail, "合格")).performClick();
        detail.findViewById(R.id.tvOperate).performClick();

        until(detail::isFinishing);
        assertEquals("12010101", started(ZSJiaoFuActivity.class).getStringExtra("room_id"));
        RoomDetailActivity again = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get();
        View result = row(shown(again, "门窗开关顺畅"));
        assertEquals(View.GONE, result.findViewById(R.id.tv_check_state).getVisibility());
        assertEquals("收楼", text(again, R.id.tvRight));
    }

    /** From the home row of a module: its batch list, the unit downloaded, then the unit's rooms. */
    private RoomListActivity download(MainActivity main, int module, String unit) {
        main.findViewById(module).performClick();
        BatchListActivity batches = Robolectric.buildActivity(BatchListActivity.class, started(BatchListActivity.class)).setup().get();
        row(shown(batches, unit)).findViewById(R.id.tv_load).performClick();
        View loading = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertShows("同步完成！", loading, R.id.tv_tishi);
        standIn.settle();

        row(shown(batches, unit)).performClick();
        return Robolectric.buildActivity(RoomListActivity.class, started(RoomListActivity.class)).setup().get();
    }

    private static View tab(RoomListActivity rooms, int position) {
        return ((NumberTabLayout) rooms.findViewById(R.id.tablayout)).getTabAt(position).getCustomView();
    }

    /** The row of a list that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The splash as the host starts it; then the landing screen it opens. */
    private MainActivity enter() throws Exception {
        SignedIn.seededUser(standIn);
        Intent entry = new Intent(app, PluginSplashActivity.class)
                .putExtra("TOKEN_KEY", com.peldedor.common.user.UserMgr.getInstance().getToken())
                .putExtra("API_ENV_KEY", "EnvT")
                .putExtra("PAGE_ROUTER", "yky://app/houseDeliver");
        Robolectric.buildActivity(PluginSplashActivity.class, entry).create();
        standIn.settle();
        landing = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        standIn.settle();
        return landing.get();
    }

    /** The screen started next (others passed over), once it is. */
    private Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main thread until the condition holds (20 s at most). */
    private void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("waited 20 s in vain", condition.getAsBoolean());
    }

    /** The first view of the screen showing the text, once there is one. */
    private View shown(Activity screen, String text) {
        until(() -> find(screen.getWindow().getDecorView(), text) != null);
        return find(screen.getWindow().getDecorView(), text);
    }

    private void assertShows(String expected, Activity screen, int id) {
        assertShows(expected, screen.getWindow().getDecorView(), id);
    }

    /** Waits (20 s at most) for the view to show the text. */
    private void assertShows(String expected, View view, int id) {
        long end = System.currentTimeMillis() + 20_000;
        while (!expected.equals(text(view, id)) && System.currentTimeMillis() < end) {
            standIn.settle();
        }
        assertEquals(expected, text(view, id));
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view (depth first) showing the text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
