/*
 * Checks how BuildingUnitMgr keeps each unit's load state in the local database, with schedulers
 * running in place. A batch list handed to saveUnit is merged by update time with the stored
 * units. A deletion through QuesCacheMgr puts room and unit back once the last question added
 * offline is gone. setUp makes project 101 the current user's project, and tearDown drops the
 * database helper and resets the schedulers.
 */
package com.peldedor.yjf.controler;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.model.http.HttpEntity_Batch;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The load state of building units: merged when the batch list comes, put back when local changes
 * are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitStateTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Schedulers run in place so saveUnit and deleteQuesInfo finish, callbacks included,
        // before the assertions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserInfo user = new UserInfo();
        user.projectId = 101;
        UserMgr.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        Connector.clearLitePalOpenHelperInstance();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Upload wins; a changed update time asks for an update and keeps the local time; a new unit is to download. */
    @Test
    public void theBatchListMergesEachUnitsLoadState() {
        BuildingUnitMgr mgr = BuildingUnitMgr.getInstance();
        // Stored rows, all with update time 5: unit 1 waiting for upload, units 2 and 3 in no
        // state, unit 4 downloaded.
        mgr.updataAllList(BuildingUnitTabInfo.class, Arrays.asList(unit(1, LoadState.UP_LOAD.getId(), 5), unit(2, LoadState.NOT_STATE.getId(), 5),
                unit(3, LoadState.NOT_STATE.getId(), 5), unit(4, LoadState.DOWN.getId(), 5)), "type = ?", "1");
        HttpEntity_Batch.Batch batch = new HttpEntity_Batch.Batch();
        batch.batchId = 11;
        // Server side: units 1 and 2 changed to time 9, unit 3 unchanged at 5, unit 4 missing,
        // unit 5 new.
        batch.buildingUnit = Arrays.asList(unit(1, 0, 9), unit(2, 0, 9), unit(3, 0, 5), unit(5, 0, 9));
        HttpEntity_Batch module = new HttpEntity_Batch();
        module.type = ModuleType.ALONE_CHECK.getId();
        module.batch = Collections.singletonList(batch);

        mgr.saveUnit(Collections.singletonList(module), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
            }
        }));

        // Unit 1 keeps UP_LOAD although its time moved from 5 to 9, unit 2 turns UPDATE but keeps
        // its stored time 5, unit 3 with the same time stays NOT_STATE, and the new unit 5 is
        // DOWN.
        assertEquals(LoadState.UP_LOAD.getId(), stored(1).loadState);
        assertEquals(LoadState.UPDATE.getId(), stored(2).loadState);
        assertEquals(5, stored(2).updateTime);
        assertEquals(LoadState.NOT_STATE.getId(), stored(3).loadState);
        assertEquals(LoadState.DOWN.getId(), stored(5).loadState);
        // Unit 4, absent from the batch list, is removed: units 1, 2, 3 and 5 make the four rows.
        assertEquals(4, mgr.querySize(BuildingUnitTabInfo.class, "type = ?", "1"));
    }

    @Test
    public void deletingTheLastRecordedQuestionPutsRoomAndUnitBack() {
        // The unit starts in UP_LOAD and room 7 in DOING, with one question whose isAdd is 1, so
        // deleting that question leaves the room with nothing recorded.
        BuildingUnitMgr.getInstance().updataAllList(BuildingUnitTabInfo.class, Collections.singletonList(unit(1, LoadState.UP_LOAD.getId(), 5)), "type = ?", "1");
        RoomTabInfo room = new RoomTabInfo();
        room.buildingUnitId = 1;
        room.roomId = 7;
        room.roomStatus = RoomState.DOING.getId();
        room.save();
        QuestionTabInfo question = new QuestionTabInfo();
        question.type = ModuleType.ALONE_CHECK.getId();
        question.buildingUnitId = 1;
        question.roomId = 7;
        question.isAdd = 1;
        question.save();

        // onNext runs inside this call and must report one deleted row.
        QuesCacheMgr.getInstance().deleteQuesInfo(question, new ProgressSubscriber<>(new SubscriberOnNextListener<Integer>() {
            @Override
            public void onNext(Integer deleted) {
                assertEquals(1, (int) deleted);
            }
        }));

        // Room 7 is back to TO_BE, unit 1 to DEFAULT, and the question table is empty.
        assertEquals(RoomState.TO_BE.getId(), RoomCacheMgr.getInstance().queryList(RoomTabInfo.class, -1, "roomId = ?", "7").get(0).roomStatus);
        assertEquals(LoadState.DEFAULT.getId(), stored(1).loadState);
        assertEquals(0, QuesCacheMgr.getInstance().querySize(QuestionTabInfo.class));
    }

    /**
     * Every unit is of the ALONE_CHECK type and batch 11, the same as the batch built in the merge
     * test.
     */
    private static BuildingUnitTabInfo unit(long unitId, int loadState, long updateTime) {
        BuildingUnitTabInfo unit = new BuildingUnitTabInfo();
        unit.type = ModuleType.ALONE_CHECK.getId();
        unit.batchId = 11;
        unit.buildingUnitId = unitId;
        unit.loadState = loadState;
        unit.updateTime = updateTime;
        return unit;
    }

    /**
     * Returns the first stored row for the unit id; a missing unit makes get(0) throw.
     */
    private static BuildingUnitTabInfo stored(long unitId) {
        return BuildingUnitMgr.getInstance().queryList(BuildingUnitTabInfo.class, -1, "buildingUnitId = ?", "" + unitId).get(0);
    }
}
