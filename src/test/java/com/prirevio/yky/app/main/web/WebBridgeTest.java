package com.prirevio.yky.app.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.pay.OrderPayActivity;
import com.prirevio.yky.app.main.web.umCommon.bean.PermissionEnum;
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganActivity;
import com.prirevio.yky.app.main.web.selectuser.WebSelectUserActivity;
import com.prirevio.yky.app.main.web.selectuser.search.WebSearchUserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A web page's bridge calls (handler name and JSON in, the JSON answer back), through the page
 * navigateToWeb opens, the native screens the handlers start and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final List<String> answers = new ArrayList<>();

    @Test
    public void picksTwoUsers() throws IOException {
        Activity page = openPage();
        call(page, "getUserList", "{\"maxSelectCount\":2," + h5Session() + "}");
        Activity picker = open(WebSelectUserActivity.class, page);

        click(row(picker, "李娜"));
        click(row(picker, "王强"));
        assertEquals("已选2人", text(picker, R.id.tvSelected));
        click(picker.findViewById(R.id.tvConfirm));

        JsonArray users = answer().getAsJsonObject("data").getAsJsonArray("userList");
        assertEquals(2, users.size());
        assertEquals("李娜", users.get(0).getAsJsonObject().get("organUserName").getAsString());
        assertEquals("ou-3003", users.get(1).getAsJsonObject().get("organUserUuid").getAsString());
        assertEquals("3003", users.get(1).getAsJsonObject().get("organUserId").getAsString());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void picksAnOrganisationOneLevelDown() throws IOException {
        Activity page = openPage();
        call(page, "getOrganList", "{" + h5Session() + "}");
        Activity picker = open(WebSelectOrganActivity.class, page);

        click(row(picker, "示例集团").findViewById(R.id.rlArrow));
        click(row(picker, "示例物业服务有限公司").findViewById(R.id.llName));
        click(picker.findViewById(R.id.tvOperate));

        JsonArray organs = answer().getAsJsonObject("data").getAsJsonArray("organList");
        assertEquals(1, organs.size());
        JsonObject organ = organs.get(0).getAsJsonObject();
        assertEquals("200", organ.get("organId").getAsString());
        assertEquals("og-200", organ.get("organUuid").getAsString());
        assertEquals("示例物业服务有限公司", organ.get("organName").getAsString());
    }

    /** The picker's search finds a user by name; its choice comes back to the picker, which answers the page. */
    @Test
    public void searchesUsers() throws IOException {
        Activity page = openPage();
        call(page, "getUserList", "{" + h5Session() + "}");
        Activity picker = open(WebSelectUserActivity.class, page);
        click(picker.findViewById(R.id.base_menu));
        Activity search = open(WebSearchUserActivity.class, picker);

        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("赵");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.revContent).findViewById(R.id.rv_empty);
        await(() -> results.getAdapter().getItemCount() == 1);
        click(row(search, "赵敏"));
        click(search.findViewById(R.id.tvConfirm));
        assertTrue(search.isFinishing());
        click(picker.findViewById(R.id.tvConfirm));

        JsonArray users = answer().getAsJsonObject("data").getAsJsonArray("userList");
        assertEquals(1, users.size());
        assertEquals("赵敏", users.get(0).getAsJsonObject().get("organUserName").getAsString());
    }

    @Test
    public void getUserInfoAnswersTheSignedInUser() {
        UserInfo user = new UserInfo();
        user.token = "token-of-the-signed-in-user";
        UserMgr.getInstance().setUserInfo(user);
        UserMgr.getInstance().setIsLogin(true);

        call(openPage(), "getUserInfo", "");

        JsonObject answer = answer();
        assertEquals("success", answer.get("status").getAsString());
        assertEquals("token-of-the-signed-in-user",
                answer.getAsJsonObject("data").getAsJsonObject("userInfo").get("token").getAsString());
    }

    /**
     * openPayPage: the cashier shows the page's order and the server's channels; the channel picked is
     * asked for its pay info, the provider answers unpaid, and the page gets its fail answer.
     */
    @Test
    public void anUnpaidOrderFailsThePage() {
        SignedIn.seededUser(standIn);
        Activity page = openPage();
        call(page, "openPayPage", "{\"platformOrderNumber\":\"PO-1001\",\"businessOrderUuid\":\"bo-1\"}");
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity cashier = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        standIn.settle();
        View screen = cashier.getWindow().getDecorView();
        assertNotNull(find(screen, "订单号：PO-1001"));

        click(find(screen, "微信支付"));
        click(find(screen, "确认支付"));

        assertTrue(cashier.isFinishing());
        shadowOf(page).receiveResult(intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        assertEquals("fail", answer().get("status").getAsString());
    }

    /** payFinished closes the cashier. */
    @Test
    public void payFinishedClosesTheCashier() {
        SignedIn.seededUser(standIn);
        Activity page = openPage();
        call(page, "openPayPage", "{\"platformOrderNumber\":\"PO-1001\"}");
        Activity cashier = open(OrderPayActivity.class, page);

        call(page, "payFinished", "");

        assertTrue(cashier.isFinishing());
    }

    /** Each permission a page can ask for (reqPermissions) is declared: a phone refuses undeclared ones. */
    @Test
    public void everyPermissionAPageCanAskForIsDeclared() throws Exception {
        List<String> declared = Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (PermissionEnum permission : PermissionEnum.values()) {
            assertTrue(permission.name(), declared.containsAll(Arrays.asList(permission.getName())));
        }
    }

    /** Handlers are registered under the bridge interfaces' method names, and only those. */
    @Test
    public void anUnknownHandlerNameIsRefused() {
        BridgeWebView webView = webView(openPage());

        assertFalse(webView.callFromPage("openCamera", "{}", answers::add));
        assertFalse(webView.callFromPage("getUserInfo$default", "{}", answers::add));
        assertTrue(answers.isEmpty());
        assertTrue(webView.callFromPage("getUserInfo", "", answers::add));
    }

    private Activity openPage() {
        WebViewFragmentKt.navigateToWeb(RuntimeEnvironment.getApplication(), "https://h5.example/page", "", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    private BridgeWebView webView(Activity page) {
        return ((WebViewFragment) ((FragmentContainerActivity) page).getSupportFragmentManager().getFragments().get(0)).getBridgeWebView();
    }

    private void call(Activity page, String handlerName, String data) {
        assertTrue(webView(page).callFromPage(handlerName, data, answers::add));
        standIn.settle();
    }

    private JsonObject answer() {
        await(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        return JsonParser.parseString(answers.get(0)).getAsJsonObject();
    }

    /** The screen the given one started, on screen and with its requests answered. */
    private <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        standIn.settle();
        return activity;
    }

    private void click(View view) {
        view.performClick();
        standIn.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row (the view a list holds) showing the text, once it shows. */
    private static View row(Activity activity, String text) {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Runs the main looper until the condition holds (10 s at most): the app's requests answer on other threads. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** baseUrl and token as a page of the platform passes them: the server and a signed-in token. */
    private String h5Session() throws IOException {
        String mobile = "{\"userMobile\":\"13800000001\"}";
        post("api/v1/auth/auth/login_message_code", mobile);
        String code = standIn.lastCode("SMS to 13800000001");
        JsonObject login = post("api/v1/auth/auth/login_mobile_code", "{\"userMobile\":\"13800000001\",\"smsCode\":\"" + code + "\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        return "\"baseUrl\":\"" + standIn.server.url() + "\",\"token\":\"" + token + "\"";
    }

    private JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(standIn.server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
