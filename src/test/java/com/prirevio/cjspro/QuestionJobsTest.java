package com.prirevio.cjspro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.view.NumberTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevio.cjspro.common.activity.CameraActivity;
import com.prirevio.cjspro.common.activity.ImageDoodleActivity;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.moudle.fangwuweibao.FWWBActivity;
import com.prirevio.cjspro.moudle.fangwuweibao.back.FWWBBackActivity;
import com.prirevio.cjspro.moudle.fangwuweibao.passwork.FWWBPassWorkActivity;
import com.prirevio.cjspro.moudle.fangwuweibao.quesdetail.FWWBQuesDetailActivity;
import com.prirevio.cjspro.moudle.main.MainActivity;
import com.prirevio.cjspro.moudle.paywork.PayWorkActivity;
import com.prirevio.cjspro.moudle.paywork.back.BackActivity;
import com.prirevio.cjspro.moudle.paywork.passwork.PassWorkActivity;
import com.prirevio.cjspro.moudle.paywork.quesdetail.QuesDetailActivity;
import com.prirevio.yky.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The inspection questions (batch type 2, 分户验收: Q101004-Q101006 to rectify, photos required) and the
 * house-maintenance order KF10101 of project 滨江花园, worked on and synced with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private final OkHttpClient http = new OkHttpClient();

    /** The database of another test's application is closed, as the plug-in's main screen does when it goes. */
    @Before
    @After
    public void closeDatabase() {
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void aQuestionRectifiedWithAPhotoIsUploadedAndLeavesThePendingList() throws Exception {
        PayWorkActivity list = questions();
        assertEquals("3", tabCount(list, 1));
        click(list, "Q101004");
        open(QuesDetailActivity.class).findViewById(R.id.tvRight).performClick();
        PassWorkActivity pass = open(PassWorkActivity.class);

        pass.findViewById(R.id.tvOperate).performClick();
        assertEquals(pass.getString(R.string.not_pic), ShadowToast.getTextOfLatestToast());
        File photo = takePhoto(pass);
        pass.findViewById(R.id.tvOperate).performClick();
        until(() -> pass.isFinishing() && "2".equals(tabCount(list, 1)));
        sync(list);

        QuestionInfo done = LitePal.where("questionNo = ?", "Q101004").find(QuestionInfo.class).get(0);
        assertEquals(12, done.status);
        assertEquals(0, done.isChange);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(done.getCompleteImageHttpUrl().get(0)));
        assertEquals("2", tabCount(list, 1));
    }

    @Test
    public void aQuestionSentBackCarriesItsReasonAndNotAnEmptyOne() throws Exception {
        PayWorkActivity list = questions();
        click(list, "Q101005");
        open(QuesDetailActivity.class).findViewById(R.id.tvLeft).performClick();
        BackActivity back = open(BackActivity.class);

        back.findViewById(R.id.tv_reason_2).performClick();
        back.findViewById(R.id.tvOperate).performClick();
        assertEquals("请输入退回说明", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.where("questionNo = ?", "Q101005").find(QuestionInfo.class).get(0).isChange);
        type(back, "属精装范围");
        back.findViewById(R.id.tvOperate).performClick();
        until(() -> back.isFinishing() && "2".equals(tabCount(list, 1)));
        sync(list);

        QuestionInfo sent = LitePal.where("questionNo = ?", "Q101005").find(QuestionInfo.class).get(0);
        assertEquals(11, sent.status);
        assertEquals("其他原因", sent.endContent);
        assertEquals("属精装范围", sent.backRemark);
    }

    @Test
    public void anOrderRectifiedWithAPhotoIsUploaded() throws Exception {
        FWWBActivity list = orders();
        click(list, "KF10101");
        open(FWWBQuesDetailActivity.class).findViewById(R.id.tvRight).performClick();
        FWWBPassWorkActivity pass = open(FWWBPassWorkActivity.class);

        type(pass, "已更换下水管");
        File photo = takePhoto(pass);
        pass.findViewById(R.id.tvOperate).performClick();
        until(() -> pass.isFinishing() && "0".equals(tabCount(list, 1)));
        sync(list);

        FWWBQuestionInfo done = LitePal.where("orderNo = ?", "KF10101").find(FWWBQuestionInfo.class).get(0);
        assertEquals(12, done.status);
        assertEquals("已更换下水管", done.finishRemark);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(done.getCompleteImageHttpUrl().get(0)));
    }

    @Test
    public void anOrderSentBackCarriesItsReason() throws Exception {
        FWWBActivity list = orders();
        click(list, "KF10101");
        open(FWWBQuesDetailActivity.class).findViewById(R.id.tvLeft).performClick();
        FWWBBackActivity back = open(FWWBBackActivity.class);

        back.findViewById(R.id.tv_reason).performClick();
        type(back, "业主自行改装");
        back.findViewById(R.id.tvOperate).performClick();
        until(() -> back.isFinishing() && "0".equals(tabCount(list, 1)));
        sync(list);

        FWWBQuestionInfo sent = LitePal.where("orderNo = ?", "KF10101").find(FWWBQuestionInfo.class).get(0);
        assertEquals(11, sent.status);
        assertEquals("非我方整改范围", sent.backReason);
        assertEquals("业主自行改装", sent.backRemark);
    }

    /** The list of batch type 2, downloaded first from the dashboard. */
    private PayWorkActivity questions() throws Exception {
        MainActivity main = enter();
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        main.findViewById(R.id.rlFhys).performClick();
        return open(PayWorkActivity.class);
    }

    /** The house-maintenance orders, downloaded first from the dashboard. */
    private FWWBActivity orders() throws Exception {
        MainActivity main = enter();
        download(main, R.id.rlFwwb, R.id.tvFwwb, "1");
        main.findViewById(R.id.rlFwwb).performClick();
        return open(FWWBActivity.class);
    }

    /**
     * The after-photo: the camera screen (asked for from the form's camera tile) answers with a picture
     * made here, which the mark-up screen saves; the form gets the saved file.
     */
    private File takePhoto(Activity form) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView fields = (RecyclerView) first(form.findViewById(R.id.fhApply), RecyclerView.class);
        fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View tile = first(fields, com.cg.baseproject.R.id.image_grid_helper_camera);
        rowOf(tile).performClick();
        Intent camera = started(CameraActivity.class);
        File picture = new File(app.getFilesDir(), "site.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("is_pic", true)
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(picture.getPath()))));

        Intent markUp = started(ImageDoodleActivity.class);
        ImageDoodleActivity doodle = Robolectric.buildActivity(ImageDoodleActivity.class, markUp).setup().get();
        doodle.findViewById(R.id.tv_menu).performClick();
        until(doodle::isFinishing);
        Intent saved = shadowOf(doodle).getResultIntent();
        shadowOf(form).receiveResult(markUp, shadowOf(doodle).getResultCode(), saved);
        return new File(saved.getStringExtra("key_image_path"));
    }

    /** The menu's sync: upload, then download, until the dialog says it is done and closes. */
    private void sync(Activity list) {
        int earlier = ShadowDialog.getShownDialogs().size();
        list.findViewById(R.id.tv_menu).performClick();
        until(() -> ShadowDialog.getShownDialogs().stream().skip(earlier).anyMatch(dialog -> find(dialog.getWindow().getDecorView(), "同步完成！") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        standIn.settle();
    }

    private byte[] fetch(String url) throws Exception {
        return http.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** Types into the form's first text box. */
    private static void type(Activity form, String text) {
        ((EditText) first(form.findViewById(R.id.fhApply), EditText.class)).setText(text);
    }

    /** Taps the list row showing the text. */
    private void click(Activity list, String text) {
        until(() -> find(list.getWindow().getDecorView(), text) != null);
        rowOf(find(list.getWindow().getDecorView(), text)).performClick();
    }

    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String tabCount(Activity list, int tab) {
        NumberTabLayout tabs = list.findViewById(R.id.tablayout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(com.cg.baseproject.R.id.tvCount)).getText().toString();
    }

    /** The screen started next, built and shown. */
    private <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        standIn.settle();
        return activity;
    }

    /** The plug-in entered as the host does, with the token of a signed-in user. */
    private MainActivity enter() throws Exception {
        Intent entry = new Intent(app, PluginSplashActivity.class).putExtra("TOKEN_KEY", signIn()).putExtra("API_ENV_KEY", "EnvT");
        Robolectric.buildActivity(PluginSplashActivity.class, entry).create();
        standIn.settle();
        return open(MainActivity.class);
    }

    private void download(MainActivity main, int row, int count, String expected) {
        main.findViewById(row).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> expected.equals(((TextView) main.findViewById(count)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String signIn() throws Exception {
        String key = data(new Request.Builder().url(standIn.server.url() + "api/v1/auth/auth/public_key").build()).get("data").getAsString();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
        JsonObject login = new JsonObject();
        login.addProperty("userMobile", Base64.getEncoder().encodeToString(rsa.doFinal("13800000001".getBytes())));
        login.addProperty("password", Base64.getEncoder().encodeToString(rsa.doFinal("Test1234".getBytes())));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), login.toString());
        return data(new Request.Builder().url(standIn.server.url() + "api/v1/auth/auth/login_mobile_password").post(body).build())
                .getAsJsonObject("data").get("token").getAsString();
    }

    private JsonObject data(Request request) throws Exception {
        return JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject();
    }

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
    private static void until(BooleanSupplier condition) {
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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view (depth first) of the class or, given an int, with the id and shown. */
    private static View first(View view, Object what) {
        boolean match = what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view.getId() == (int) what && view.getVisibility() == View.VISIBLE;
        if (match) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
