/*
 * Each test opens a page with openPage(), which calls navigateToWeb and builds the
 * FragmentContainerActivity from the intent it started. call() then invokes a handler:
 * callFromPage on the fragment's BridgeWebView must accept the name, and every answer sent back is
 * collected in answers. answer() waits for an answer, demands exactly one and parses it as JSON,
 * so a handler that answers twice fails the test. Native screens that handlers start are built
 * with standIn.open and tapped through click(), which settles after each tap. row() climbs from a
 * shown text to the view a RecyclerView holds.
 */
package com.prirevio.yky.app.main.web;

import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import com.prirevio.yky.app.main.web.selectorgan.search.WebSearchOrganActivity;
import com.prirevio.yky.app.main.web.selectuser.WebSelectUserActivity;
import com.prirevio.yky.app.main.web.selectuser.search.WebSearchUserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A web page's bridge calls (handler name and JSON in, the JSON answer back), through the page
 * navigateToWeb opens, the native screens the handlers start and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * JUnit makes a new test instance for each test method, so answers never carry over from one
     * test to the next.
     */
    private final List<String> answers = new ArrayList<>();

    @Test
    public void picksTwoUsers() {
        Activity page = openPage();
        // maxSelectCount 2 allows both picks below; h5Session supplies baseUrl and token.
        call(page, "getUserList", "{\"maxSelectCount\":2," + h5Session() + "}");
        Activity picker = standIn.open(WebSelectUserActivity.class);

        click(row(picker, "李娜"));
        click(row(picker, "王强"));
        assertEquals("已选2人", text(picker, R.id.tvSelected));
        click(picker.findViewById(R.id.tvConfirm));

        // The answer lists the first tapped user first, so the order of the users follows the
        // order of the taps.
        JsonArray users = answer().getAsJsonObject("data").getAsJsonArray("userList");
        assertEquals(2, users.size());
        assertEquals("李娜", users.get(0).getAsJsonObject().get("organUserName").getAsString());
        assertEquals("ou-3003", users.get(1).getAsJsonObject().get("organUserUuid").getAsString());
        assertEquals("3003", users.get(1).getAsJsonObject().get("organUserId").getAsString());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void picksAnOrganisationOneLevelDown() {
        Activity page = openPage();
        call(page, "getOrganList", "{" + h5Session() + "}");
        Activity picker = standIn.open(WebSelectOrganActivity.class);

        // Tapping rlArrow on the group descends one level; tapping llName on the child then
        // selects it.
        click(row(picker, "示例集团").findViewById(R.id.rlArrow));
        click(row(picker, "示例物业服务有限公司").findViewById(R.id.llName));
        click(picker.findViewById(R.id.tvOperate));

        JsonArray organs = answer().getAsJsonObject("data").getAsJsonArray("organList");
        // Only the chosen child comes back, not the group it was reached through.
        assertEquals(1, organs.size());
        JsonObject organ = organs.get(0).getAsJsonObject();
        assertEquals("200", organ.get("organId").getAsString());
        assertEquals("og-200", organ.get("organUuid").getAsString());
        assertEquals("示例物业服务有限公司", organ.get("organName").getAsString());
    }

    /** In the organ search, tapping a chosen organ's chip in the bar deselects it. */
    @Test
    public void aChipTappedInTheOrganSearchIsDeselected() {
        Activity page = openPage();
        call(page, "getOrganList", "{\"maxSelectCount\":2," + h5Session() + "}");
        Activity picker = standIn.open(WebSelectOrganActivity.class);
        click(picker.findViewById(R.id.base_menu));
        Activity search = standIn.open(WebSearchOrganActivity.class);
        RecyclerView chips = search.findViewById(R.id.rvSelect);

        click(row(search, "示例物业服务有限公司"));
        // The chip appears only after the tap settles, so the test waits for its single child
        // before tapping it.
        until(() -> chips.getChildCount() == 1);
        click(chips.getChildAt(0));

        // The adapter's item count, rather than the number of child views, confirms the
        // deselection.
        until(() -> chips.getAdapter().getItemCount() == 0);
        click(search.findViewById(R.id.tvOperate));
        // With nothing chosen, the operate button leaves the search screen open.
        assertFalse(search.isFinishing());
    }

    /** The picker's search finds a user by name; its choice comes back to the picker, which answers the page. */
    @Test
    public void searchesUsers() {
        Activity page = openPage();
        call(page, "getUserList", "{" + h5Session() + "}");
        Activity picker = standIn.open(WebSelectUserActivity.class);
        click(picker.findViewById(R.id.base_menu));
        Activity search = standIn.open(WebSearchUserActivity.class);

        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("赵");
        // Fires the keyboard's search action directly, as pressing search on the keyboard would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results list is looked up inside the revContent container by the id rv_empty.
        RecyclerView results = search.findViewById(R.id.revContent).findViewById(R.id.rv_empty);
        until(() -> results.getAdapter().getItemCount() == 1);
        click(row(search, "赵敏"));
        click(search.findViewById(R.id.tvConfirm));
        // The search screen closes on its own confirm; the picker's confirm that follows is what
        // answers the page.
        assertTrue(search.isFinishing());
        click(picker.findViewById(R.id.tvConfirm));

        JsonArray users = answer().getAsJsonObject("data").getAsJsonArray("userList");
        assertEquals(1, users.size());
        assertEquals("赵敏", users.get(0).getAsJsonObject().get("organUserName").getAsString());
    }

    @Test
    public void getUserInfoAnswersTheSignedInUser() {
        // The user is set directly in UserMgr, so the answer comes from the local session rather
        // than from the server.
        UserInfo user = new UserInfo();
        user.token = "token-of-the-signed-in-user";
        UserMgr.getInstance().setUserInfo(user);
        UserMgr.getInstance().setIsLogin(true);

        // An empty data string is accepted for getUserInfo.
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
        // The cashier is started for a result, so its intent is kept and later handed back
        // together with that result.
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity cashier = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        standIn.settle();
        View screen = cashier.getWindow().getDecorView();
        // find locates a view by its text anywhere under the decor view.
        assertNotNull(find(screen, "订单号：PO-1001"));

        click(find(screen, "微信支付"));
        click(find(screen, "确认支付"));

        assertTrue(cashier.isFinishing());
        // Robolectric does not pass results between separately built activities, so the cashier's
        // result code and intent are delivered to the page by hand.
        shadowOf(page).receiveResult(intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        assertEquals("fail", answer().get("status").getAsString());
    }

    /** payFinished closes the cashier. */
    @Test
    public void payFinishedClosesTheCashier() {
        SignedIn.seededUser(standIn);
        Activity page = openPage();
        call(page, "openPayPage", "{\"platformOrderNumber\":\"PO-1001\"}");
        // The cashier is built before payFinished so there is an open cashier for it to close.
        Activity cashier = standIn.open(OrderPayActivity.class);

        call(page, "payFinished", "");

        assertTrue(cashier.isFinishing());
    }

    /** Each permission a page can ask for (reqPermissions) is declared: a phone refuses undeclared ones. */
    @Test
    public void everyPermissionAPageCanAskForIsDeclared() throws Exception {
        // requestedPermissions lists the uses-permission entries of the app's manifest as
        // Robolectric reads it.
        List<String> declared = Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (PermissionEnum permission : PermissionEnum.values()) {
            // Arrays.asList turns whatever getName gives into a list, so containsAll checks all of
            // it; the enum name labels a failure.
            assertTrue(permission.name(), declared.containsAll(Arrays.asList(permission.getName())));
        }
    }

    /** nativeTo without a route address answers fail. */
    @Test
    public void nativeToWithoutARouteFails() {
        call(openPage(), "nativeTo", "{}");

        assertEquals("fail", answer().get("status").getAsString());
    }

    /** Handlers are registered under the bridge interfaces' method names, and only those. */
    @Test
    public void anUnknownHandlerNameIsRefused() {
        BridgeWebView webView = webView(openPage());

        // An unregistered name makes callFromPage return false and sends no answer.
        assertFalse(webView.callFromPage("openCamera", "{}", answers::add));
        // A name that only adds a suffix to a registered one is refused too, so matching is exact.
        assertFalse(webView.callFromPage("getUserInfo$default", "{}", answers::add));
        assertTrue(answers.isEmpty());
        // The bare registered name is accepted, even with empty data.
        assertTrue(webView.callFromPage("getUserInfo", "", answers::add));
    }

    private Activity openPage() {
        // navigateToWeb is given the application as context, so its intent is taken from the
        // application's shadow rather than from an activity.
        WebViewFragmentKt.navigateToWeb(RuntimeEnvironment.getApplication(), "https://h5.example/page", "", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    private BridgeWebView webView(Activity page) {
        // The page's WebViewFragment is taken as the first fragment of the container.
        return ((WebViewFragment) ((FragmentContainerActivity) page).getSupportFragmentManager().getFragments().get(0)).getBridgeWebView();
    }

    private void call(Activity page, String handlerName, String data) {
        // Asserting acceptance here makes an unknown handler name fail at the call rather than
        // later in answer().
        assertTrue(webView(page).callFromPage(handlerName, data, answers::add));
        standIn.settle();
    }

    private JsonObject answer() {
        // The wait covers an answer that arrives after settling; the size check then catches a
        // duplicate answer.
        until(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        return JsonParser.parseString(answers.get(0)).getAsJsonObject();
    }

    private void click(View view) {
        view.performClick();
        standIn.settle();
    }

    /** The list row (the view a list holds) showing the text, once it shows. */
    private static View row(Activity activity, String text) {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the view that shows the text up to the RecyclerView's direct child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** baseUrl and token as a page of the platform passes them: the server and a signed-in token. */
    private String h5Session() {
        // SignedIn.seededUser seeds the user and signs it in, as in the other tests, and its
        // result is sent as the token.
        return "\"baseUrl\":\"" + standIn.server.url() + "\",\"token\":\"" + SignedIn.seededUser(standIn) + "\"";
    }
}
