/*
 * Exercises the plug-in's dashboard against the StandInServer rule. It covers entering with the
 * host's session, downloading batch types and reading their counts and badges, and re-checking
 * load state through an EventBus message. It also covers moving list columns into text columns
 * when a type is opened, filtering by building, switching project, and showing server failures as
 * toasts. Most tests begin with standIn.enterCjspro and wait with until or assertEventually,
 * because downloads and server replies arrive asynchronously. The helpers at the end query the
 * question cache through a ProgressSubscriber, answer the download prompt, and check a badge's
 * drawable.
 */
package com.prirevio.cjspro;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.download;
import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.google.gson.JsonObject;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.main.MainActivity;
import com.prirevio.cjspro.moudle.myproject.MyProjectActivity;
import com.prirevio.cjspro.moudle.paywork.PayWorkActivity;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;
import com.prirevio.yky.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cjspro plug-in from its splash, started with the host's extras, against the stand-in server
 * (user 13800000001 in project 滨江花园: batch type 2 has 3 questions to rectify, 1 in building 2栋;
 * project 翠湖雅苑 has 1).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginStartTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * The Robolectric application, used to build intents and to read which activities were
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void entersWithTheHostsTokenAndReportsTheDevice() throws Exception {
        MainActivity main = standIn.enterCjspro();

        assertEquals("滨江花园", text(main, R.id.plugin_project_name));
        assertEquals("陈晓明", UserMgr.getInstance().getUserName());
        assertTrue(UserMgr.getInstance().isLogin());
        // The server session is looked up by the token held by the host-side UserMgr, a different
        // class from the plug-in's UserMgr used just above.
        JsonObject user = standIn.server.sessions.get(com.peldedor.common.user.UserMgr.getInstance().getToken()).user;
        // The device report arrives some time after entry, so the test waits until the server's
        // user object has a pushDevice field.
        until(() -> user.has("pushDevice"));
        assertEquals("Android", user.getAsJsonObject("pushDevice").get("systemType").getAsString());
    }

    @Test
    public void downloadedQuestionsToRectifyAreCountedPerType() throws Exception {
        MainActivity main = standIn.enterCjspro();
        // Before any download the type 2 badge must show the app_todo_dxz picture.
        assertBadge(main, R.id.ivFhysStatus, R.mipmap.app_todo_dxz);

        // Each download call taps a row and expects its count text: 3 for rlFhys and 1 for rlFwwb.
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        download(main, R.id.rlFwwb, R.id.tvFwwb, "1");

        // Once rlFhys is downloaded its status badge is hidden, while the untouched tvZxjc still
        // counts 0.
        assertEventually(View.GONE, () -> main.findViewById(R.id.ivFhysStatus).getVisibility());
        assertEquals("0", text(main, R.id.tvZxjc));
    }

    @Test
    public void aTypeOlderThanTheServersIsMarkedToUpdate() throws Exception {
        MainActivity main = standIn.enterCjspro();
        // Type 1 is given load state 3 and an update time of 1, earlier than any time the server
        // reports.
        LoadMgr.getInstance().setLoadState(1, 3);
        LoadMgr.getInstance().setUpdataTime(1, 1L);

        // Event code 10004 is posted with no data; type 1 is then expected to move to load state 1
        // and show the app_todo_dgx badge.
        EventBus.getDefault().post(new EventMessage<>(10004, null));

        until(() -> LoadMgr.getInstance().getLoadState(1) == 1);
        assertBadge(main, R.id.ivZxjcStatus, R.mipmap.app_todo_dgx);
    }

    /** Opening a downloaded type first fills the text columns of changed rows from their lists, each into its own. */
    @Test
    public void openingADownloadedTypeMovesChangedRowsAndShowsItsList() throws Exception {
        MainActivity main = standIn.enterCjspro();
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        QuestionInfo changed = new QuestionInfo();
        changed.batchType = 2;
        changed.isChange = 1;
        changed.imageHttpUrl = Collections.singletonList("http://files/a.jpg");
        changed.passImageLocalPath = Collections.singletonList("/photos/a.jpg");
        changed.passImageNames = Collections.singletonList("a.jpg");
        changed.save();

        main.findViewById(R.id.rlFhys).performClick();

        Intent list = started(PayWorkActivity.class);
        assertEquals(2, list.getIntExtra("batch_type", 0));
        // The row is read again by id, so the assertions see what was written to the database
        // rather than the object saved above.
        QuestionInfo moved = LitePal.where("id = ?", "" + changed.id).find(QuestionInfo.class).get(0);
        assertEquals("[\"http://files/a.jpg\"]", moved.imageHttpUrlStr);
        assertEquals("[\"/photos/a.jpg\"]", moved.passImageLocalPathStr);
        assertEquals("[\"a.jpg\"]", moved.passImageNamesStr);
    }

    /** The building filter of the rectification list, once it shows the counts. */
    private SearchItemActivity searchOfRectifications() {
        // Built directly with batch_type 2 instead of being reached from the list screen.
        SearchItemActivity search = Robolectric.buildActivity(SearchItemActivity.class,
                new Intent(app, SearchItemActivity.class).putExtra("batch_type", 2)).setup().get();
        until(() -> find(search.getWindow().getDecorView(), "【需整改：1】") != null);
        return search;
    }

    @Test
    public void theBuildingFilterNarrowsTheList() throws Exception {
        MainActivity main = standIn.enterCjspro();
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        SearchItemActivity search = searchOfRectifications();
        // Filters is registered before the filter is confirmed so it catches the posted
        // SearchBean. It is unregistered straight after so that later events do not add to it.
        Filters filters = new Filters();
        EventBus.getDefault().register(filters);

        View building = find(search.getWindow().getDecorView(), "2栋");
        ((ViewGroup) building.getParent()).findViewById(R.id.iv_check).performClick();
        search.findViewById(R.id.tvRight).performClick();
        EventBus.getDefault().unregister(filters);

        // Exactly one filter must arrive. Querying with it gives the single question in building
        // 2, while an empty SearchBean with QuesState.All gives 4 rows.
        assertEquals(1, filters.chosen.size());
        List<QuestionInfo> rows = questions(main, filters.chosen.get(0));
        assertEquals(1, rows.size());
        assertEquals("2栋-1单元-101", rows.get(0).busBuildingRoomName);
        assertEquals(4, questions(main, new SearchBean()).size());
    }

    @Test
    public void clearingTheFilterKeepsTheBuildingCounts() throws Exception {
        MainActivity main = standIn.enterCjspro();
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        SearchItemActivity search = searchOfRectifications();

        // tvLeft clears the filter; the building count label must still be there afterwards.
        search.findViewById(R.id.tvLeft).performClick();

        until(() -> find(search.getWindow().getDecorView(), "【需整改：1】") != null);
    }

    @Test
    public void switchingProjectReloadsTheDashboard() throws Exception {
        MainActivity main = standIn.enterCjspro();
        download(main, R.id.rlFhys, R.id.tvFhys, "3");

        // The switch goes through the project list and a confirm dialog. The dashboard must then
        // show the new project, reset the type 2 count to 0 along with its badge, and find that
        // project's 1 question on a fresh download.
        main.findViewById(R.id.plugin_switch_project).performClick();
        MyProjectActivity projects = standIn.open(MyProjectActivity.class);
        until(() -> find(projects.getWindow().getDecorView(), "翠湖雅苑") != null);
        ((View) find(projects.getWindow().getDecorView(), "翠湖雅苑").getParent()).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        assertEventually("翠湖雅苑", () -> text(main, R.id.plugin_project_name));
        until(() -> "0".equals(text(main, R.id.tvFhys)));
        assertBadge(main, R.id.ivFhysStatus, R.mipmap.app_todo_dxz);
        download(main, R.id.rlFhys, R.id.tvFhys, "1");
    }

    /** 3004 (login expired) and other failure codes, as the plug-in reads the server's envelope. */
    @Test
    public void theServersFailuresReachTheUser() throws Exception {
        // Starting with a token the server does not know must open no screen and must show the
        // user-info failure toast.
        standIn.startCjspro("not-signed-in");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("获取用户信息失败：登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        MainActivity main = standIn.enterCjspro();
        UserInfo user = UserMgr.getInstance().getUserInfo();
        // Project id 301 is stored on the user, and the next download request must then be refused
        // with the no-permission message.
        user.projectInfo.projectId = 301;
        UserMgr.getInstance().setUserInfo(user);
        askDownload(main, R.id.rlFhys);
        until(() -> "您没有该项目的权限".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the server's sessions makes the token unknown, so the next download gets the
        // login-expired reply and the plug-in logs out.
        standIn.server.sessions.clear();
        askDownload(main, R.id.rlZxjc);
        until(() -> "登陆失效，请重新登陆~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserMgr.getInstance().isLogin());
    }

    /** Receives the filter the search screen posts (EventBus 10011). */
    public static class Filters {
        /**
         * Each 10011 event's data is cast to SearchBean and kept in arrival order; events with
         * other codes are ignored.
         */
        final List<SearchBean> chosen = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> event) {
            if (event.code == 10011) {
                chosen.add((SearchBean) event.data);
            }
        }
    }

    /**
     * Runs the cache's question query for batch type 2 and all states with the given filter, an
     * empty string and 1. It keeps the first list passed to onNext and waits until that list has
     * arrived. found is a list so that the anonymous listener can add to it.
     */
    private List<QuestionInfo> questions(Activity screen, SearchBean filter) {
        List<List<QuestionInfo>> found = new ArrayList<>();
        QuesCacheMgr.getInstance().getQuestionInfo(2, QuesState.All, filter, "", 1,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<QuestionInfo>>() {
                    @Override
                    public void onNext(List<QuestionInfo> rows) {
                        found.add(rows);
                    }
                }, screen));
        until(() -> !found.isEmpty());
        return found.get(0);
    }

    /** A row not downloaded yet: the question, yes. */
    private void askDownload(MainActivity main, int row) {
        main.findViewById(row).performClick();
        // The positive button of the latest alert dialog confirms the download, and settle lets
        // the request and its reply complete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        standIn.settle();
    }

    /** The badge shows the picture, once the states have come. */
    private static void assertBadge(Activity screen, int id, int picture) {
        View badge = screen.findViewById(id);
        // Both visibility and background are awaited because the badge changes only after the
        // states load asynchronously. getCreatedFromResId gives the resource the background was
        // built from.
        assertEventually(View.VISIBLE, badge::getVisibility);
        assertEventually(picture, () -> shadowOf(badge.getBackground()).getCreatedFromResId());
    }
}
