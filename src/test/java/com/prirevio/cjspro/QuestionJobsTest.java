/*
 * Works questions and a house-maintenance order end to end through their pass and send-back
 * screens. The dashboard downloads a type and its list opens; a row is tapped, and the detail
 * screen's right or left button leads to the pass or back form. The form is filled and submitted,
 * and the list menu's sync uploads and then downloads again before the stored rows are checked.
 * For passes, the uploaded photo is fetched over HTTP and compared byte for byte with the file the
 * mark-up screen saved. Photos are made locally as a gray JPEG and fed to the form through
 * Robolectric activity results.
 */
package com.prirevio.cjspro;

import static com.prirevio.yky.StandInServer.download;
import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The inspection questions (batch type 2, 分户验收: Q101004-Q101006 to rectify, photos required) and the
 * house-maintenance order KF10101 of project 滨江花园, worked on and synced with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain OkHttp client, used only to fetch uploaded photos back from their URLs.
     */
    private final OkHttpClient http = new OkHttpClient();

    /** The database of another test's application is closed, as the plug-in's main screen does when it goes. */
    @Before
    @After
    public void closeDatabase() {
        // Runs both before and after each test, so no LitePal helper survives from one application
        // into the next test.
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void aQuestionRectifiedWithAPhotoIsUploadedAndLeavesThePendingList() throws Exception {
        PayWorkActivity list = questions();
        // Tab 1 counts pending questions: 3 before the pass and 2 after it. It is still 2 after
        // sync, so the passed question does not come back.
        assertEquals("3", tabCount(list, 1));
        click(list, "Q101004");
        standIn.open(QuesDetailActivity.class).findViewById(R.id.tvRight).performClick();
        PassWorkActivity pass = standIn.open(PassWorkActivity.class);

        // Submitting before any photo is taken is refused with the not_pic string.
        pass.findViewById(R.id.tvOperate).performClick();
        assertEquals(pass.getString(R.string.not_pic), ShadowToast.getTextOfLatestToast());
        File photo = takePhoto(pass);
        pass.findViewById(R.id.tvOperate).performClick();
        // Both the form closing and tab 1 dropping to 2 are awaited, since the list count changes
        // only after the form's result.
        until(() -> pass.isFinishing() && "2".equals(tabCount(list, 1)));
        sync(list);

        QuestionInfo done = LitePal.where("questionNo = ?", "Q101004").find(QuestionInfo.class).get(0);
        assertEquals(12, done.status);
        assertEquals(0, done.isChange);
        // After sync, the stored photo URL must serve exactly the bytes of the file that was
        // saved.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(done.getCompleteImageHttpUrl().get(0)));
        assertEquals("2", tabCount(list, 1));
    }

    @Test
    public void aQuestionSentBackCarriesItsReasonAndNotAnEmptyOne() throws Exception {
        PayWorkActivity list = questions();
        click(list, "Q101005");
        standIn.open(QuesDetailActivity.class).findViewById(R.id.tvLeft).performClick();
        BackActivity back = standIn.open(BackActivity.class);

        // tv_reason_2 is picked with no remark typed. Submitting is refused and the row's isChange
        // stays 0, showing nothing was saved.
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
        // After sync, the chosen reason is kept in endContent and the typed text in backRemark.
        assertEquals("其他原因", sent.endContent);
        assertEquals("属精装范围", sent.backRemark);
    }

    @Test
    public void anOrderRectifiedWithAPhotoIsUploaded() throws Exception {
        FWWBActivity list = orders();
        click(list, "KF10101");
        standIn.open(FWWBQuesDetailActivity.class).findViewById(R.id.tvRight).performClick();
        FWWBPassWorkActivity pass = standIn.open(FWWBPassWorkActivity.class);

        type(pass, "已更换下水管");
        File photo = takePhoto(pass);
        pass.findViewById(R.id.tvOperate).performClick();
        // The order list has one pending entry, so tab 1 falls to 0 once it is passed.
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
        standIn.open(FWWBQuesDetailActivity.class).findViewById(R.id.tvLeft).performClick();
        FWWBBackActivity back = standIn.open(FWWBBackActivity.class);

        back.findViewById(R.id.tv_reason).performClick();
        type(back, "业主自行改装");
        back.findViewById(R.id.tvOperate).performClick();
        until(() -> back.isFinishing() && "0".equals(tabCount(list, 1)));
        sync(list);

        FWWBQuestionInfo sent = LitePal.where("orderNo = ?", "KF10101").find(FWWBQuestionInfo.class).get(0);
        assertEquals(11, sent.status);
        // For orders the reason is stored in backReason, not in endContent as for questions.
        assertEquals("非我方整改范围", sent.backReason);
        assertEquals("业主自行改装", sent.backRemark);
    }

    /** The list of batch type 2, downloaded first from the dashboard. */
    private PayWorkActivity questions() {
        MainActivity main = standIn.enterCjspro();
        // The download must show a count of 3 before the row is opened, so the list has rows to
        // show.
        download(main, R.id.rlFhys, R.id.tvFhys, "3");
        main.findViewById(R.id.rlFhys).performClick();
        return standIn.open(PayWorkActivity.class);
    }

    /** The house-maintenance orders, downloaded first from the dashboard. */
    private FWWBActivity orders() {
        MainActivity main = standIn.enterCjspro();
        download(main, R.id.rlFwwb, R.id.tvFwwb, "1");
        main.findViewById(R.id.rlFwwb).performClick();
        return standIn.open(FWWBActivity.class);
    }

    /**
     * The after-photo: the camera screen (asked for from the form's camera tile) answers with a picture
     * made here, which the mark-up screen saves; the form gets the saved file.
     */
    private File takePhoto(Activity form) throws Exception {
        // Storage and camera permissions are granted so the camera tile can start the camera
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView fields = (RecyclerView) first(form.findViewById(R.id.fhApply), RecyclerView.class);
        // The camera tile is the grid's last item, so the grid is scrolled to it and the main
        // looper idled; this binds the tile before the search for it.
        fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // With an int, first matches by id and visibility. The click goes to the tile's row, found
        // by rowOf.
        View tile = first(fields, com.cg.baseproject.R.id.image_grid_helper_camera);
        rowOf(tile).performClick();
        Intent camera = started(CameraActivity.class);
        // A 60 by 40 gray JPEG, written at quality 90 into the app's files directory, is the
        // picture the camera result names.
        File picture = new File(app.getFilesDir(), "site.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries is_pic true and the single path in
        // extra_result_selection_path. The form then starts the mark-up screen with that path.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("is_pic", true)
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(picture.getPath()))));

        Intent markUp = started(ImageDoodleActivity.class);
        // The mark-up screen is built from the intent the form sent, and tv_menu saves and
        // finishes it. Its result code and intent are handed back to the form as they are.
        ImageDoodleActivity doodle = Robolectric.buildActivity(ImageDoodleActivity.class, markUp).setup().get();
        doodle.findViewById(R.id.tv_menu).performClick();
        until(doodle::isFinishing);
        Intent saved = shadowOf(doodle).getResultIntent();
        shadowOf(form).receiveResult(markUp, shadowOf(doodle).getResultCode(), saved);
        // key_image_path in that result is the saved file, which the uploaded photo must match.
        return new File(saved.getStringExtra("key_image_path"));
    }

    /** The menu's sync: upload, then download, until the dialog says it is done and closes. */
    private void sync(Activity list) {
        // Dialogs already shown are counted first, so only dialogs opened by this sync are
        // searched for the done text.
        int earlier = ShadowDialog.getShownDialogs().size();
        list.findViewById(R.id.tv_menu).performClick();
        until(() -> ShadowDialog.getShownDialogs().stream().skip(earlier).anyMatch(dialog -> find(dialog.getWindow().getDecorView(), "同步完成！") != null));
        // One second of main-looper time lets the dialog close before settle waits for remaining
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        standIn.settle();
    }

    private byte[] fetch(String url) throws Exception {
        // Throws if the call fails; body().bytes() reads the whole response into memory.
        return http.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** Types into the form's first text box. */
    private static void type(Activity form, String text) {
        ((EditText) first(form.findViewById(R.id.fhApply), EditText.class)).setText(text);
    }

    /** Taps the list row showing the text. */
    private void click(Activity list, String text) {
        // Rows load asynchronously, so the test waits for the text to appear before clicking its
        // row.
        until(() -> find(list.getWindow().getDecorView(), text) != null);
        rowOf(find(list.getWindow().getDecorView(), text)).performClick();
    }

    private static View rowOf(View view) {
        // Climbs the parents until it reaches the direct child of a RecyclerView, which is the
        // row; the view must lie inside such a row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String tabCount(Activity list, int tab) {
        // Reads the count text from the custom view of the tab at the given index.
        NumberTabLayout tabs = list.findViewById(R.id.tablayout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(com.cg.baseproject.R.id.tvCount)).getText().toString();
    }

    /** The first view (depth first) of the class or, given an int, with the id and shown. */
    private static View first(View view, Object what) {
        // what is either a Class, matched by isInstance, or a boxed int id, matched only when the
        // view is also VISIBLE. A hidden view with the id is therefore skipped, but its children
        // are still searched.
        boolean match = what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view.getId() == (int) what && view.getVisibility() == View.VISIBLE;
        if (match) {
            return view;
        }
        // Children are searched in order and the first hit is returned, giving a pre-order,
        // depth-first search. For a view that is not a ViewGroup the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
