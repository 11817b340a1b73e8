/*
 * Runs the plug-in's landing screen, and the screens it leads to, against the rule's server and
 * checks what the user sees. It covers the home header and per-module counts, and that failed
 * requests still end the home's progress and the service tab's refresh. It also downloads a unit
 * from a module's batch list and shows its rooms by floor and state, saves a room's checklist and
 * shows it again, and loads a checklist's next page with its questions. Each test builds
 * MainActivity from the intent the splash started. Later screens are built from the intents the
 * screen before them starts, and most checks wait for text to appear instead of reading it at
 * once.
 */
package com.peldedor.yjf.ui.main;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cg.baseproject.view.NumberTabLayout;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.yjf.PluginSession;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.ui.batch.BatchListActivity;
import com.peldedor.yjf.ui.fragment.AppServiceFragment;
import com.peldedor.yjf.ui.jiao_fu.ZSJiaoFuActivity;
import com.peldedor.yjf.ui.room.RoomListActivity;
import com.peldedor.yjf.ui.room_detail.RoomDetailActivity;
import com.peldedor.yjf.user.UserMgr;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.ApiServer;

/**
 * The yjf plug-in's screens as its landing screen joins them, entered from the splash with the host's
 * extras, against the stand-in server (user 陈晓明, project 滨江花园: batch 11 专项检查 with units 1101 and
 * 1102, batch 12 分户验收 checked against a checklist, and so on).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Before each test the rule seeds the server, signs in and passes the splash, leaving the
     * landing intent in plugin.landing.
     */
    @Rule
    public PluginSession plugin = new PluginSession();

    /**
     * Kept so a test can pause and resume the main screen after it has visited others.
     */
    private ActivityController<MainActivity> landing;

    @Test
    public void landsFromTheSplashWithTheUserAndProject() {
        MainActivity main = enter();

        assertEquals("滨江花园", text(main, R.id.plugin_project_name1));
        assertEquals("陈晓明", UserMgr.getInstance().getUserInfo().userName);
    }

    @Test
    public void theHomeOverviewCountsTheRoomsToDoPerModule() {
        MainActivity main = enter();

        // Counts of rooms to do for each module; each check waits until the batch list has filled
        // the home.
        assertShows("5", main, R.id.tvZxjc);
        assertShows("2", main, R.id.tvFhys);
        assertShows("2", main, R.id.tvZsjf);
        assertShows("1", main, R.id.tvGdkf);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivZxjcStatus).getVisibility());
        // The status icon must be the app_todo_dxz resource, checked through the resource id it
        // was created from.
        assertEquals(R.mipmap.app_todo_dxz, shadowOf(main.findViewById(R.id.ivZxjcStatus).getBackground()).getCreatedFromResId());
    }

    /** The server failing the home's batch list (an HTTP error) still closes the home's progress. */
    @Test
    public void aFailedBatchListClosesTheHomesProgress() {
        // Every checkUpdate request now fails with HTTP 500.
        plugin.server.route("POST", "api/umbasic/delivery/batch/checkUpdate", request -> {
            throw new ApiServer.ApiError(500, "服务器错误");
        });

        enter();

        // No dialog shown while entering may still be showing once the failure is handled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** A pull-to-refresh of the service tab ends even when both of its requests fail. */
    @Test
    public void theServiceTabsRefreshEndsWhenItsRequestsFail() throws Exception {
        MainActivity main = enter();
        // Opening the tab and settling lets its first load finish on the normal routes, so the
        // failing routes set next apply only to the refresh.
        main.findViewById(R.id.ll_service).performClick();
        plugin.settle();
        // both requests get a text that is no JSON, so neither gives data
        AtomicInteger failed = new AtomicInteger();
        for (String path : new String[]{"api/login/azky/userInfo/getInfoData", "api/umbasic/azky/report/reportList"}) {
            plugin.server.route("GET", path, request -> {
                failed.incrementAndGet();
                return "服务器维护中".getBytes(StandardCharsets.UTF_8);
            });
        }
        // The refresh layout lives in the service fragment's own view, so it is looked up there.
        View service = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AppServiceFragment).findFirst().get().getView();
        SmartRefreshLayout refresh = service.findViewById(R.id.SmartRefreshLayout);

        // what a pull ends with: the spinner on, and the page's listener called
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The page's refresh listener is read from SwipeRefreshLayout's private field on the
        // SmartRefreshLayout, so a pull can be reproduced by turning the spinner on and calling
        // that listener, with no touch events.
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        plugin.settle();

        // Each failing path was hit exactly once, and the spinner went off although neither
        // request gave data.
        assertEquals(2, failed.get());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aUnitDownloadsAndItsRoomsShowByFloorAndState() {
        MainActivity main = enter();

        // The Zxjc module's unit 1栋1单元 is downloaded from its batch list and then opened.
        RoomListActivity rooms = download(main, R.id.llZxjc, "1栋1单元");

        assertTrue(shown(rooms, "201").isShown());
        // Floors in order, 1层 then 2层; tab 0 counts 4 rooms and tab 2 counts 2.
        RecyclerView floors = rooms.findViewById(R.id.rvFloor);
        assertEquals("1层", text(floors.getChildAt(0), R.id.tvFloor));
        assertEquals("2层", text(floors.getChildAt(1), R.id.tvFloor));
        assertShows("4", tab(rooms, 0), R.id.tvCount);
        assertShows("2", tab(rooms, 2), R.id.tvCount);

        ((NumberTabLayout) rooms.findViewById(R.id.tablayout)).getTabAt(2).select();

        // After tab 2 is selected, room 201 must leave the screen, whether removed or hidden,
        // while 102 shows.
        until(() -> find(rooms.getWindow().getDecorView(), "201") == null || !find(rooms.getWindow().getDecorView(), "201").isShown());
        assertTrue(shown(rooms, "102").isShown());
        // Pausing and resuming the main screen makes it show the new count, 1 in tvDfy.
        landing.pause().resume();
        assertShows("1", main, R.id.tvDfy);
    }

    @Test
    public void aRoomsChecklistIsSavedAndItsResultShows() {
        RoomListActivity rooms = download(enter(), R.id.llFhys, "2栋1单元");
        shown(rooms, "101").performClick();
        Intent room = started(RoomDetailActivity.class);
        // The room opens in checklist mode, check_type 1.
        assertEquals(1, room.getIntExtra("check_type", 0));
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get();

        // Marks the item by clicking the row that holds the 合格 text, then saves.
        row(shown(detail, "合格")).performClick();
        detail.findViewById(R.id.tvOperate).performClick();

        until(detail::isFinishing);
        // Saving finishes the detail screen and starts the delivery screen for the same room.
        assertEquals("12010101", started(ZSJiaoFuActivity.class).getStringExtra("room_id"));
        // A new detail screen from the same intent reads the saved result back: the item's
        // tv_check_state is hidden and tvRight offers 收楼.
        RoomDetailActivity again = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get();
        View result = row(shown(again, "门窗开关顺畅"));
        assertEquals(View.GONE, result.findViewById(R.id.tv_check_state).getVisibility());
        assertEquals("收楼", text(again, R.id.tvRight));
    }

    @Test
    public void aChecklistsNextPageShowsItsProjectsQuestions() {
        RoomListActivity rooms = download(enter(), R.id.llFhys, "2栋1单元");
        // Takes the first project of batch 12 as downloaded. Ten more projects follow it with ids
        // first+1 to first+10 in the same unit, and one question goes on the last of them.
        AcceptanceProjectTab first = CommonMgr.getInstance().queryList(AcceptanceProjectTab.class, -1, "yfBatchId = ?", "12").get(0);
        for (int i = 1; i <= 10; i++) {
            AcceptanceProjectTab project = new AcceptanceProjectTab();
            project.acceptanceProjectId = first.acceptanceProjectId + i;
            project.yfBatchId = first.yfBatchId;
            project.buildingUnitId = first.buildingUnitId;
            project.save();
        }
        AcceptanceQuestionTab question = new AcceptanceQuestionTab();
        question.acceptanceProjectId = first.acceptanceProjectId + 10;
        question.yfBatchId = first.yfBatchId;
        question.buildingUnitId = first.buildingUnitId;
        question.acceptanceQuestionName = "阳台栏杆牢固";
        question.save();
        shown(rooms, "101").performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, started(RoomDetailActivity.class)).setup().get();
        // Waits for the first page to show before pulling.
        shown(detail, "门窗开关顺畅");

        View list = detail.findViewById(R.id.rv_acceptance);
        View pull = list.findViewById(R.id.refresh_base);
        // A touch down at y 400, a move to y 0 and an up, all at x 100, make a 400-pixel upward
        // drag on the list's refresh layout, which asks for the next page.
        for (int[] point : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, point[0], 100, point[1], 0);
            pull.onTouchEvent(event);
            event.recycle();
        }
        List<AcceptanceProjectTab> projects = ((BaseRVAdapter<AcceptanceProjectTab>) ((RecyclerView) list.findViewById(R.id.rv_base)).getAdapter()).datas;
        // The adapter reaches 11 projects once the next page arrives, and the project at index 10
        // must carry the saved question.
        until(() -> projects.size() == 11);
        assertEquals("阳台栏杆牢固", projects.get(10).questionTab.get(0).acceptanceQuestionName);
    }

    /** From the home row of a module: its batch list, the unit downloaded, then the unit's rooms. */
    private RoomListActivity download(MainActivity main, int module, String unit) {
        main.findViewById(module).performClick();
        BatchListActivity batches = Robolectric.buildActivity(BatchListActivity.class, started(BatchListActivity.class)).setup().get();
        // Clicks the unit row's download button; the latest dialog is the loading dialog, which
        // must reach 同步完成！ before the test goes on.
        row(shown(batches, unit)).findViewById(R.id.tv_load).performClick();
        View loading = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertShows("同步完成！", loading, R.id.tv_tishi);
        plugin.settle();

        // With the unit downloaded, clicking its row starts the room list.
        row(shown(batches, unit)).performClick();
        return Robolectric.buildActivity(RoomListActivity.class, started(RoomListActivity.class)).setup().get();
    }

    private static View tab(RoomListActivity rooms, int position) {
        return ((NumberTabLayout) rooms.findViewById(R.id.tablayout)).getTabAt(position).getCustomView();
    }

    /** The row of a list that holds the view. */
    private static View row(View view) {
        // Climbs until the parent is the RecyclerView and returns that item view. The view must
        // sit inside a list, or the climb reaches the window root and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The landing screen the splash opened. */
    private MainActivity enter() {
        // Builds the main screen from the splash's intent and lets pending work settle; the
        // controller is kept in landing for later pause and resume.
        landing = Robolectric.buildActivity(MainActivity.class, plugin.landing).setup();
        plugin.settle();
        return landing.get();
    }

    /** The first view of the screen showing the text, once there is one. */
    private View shown(Activity screen, String text) {
        // find runs twice: once inside the wait, once to return the view it found.
        until(() -> find(screen.getWindow().getDecorView(), text) != null);
        return find(screen.getWindow().getDecorView(), text);
    }

    private static void assertShows(String expected, Activity screen, int id) {
        assertShows(expected, screen.getWindow().getDecorView(), id);
    }

    /** Waits (20 s at most) for the view to show the text. */
    private static void assertShows(String expected, View view, int id) {
        // Rereads the view's text on each try until it matches the expected text.
        assertEventually(expected, () -> text(view, id));
    }
}
