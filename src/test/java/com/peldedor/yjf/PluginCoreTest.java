/*
 * Drives the plug-in's managers, API and presenters through the PluginSession rule, whose api(),
 * download, sync and unit calls and app and server fields are what every test uses. Questions
 * recorded here are saved with LitePal and counted back through CommonMgr, so local state can be
 * compared with the server's answers after a sync. ProbeActivity and ProbePresenter send one
 * request through BasePresenter's commonSubscribe, so a test can see how an error reaches a page.
 */
package com.peldedor.yjf;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.base.SubscriberType;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.user.UserMgr;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The yjf plug-in's core against the stand-in server, entered through its splash: user 13800000001,
 * project 滨江花园, whose batch 11 (专项检查) has unit 1101 with two floors of rooms and two questions.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginCoreTest {

    /**
     * Each test runs inside the rule's session; the first test reads the current project with no
     * login step of its own.
     */
    @Rule
    public PluginSession plugin = new PluginSession();

    @Test
    public void choosingAProjectMakesItTheCurrentOne() throws Exception {
        assertEquals("滨江花园", UserMgr.getInstance().getProjectName());
        // blockingFirst waits for the first emission of the request, so the assertions run on the
        // answer synchronously.
        List<MyProjectEntity> groups = plugin.api().getProject().blockingFirst().data;
        assertEquals("华东区域", groups.get(0).organName);
        assertEquals("翠湖雅苑", groups.get(0).projectList.get(1).projectName);

        // Switching to "102" gives 3001, and the user info asked for afterwards names the new
        // project, so the switch holds on the server; "301" gives 3002.
        assertEquals(3001, plugin.api().switchProject("102").blockingFirst().code);
        assertEquals("翠湖雅苑", plugin.api().requestUserInfo(0).execute().body().data.projectName);
        assertEquals(3002, plugin.api().switchProject("301").blockingFirst().code);
    }

    /** Upload comes first: the download after it brings the recorded question back from the server. */
    @Test
    public void recordedQuestionsUploadAndComeBackFromTheServer() throws Exception {
        // The unit is downloaded first, so its rooms and questions are local before one is
        // recorded.
        plugin.download(1101);
        File photo = new File(plugin.app.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        record(11010201, Collections.singletonList(photo.getPath()));
        assertEquals(LoadState.UP_LOAD.getId(), plugin.unit(1101).loadState);

        // Sync mode 3 uploads the unit and, as the checks below show, brings the server's
        // questions back.
        assertEquals("ok", plugin.sync(3, plugin.unit(1101)));

        // The question is found by its remark; the loop keeps the last match.
        QuestionTabInfo uploaded = null;
        for (QuestionTabInfo question : questions()) {
            uploaded = "阳台栏杆松动".equals(question.remark) ? question : uploaded;
        }
        // After the sync the question is no longer marked changed, has a number from the server,
        // an image url ending in the photo's file name and its item description filled.
        assertEquals(0, uploaded.isChange);
        assertTrue(uploaded.questionNo.startsWith("YJF"));
        assertTrue(uploaded.getImageHttpUrl().get(0).endsWith("/photo.jpg"));
        assertEquals("空鼓,开裂", uploaded.questionItemDescription);
        // Three questions: the two downloaded plus the recorded one, and the server's batch data
        // counts the same three.
        assertEquals(3, questions().size());
        assertEquals(3, plugin.api().requestBatchData(new GetBatechListParam(101, 1)).execute().body().data
                .get(0).batch.get(0).buildingUnit.get(0).questionNum);
        assertEquals(LoadState.NOT_STATE.getId(), plugin.unit(1101).loadState);
    }

    @Test
    public void aFailedUploadKeepsTheLocalData() throws Exception {
        plugin.download(1101);
        // With a question on room 99999999 the sync returns the error text instead of "ok", and
        // the checks below show nothing local was dropped.
        record(99999999, Collections.emptyList());

        assertEquals("3002 下载出错，错误信息：请求下载地址接口返回错误。", plugin.sync(3, plugin.unit(1101)));

        assertEquals(3, questions().size());
        // The unit's four rooms are still stored locally.
        assertEquals(4, CommonMgr.getInstance().queryList(RoomTabInfo.class, -1, "buildingUnitId = ?", "1101").size());
        assertEquals(LoadState.UP_LOAD.getId(), plugin.unit(1101).loadState);
    }

    /** A refused request shows the page's error cover; an expired login (3004) signs out and closes the plug-in. */
    @Test
    public void anExpiredLoginSignsOut() {
        ProbeActivity page = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        // The first switch is refused, so the page shows its error cover while the user stays
        // logged in.
        page.getPresenter().switchProject("301");
        // The request completes asynchronously, so the visibility is polled until it matches.
        assertEventually(View.VISIBLE, () -> page.findViewById(R.id.errorLayout).getVisibility());
        assertTrue(UserMgr.getInstance().isLogin());

        // Emptying the server's sessions makes the next request answer with an expired login.
        plugin.server.sessions.clear();
        page.getPresenter().switchProject("102");
        // Waits until the page finishes, the plug-in being closed on sign out.
        until(page::isFinishing);

        assertFalse(UserMgr.getInstance().isLogin());
        assertEquals("登陆失效，请重新登陆~", ShadowToast.getTextOfLatestToast());
    }

    /** A page of the plug-in switching the project, as the plug-in's pages request. */
    public static class ProbeActivity extends BaseActivity<ProbePresenter> {
        @Override
        protected boolean getData(Intent intent) {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.toolbar_layout;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void execute() {
        }

        @Override
        protected ProbePresenter createPresenter() {
            return new ProbePresenter();
        }
    }

    public static class ProbePresenter extends BasePresenter<ProbeActivity> {
        void switchProject(String projectId) {
            // onNext ignores the result; everything the test observes goes through onError into
            // the page's dealNetError.
            commonSubscribe(getApi().switchProject(projectId), SubscriberType.CUSTOM_SUBSCRIBER, new SubscriberOnNextListener<Object>() {
                @Override
                public void onNext(Object result) {
                }

                @Override
                public void onError(int code, Throwable e) {
                    getView().dealNetError(code, e);
                }
            });
        }
    }

    /** A question recorded offline on a room of unit 1101, the unit marked for upload. */
    private void record(long roomId, List<String> photos) {
        QuestionTabInfo question = new QuestionTabInfo();
        // Both flags set to 1 mark the question as a new local change of the ALONE_CHECK module.
        question.isChange = 1;
        question.isAdd = 1;
        question.type = ModuleType.ALONE_CHECK.getId();
        question.batchId = 11;
        question.buildingUnitId = 1101;
        question.roomId = roomId;
        question.buildiingPartId = 1;
        question.busQuestionItemId = 21;
        question.busQuestion = "211,212";
        question.remark = "阳台栏杆松动";
        question.status = 1;
        // Local paths keep the full photo paths, while local urls hold only the file names.
        question.setImageLocalPath(photos);
        List<String> names = new ArrayList<>();
        for (String photo : photos) {
            names.add(new File(photo).getName());
        }
        question.setImageLocalUrl(names);
        assertTrue(question.save());
        // Marking unit 1101 as changed is what sets its load state to UP_LOAD.
        assertTrue(BuildingUnitMgr.getInstance().setChange(1101));
    }

    private List<QuestionTabInfo> questions() {
        return CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "buildingUnitId = ?", "1101");
    }
}
