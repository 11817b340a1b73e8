package com.peldedor.yjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.base.SubscriberType;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.DataLoadMgr;
import com.peldedor.yjf.controler.RoomCacheMgr;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.model.http.HttpEntity_Batch;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.network.RequestApiInterface;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserMgr;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The yjf plug-in's core against the stand-in server, entered through its splash: user 13800000001,
 * project 滨江花园, whose batch 11 (专项检查) has unit 1101 with two floors of rooms and two questions.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginCoreTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private RequestApiInterface api;

    /** The splash as the host starts it: the host's token, then the user's plug-in profile. */
    @Before
    public void enter() throws Exception {
        SignedIn.seededUser(standIn);
        Intent entry = new Intent(app, PluginSplashActivity.class)
                .putExtra("TOKEN_KEY", com.peldedor.common.user.UserMgr.getInstance().getToken())
                .putExtra("API_ENV_KEY", "EnvD")
                .putExtra("PAGE_ROUTER", "yky://app/houseDeliver");
        Robolectric.buildActivity(PluginSplashActivity.class, entry).create();
        standIn.settle();
        api = RequestBusiness.getInstance().getApi();
    }

    @After
    public void closeDatabase() {
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void choosingAProjectMakesItTheCurrentOne() throws Exception {
        assertEquals("滨江花园", UserMgr.getInstance().getProjectName());
        List<MyProjectEntity> groups = api.getProject().blockingFirst().data;
        assertEquals("华东区域", groups.get(0).organName);
        assertEquals("翠湖雅苑", groups.get(0).projectList.get(1).projectName);

        assertEquals(3001, api.switchProject("102").blockingFirst().code);
        assertEquals("翠湖雅苑", api.requestUserInfo(0).execute().body().data.projectName);
        assertEquals(3002, api.switchProject("301").blockingFirst().code);
    }

    @Test
    public void aUnitDownloadsForOfflineWorkWithItsRoomsByFloor() throws Exception {
        BuildingUnitTabInfo unit = unitOfTheBatchList(1101);
        assertEquals(LoadState.DOWN.getId(), unit.loadState);

        assertEquals("ok", sync(2, unit));

        assertEquals(LoadState.NOT_STATE.getId(), unitOfTheBatchList(1101).loadState);
        List<FloorTabInfo> floors = rooms(RoomState.ALL);
        assertEquals(2, floors.size());
        assertEquals("2层", floors.get(0).buildingFloorName);
        assertEquals("202", floors.get(0).roomList.get(1).buildingRoomName);
        List<FloorTabInfo> inProgress = rooms(RoomState.DOING);
        assertEquals(1, inProgress.size());
        assertEquals(2, inProgress.get(0).roomList.size());
        assertEquals(2, questions().size());
    }

    /** Upload comes first: the download after it brings the recorded question back from the server. */
    @Test
    public void recordedQuestionsUploadAndComeBackFromTheServer() throws Exception {
        sync(2, unitOfTheBatchList(1101));
        File photo = new File(app.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        record(11010201, Collections.singletonList(photo.getPath()));
        assertEquals(LoadState.UP_LOAD.getId(), unitOfTheBatchList(1101).loadState);

        assertEquals("ok", sync(3, unitOfTheBatchList(1101)));

        QuestionTabInfo uploaded = null;
        for (QuestionTabInfo question : questions()) {
            uploaded = "阳台栏杆松动".equals(question.remark) ? question : uploaded;
        }
        assertEquals(0, uploaded.isChange);
        assertTrue(uploaded.questionNo.startsWith("YJF"));
        assertTrue(uploaded.getImageHttpUrl().get(0).endsWith("/photo.jpg"));
        assertEquals("空鼓,开裂", uploaded.questionItemDescription);
        assertEquals(3, questions().size());
        assertEquals(3, api.requestBatchData(new GetBatechListParam(101, 1)).execute().body().data
                .get(0).batch.get(0).buildingUnit.get(0).questionNum);
        assertEquals(LoadState.NOT_STATE.getId(), unitOfTheBatchList(1101).loadState);
    }

    @Test
    public void aFailedUploadKeepsTheLocalData() throws Exception {
        sync(2, unitOfTheBatchList(1101));
        record(99999999, Collections.emptyList());

        assertEquals("3002 下载出错，错误信息：请求下载地址接口返回错误。", sync(3, unitOfTheBatchList(1101)));

        assertEquals(3, questions().size());
        assertEquals(4, CommonMgr.getInstance().queryList(RoomTabInfo.class, -1, "buildingUnitId = ?", "1101").size());
        assertEquals(LoadState.UP_LOAD.getId(), unitOfTheBatchList(1101).loadState);
    }

    /** A refused request shows the page's error cover; an expired login (3004) signs out and closes the plug-in. */
    @Test
    public void anExpiredLoginSignsOut() {
        ProbeActivity page = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        page.getPresenter().switchProject("301");
        standIn.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.errorLayout).getVisibility());
        assertTrue(UserMgr.getInstance().isLogin());

        standIn.server.sessions.clear();
        page.getPresenter().switchProject("102");
        standIn.settle();

        assertFalse(UserMgr.getInstance().isLogin());
        assertTrue(page.isFinishing());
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
        question.setImageLocalPath(photos);
        List<String> names = new ArrayList<>();
        for (String photo : photos) {
            names.add(new File(photo).getName());
        }
        question.setImageLocalUrl(names);
        assertTrue(question.save());
        assertTrue(BuildingUnitMgr.getInstance().setChange(1101));
    }

    /** The project's batch list as the home page saves it; then the unit's row. */
    private BuildingUnitTabInfo unitOfTheBatchList(long unitId) throws Exception {
        List<HttpEntity_Batch> batches = api.requestBatchData(new GetBatechListParam(UserMgr.getInstance().getProjectId(), null)).execute().body().data;
        List<Object> saved = new ArrayList<>();
        BuildingUnitMgr.getInstance().saveUnit(batches, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                saved.add(result);
            }
        }));
        until(saved);
        return BuildingUnitMgr.getInstance().queryList(BuildingUnitTabInfo.class, -1, "buildingUnitId = ?", "" + unitId).get(0);
    }

    /** The unit sync (2 download, 3 upload): "ok", or the failure's code and message. */
    private String sync(int state, BuildingUnitTabInfo unit) {
        List<String> result = new ArrayList<>();
        CommonMgr.getInstance().synEngineering(state, unit, new DataLoadMgr.OnUpLoadResultListenner() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                result.add("ok");
            }

            @Override
            public void onFail(int code, String message) {
                result.add(code + " " + message);
            }
        });
        until(result);
        return result.get(0);
    }

    /** Floors of unit 1101 with their rooms in the state, as the room list groups them. */
    private List<FloorTabInfo> rooms(RoomState state) {
        Map<String, FloorTabInfo> floors = new HashMap<>();
        for (FloorTabInfo floor : CommonMgr.getInstance().queryList(FloorTabInfo.class, -1, "buildingUnitId = ?", "1101")) {
            floors.put(floor.buildingFloorId + "", floor);
        }
        List<RoomTabInfo> rooms = CommonMgr.getInstance().queryList(RoomTabInfo.class, -1, "buildingUnitId = ?", "1101");
        return RoomCacheMgr.getInstance().getFloorAndRoomList(ModuleType.ALONE_CHECK, state, ReceiveState.ALL, ReceptionState.ALL, floors, rooms);
    }

    private List<QuestionTabInfo> questions() {
        return CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "buildingUnitId = ?", "1101");
    }

    /** Runs the main thread until the list has an entry (20 s at most). */
    private static void until(List<?> filled) {
        long end = System.currentTimeMillis() + 20_000;
        while (filled.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertFalse("waited 20 s in vain", filled.isEmpty());
    }
}
