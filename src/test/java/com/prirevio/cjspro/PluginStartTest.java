package com.prirevio.cjspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The cjspro plug-in from its splash, started with the host's extras, against the stand-in server
 * (user 13800000001 in project 滨江花园: batch type 2 has 3 questions to rectify, 1 in building 2栋;
 * project 翠湖雅苑 has 1).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginStartTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void entersWithTheHostsTokenAndReportsTheDevice() throws Exception {
        String token = signIn();

        MainActivity main = enter(token);

        assertEquals("滨江花园", text(main, R.id.plugin_project_name));
        assertEquals("陈晓明", UserMgr.getInstance().getUserName());
        assertTrue(UserMgr.getInstance().isLogin());
        JsonObject device = standIn.server.sessions.get(token).user.getAsJsonObject("pushDevice");
        assertEquals("Android", device.get("systemType").getAsString());
    }

    @Test
    public void downloadedQuestionsToRectifyAreCountedPerType() throws Exception {
        MainActivity main = enter(signIn());
        assertBadge(main, R.id.ivFhysStatus, R.mipmap.app_todo_dxz);

        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        download(main, R.id.rlFwwb, R.id.tvFwwb, "1");

        assertEquals(View.GONE, main.findViewById(R.id.ivFhysStatus).getVisibility());
        assertEquals("0", text(main, R.id.tvZxjc));
    }

    @Test
    public void aTypeOlderThanTheServersIsMarkedToUpdate() throws Exception {
        MainActivity main = enter(signIn());
        LoadMgr.getInstance().setLoadState(1, 3);
        LoadMgr.getInstance().setUpdataTime(1, 1L);

        EventBus.getDefault().post(new EventMessage<>(10004, null));

        until(() -> LoadMgr.getInstance().getLoadState(1) == 1);
        assertBadge(main, R.id.ivZxjcStatus, R.mipmap.app_todo_dgx);
    }

    /** Opening a downloaded type first fills the text columns of changed rows from their lists. */
    @Test
    public void openingADownloadedTypeMovesChangedRowsAndShowsItsList() throws Exception {
        MainActivity main = enter(signIn());
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        QuestionInfo changed = new QuestionInfo();
        changed.batchType = 2;
        changed.isChange = 1;
        changed.imageHttpUrl = Collections.singletonList("http://files/a.jpg");
        changed.save();

        main.findViewById(R.id.rlFhys).performClick();

        Intent list = started(PayWorkActivity.class);
        assertEquals(2, list.getIntExtra("batch_type", 0));
        QuestionInfo moved = LitePal.where("id = ?", "" + changed.id).find(QuestionInfo.class).get(0);
        assertEquals("[\"http://files/a.jpg\"]", moved.imageHttpUrlStr);
    }

    @Test
    public void theBuildingFilterNarrowsTheList() throws Exception {
        MainActivity main = enter(signIn());
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        SearchItemActivity search = Robolectric.buildActivity(SearchItemActivity.class,
                new Intent(app, SearchItemActivity.class).putExtra("batch_type", 2)).setup().get();
        until(() -> find(search.getWindow().getDecorView(), "【需整改：1】") != null);
        Filters filters = new Filters();
        EventBus.getDefault().register(filters);

        View building = find(search.getWindow().getDecorView(), "2栋");
        ((ViewGroup) building.getParent()).findViewById(R.id.iv_check).performClick();
        search.findViewById(R.id.tvRight).performClick();
        EventBus.getDefault().unregister(filters);

        assertEquals(1, filters.chosen.size());
        List<QuestionInfo> rows = questions(main, filters.chosen.get(0));
        assertEquals(1, rows.size());
        assertEquals("2栋-1单元-101", rows.get(0).busBuildingRoomName);
        assertEquals(4, questions(main, new SearchBean()).size());
    }

    @Test
    public void switchingProjectReloadsTheDashboard() throws Exception {
        MainActivity main = enter(signIn());
        download(main, R.id.rlFhys, R.id.tvFhys, "3");

        main.findViewById(R.id.plugin_switch_project).performClick();
        MyProjectActivity projects = Robolectric.buildActivity(MyProjectActivity.class,
                started(MyProjectActivity.class)).setup().get();
        standIn.settle();
        ((View) find(projects.getWindow().getDecorView(), "翠湖雅苑").getParent()).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        standIn.settle();

        assertEquals("翠湖雅苑", text(main, R.id.plugin_project_name));
        until(() -> "0".equals(text(main, R.id.tvFhys)));
        assertBadge(main, R.id.ivFhysStatus, R.mipmap.app_todo_dxz);
        download(main, R.id.rlFhys, R.id.tvFhys, "1");
    }

    /** 3004 (login expired) and other failure codes, as the plug-in reads the server's envelope. */
    @Test
    public void theServersFailuresReachTheUser() throws Exception {
        Robolectric.buildActivity(PluginSplashActivity.class, entry("not-signed-in")).create();
        standIn.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("获取用户信息失败：登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        MainActivity main = enter(signIn());
        UserInfo user = UserMgr.getInstance().getUserInfo();
        user.projectInfo.projectId = 301;
        UserMgr.getInstance().setUserInfo(user);
        askDownload(main, R.id.rlFhys);
        until(() -> "您没有该项目的权限".equals(ShadowToast.getTextOfLatestToast()));

        standIn.server.sessions.clear();
        askDownload(main, R.id.rlZxjc);
        until(() -> "登陆失效，请重新登陆~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserMgr.getInstance().isLogin());
    }

    /** Receives the filter the search screen posts (EventBus 10011). */
    public static class Filters {
        final List<SearchBean> chosen = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> event) {
            if (event.code == 10011) {
                chosen.add((SearchBean) event.data);
            }
        }
    }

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

    /** The splash as the host starts it; then the landing screen it opens. */
    private MainActivity enter(String token) {
        Robolectric.buildActivity(PluginSplashActivity.class, entry(token)).create();
        standIn.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        standIn.settle();
        return main;
    }

    private Intent entry(String token) {
        return new Intent(app, PluginSplashActivity.class)
                .putExtra("TOKEN_KEY", token)
                .putExtra("API_ENV_KEY", "EnvT")
                .putExtra("PAGE_ROUTER", "yky://app/contractorCoordination");
    }

    /** Downloads a type not downloaded yet and waits for its count; a second later the dialog closes. */
    private void download(MainActivity main, int row, int count, String expected) {
        askDownload(main, row);
        until(() -> expected.equals(text(main, count)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A row not downloaded yet: the question, yes. */
    private void askDownload(MainActivity main, int row) {
        main.findViewById(row).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        standIn.settle();
    }

    /** The host's sign-in (phone and password RSA-encrypted with the server's key): its token. */
    private String signIn() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String key = data(http, new Request.Builder().url(standIn.server.url() + "api/v1/auth/auth/public_key").build()).getAsString();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
        JsonObject login = new JsonObject();
        login.addProperty("userMobile", Base64.getEncoder().encodeToString(rsa.doFinal("13800000001".getBytes())));
        login.addProperty("password", Base64.getEncoder().encodeToString(rsa.doFinal("Test1234".getBytes())));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), login.toString());
        return data(http, new Request.Builder().url(standIn.server.url() + "api/v1/auth/auth/login_mobile_password").post(body).build())
                .getAsJsonObject().get("token").getAsString();
    }

    private static com.google.gson.JsonElement data(OkHttpClient http, Request request) throws Exception {
        return JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject().get("data");
    }

    /** The screen started next (the permission requests passed over), once it is. */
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

    /** Runs the main thread until the condition holds (10 s at most). */
    private void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("waited 10 s in vain", condition.getAsBoolean());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertBadge(Activity screen, int id, int picture) {
        View badge = screen.findViewById(id);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(picture, shadowOf(badge.getBackground()).getCreatedFromResId());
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
