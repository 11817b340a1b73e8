/*
 * Gathers a unit's rooms, floors and questions for one module type into three fields, then merges
 * them into a floor list when the view asks. The activity calls loadAllData, the presenter answers
 * with loadAllDataResult, the activity calls loadData, and loadData passes the three cached lists
 * to RoomCacheMgr.getDBFloorAndRoomList and returns the result through loadResult.
 */
package com.peldedor.yjf.ui.room_db;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.controler.RoomCacheMgr;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;

import java.util.List;

public class DBRoomListPresenter extends BasePresenter<IDBRommListView> {

    private List<FloorTabInfo> floorAllInfos;
    private List<QuestionTabInfo> questionTabInfos;
    private List<RoomTabInfo> roomAllInfos;

    /**
     * All three queries use the same filter: batch id, unit id and module id. The callback that
     * sees the other two lists already set triggers the merge. The fields are cleared at the start
     * of each load, so a reload waits for all three new lists.
     */
    public void loadAllData(Context context, BuildingUnitTabInfo unitInfo, ModuleType moduleType) {
        roomAllInfos = null;
        floorAllInfos = null;
        questionTabInfos = null;
        // Rooms and floors are loaded through a ProgressSubscriber that takes the context, while
        // questions use a CustomSubscriber that does not.
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> roomInfos) {
                roomAllInfos = roomInfos;
                // If the view has gone by the time the last list arrives, the merge is never
                // requested, and the lists stay in the fields.
                if(floorAllInfos == null || questionTabInfos == null || !hasView()){
                    return;
                }
                getView().loadAllDataResult();
            }
        }, context), new String[]{"batchId = ? and buildingUnitId = ? and type = ?", unitInfo.batchId + "", unitInfo.buildingUnitId + "", moduleType.getId() + ""});
        CommonMgr.getInstance().getList(FloorTabInfo.class, new ProgressSubscriber<List<FloorTabInfo>>(new SubscriberOnNextListener<List<FloorTabInfo>>() {
            @Override
            public void onNext(List<FloorTabInfo> floorInfos) {
                floorAllInfos = floorInfos;
                if (questionTabInfos == null || roomAllInfos == null || !hasView()) {
                    return;
                }
                getView().loadAllDataResult();
            }
        }, context), new String[]{"batchId = ? and buildingUnitId = ? and type = ?", unitInfo.batchId + "", unitInfo.buildingUnitId + "", moduleType.getId() + ""});
        QuesCacheMgr.getInstance().getQuesList(QuestionTabInfo.class, new CustomSubscriber<List<QuestionTabInfo>>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
            @Override
            public void onNext(List<QuestionTabInfo> questionInfos) {
                questionTabInfos = questionInfos;
                if (floorAllInfos == null || roomAllInfos == null || !hasView()) {
                    return;
                }
                getView().loadAllDataResult();
            }
        }), new String[]{"batchId = ? and buildingUnitId = ? and type = ?", unitInfo.batchId + "", unitInfo.buildingUnitId + "", moduleType.getId() + ""});
    }

    /**
     * 加载数据
     */
    public void loadData(ModuleType moduleType) {
        // Uses the three lists cached by the last loadAllData; the module type is not stored, so
        // it is passed in again, and the activity passes the same value it loaded with.
        List<FloorTabInfo> floorAndRoomList = RoomCacheMgr.getInstance().getDBFloorAndRoomList(moduleType, floorAllInfos, questionTabInfos, roomAllInfos);
        // The merge runs even when no view is attached; only the delivery of its result is
        // skipped.
        if(hasView()){
            getView().loadResult(floorAndRoomList);
        }
    }
}
