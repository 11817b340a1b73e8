/*
 * Exercises the cache managers against the local database under Robolectric. Rooms are saved by
 * unit, then queried, updated and deleted. A part's check items are found through the item ids the
 * part stores and filtered by a name pattern. A list with no condition returns every row, and
 * permissions stay tied to the user who set them. All data belongs to unit 7, made by the two
 * builders at the end, and setUp fixes the current user.
 */
package com.peldedor.yjf.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.UserInfo;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheMgrTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // With both the IO and main-thread schedulers running work in place, callbacks such as
        // onNext fire before a call returns, so the assertions that follow each call see the
        // finished result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        com.peldedor.yjf.user.UserInfo user = new com.peldedor.yjf.user.UserInfo();
        user.userId = 12;
        user.projectId = 300;
        user.orgUserId = "12";
        // A current user must be set before the managers are used; the permissions test relies on
        // this user (12, project 300) being replaced by another.
        UserMgr.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        // Drops the cached database helper so the next test, which gets a new application, opens
        // its own database; the scheduler resets keep the in-place schedulers from reaching other
        // test classes.
        Connector.clearLitePalOpenHelperInstance();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void roomsOfAUnitAreSavedFoundUpdatedAndDeleted() {
        BaseCacheMgr mgr = PartMgr.getInstance();
        RoomTabInfo room = room(701, "1-101");
        room.buildingPartId = Arrays.asList(3L, 4L);
        UserInfo owner = new UserInfo();
        owner.roomUserName = "Li";
        room.roomUserList = Collections.singletonList(owner);
        // Saves both rooms under the condition for unit 7; the next assertion requires the passed
        // object itself to come back holding its row id.
        mgr.updataAllList(RoomTabInfo.class, Arrays.asList(room, room(702, "1-102")), "buildingUnitId = ?", "7");
        assertNotEquals(0, room.id);

        List<RoomTabInfo> found = mgr.queryList(RoomTabInfo.class, -1, "buildingUnitId = ? and roomId = ?", "7", "701");
        assertEquals(1, found.size());
        RoomTabInfo stored = found.get(0);
        assertEquals(room.id, stored.id);
        // With user 12 of project 300 in effect, the stored row must carry 312 as onlyId.
        assertEquals(312, stored.onlyId);
        // The part id list survives the round trip but the owner list does not: the stored row has
        // roomUserList null.
        assertEquals(Arrays.asList(3L, 4L), stored.buildingPartId);
        assertNull(stored.roomUserList);

        stored.receiveStatus = 2;
        // updataInfo returns the number of rows it changed, here only room 701.
        assertEquals(1, mgr.updataInfo(RoomTabInfo.class, stored, "roomId = ?", "701"));
        assertEquals(2, mgr.queryList(RoomTabInfo.class, -1, "receiveStatus = ?", "2").get(0).receiveStatus);

        List<Integer> deleted = new ArrayList<>();
        // The count reaches the list inside this call, thanks to the in-place schedulers, so the
        // check right after it is valid.
        mgr.deleteInfo(stored, new ProgressSubscriber<>(new SubscriberOnNextListener<Integer>() {
            @Override
            public void onNext(Integer count) {
                deleted.add(count);
            }
        }));
        assertEquals(Collections.singletonList(1), deleted);
        // Only room 702 is left for unit 7.
        assertEquals(1, mgr.getList(RoomTabInfo.class, "buildingUnitId = ?", "7").size());
    }

    @Test
    public void checkItemsOfAPartComeThroughItsStoredItemIds() {
        PartTabInfo part = new PartTabInfo();
        part.buildingUnitId = 7;
        part.buildingPartId = 70;
        // The part stores its check item ids in this order; item 503 is not among them.
        part.busQuestionItemId = Arrays.asList(502L, 501L);
        PartMgr.getInstance().updataAllList(PartTabInfo.class, Collections.singletonList(part), "buildingUnitId = ?", "7");
        CheckListMgr.getInstance().updataAllList(CheckListInfo.class, Arrays.asList(
                checkItem(501, "卧室/墙面"), checkItem(502, "卧室/地面"), checkItem(503, "阳台/地面")), "buildingUnitId = ?", "7");

        List<CheckListInfo> found = new ArrayList<>();
        // Arguments are the subscriber, the unit id as text, the part id and a LIKE pattern on the
        // full name. Item 503 is left out both by id and by name, which leaves two; the expected
        // order, 502 before 501, matches the order the part stores.
        CheckListMgr.getInstance().getListFromIds(new ProgressSubscriber<>(new SubscriberOnNextListener<List<CheckListInfo>>() {
            @Override
            public void onNext(List<CheckListInfo> items) {
                found.addAll(items);
            }
        }), "7", 70, "%卧室%");

        assertEquals(2, found.size());
        assertEquals("卧室/地面", found.get(0).parentItemFullName);
        assertEquals("卧室/墙面", found.get(1).parentItemFullName);
    }

    @Test
    public void anUnpagedListWithoutConditionHasEveryRow() {
        List<RoomTabInfo> rooms = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            rooms.add(room(700 + i, "1-" + (100 + i)));
        }
        PartMgr.getInstance().updataAllList(RoomTabInfo.class, rooms, "buildingUnitId = ?", "7");

        // getList with no condition and no page limit must return all twelve rows.
        assertEquals(12, PartMgr.getInstance().getList(RoomTabInfo.class).size());
    }

    @Test
    public void permissionsBelongToTheUserWhoGotThem() {
        com.peldedor.yjf.user.UserInfo granted = new com.peldedor.yjf.user.UserInfo();
        granted.moduleCodeList = Collections.singletonList("155010101");
        UserPermisionMgr.getInstance().setData(granted);
        assertTrue(UserPermisionMgr.getInstance().getItemPermision(155010101));

        com.peldedor.yjf.user.UserInfo other = new com.peldedor.yjf.user.UserInfo();
        other.userId = 13;
        other.projectId = 300;
        // Switching to user 13 must drop the permission data set for the previous user, and
        // setting fresh data with no module codes grants nothing.
        UserMgr.getInstance().setUserInfo(other);
        assertNull(UserPermisionMgr.getInstance().getData());
        UserPermisionMgr.getInstance().setData(new com.peldedor.yjf.user.UserInfo());
        assertFalse(UserPermisionMgr.getInstance().getItemPermision(155010101));
    }

    /**
     * Every built room belongs to unit 7, the unit all the conditions above use.
     */
    private static RoomTabInfo room(long roomId, String name) {
        RoomTabInfo room = new RoomTabInfo();
        room.buildingUnitId = 7;
        room.roomId = roomId;
        room.buildingRoomName = name;
        return room;
    }

    private static CheckListInfo checkItem(long checkId, String fullName) {
        CheckListInfo item = new CheckListInfo();
        item.buildingUnitId = 7;
        item.checkId = checkId;
        item.parentItemFullName = fullName;
        return item;
    }
}
