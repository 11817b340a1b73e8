/*
 * Loads a unit's rooms and floors from the local database, attaches per-room question counts, and
 * serves filtered floor lists and per-state room counts to the view. loadAllData runs on an io
 * thread, fills roomAllInfos, floorAllInfos and floorTabInfoMap, writes the question counts back
 * to each room row, then calls loadAllDataResult on the main thread. loadData and the three count
 * methods only read those fields, so loadAllData has to run before them. Results reach the view
 * only while one is attached.
 */
package com.peldedor.yjf.ui.room;

import android.content.Context;
import android.database.Cursor;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.RoomCacheMgr;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomListPresenter extends BasePresenter<IRommListView> {
    /**
     * Written by loadAllData on an io thread and read by later loadData and count calls.
     */
    private List<FloorTabInfo> floorAllInfos;
    private List<RoomTabInfo> roomAllInfos;
    private List<QuestionTabInfo> questionTabInfos;

    //楼层id -> 楼层
    private Map<String, FloorTabInfo> floorTabInfoMap;

    /**
     * 处理数据库操作
     */
    public void loadData(Context context, ModuleType buildingType, ReceiveState receiveState, RoomState roomState, ReceptionState receptionState) {
        // Filters through RoomCacheMgr off the main thread, using the cached floor map and rooms;
        // the result reaches loadResult on the main thread.
        Observable.create(new ObservableOnSubscribe<List<FloorTabInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FloorTabInfo>> emitter) throws Exception {
                List<FloorTabInfo> list = RoomCacheMgr.getInstance().getFloorAndRoomList(buildingType, roomState,receiveState,receptionState,floorTabInfoMap, roomAllInfos);
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<FloorTabInfo>>() {
                    @Override
                    public void onNext(List<FloorTabInfo> list) {
                        // The view may have detached while the query ran.
                        if (!hasView()) return;
                        getView().loadResult(list);
                    }
                }, context));
    }

    /**
     * Builds four strings: total rooms, then how many rooms have roomStatus equal to the TO_BE,
     * DOING and DONE ids; ten rooms split 3, 5 and 2 give ["10","3","5","2"].
     */
    public void getCount() {
        List list = new ArrayList();
        list.add(""+roomAllInfos.size());
        list.add(queryList(RoomState.TO_BE));
        list.add(queryList(RoomState.DOING));
        list.add(queryList(RoomState.DONE));
        if (hasView()) getView().getCountResult(list);
    }

    /**
     * Same layout with receiveStatus and the ReceiveState ids, delivered through
     * getNormalCountResult.
     */
    public void getNormalCount() {
        List list = new ArrayList();
        list.add(""+roomAllInfos.size());
        list.add(queryList(ReceiveState.TO_BE));
        list.add(queryList(ReceiveState.DOING));
        list.add(queryList(ReceiveState.DONE));
        if (hasView()) getView().getNormalCountResult(list);
    }

    /**
     * Same layout with receptionStatus and the ReceptionState ids, delivered through
     * getReceptionCountResult.
     */
    public void setReceptionCount() {
        List list = new ArrayList();
        list.add(""+roomAllInfos.size());
        list.add(queryList(ReceptionState.TO_BE));
        list.add(queryList(ReceptionState.DOING));
        list.add(queryList(ReceptionState.DONE));
        if (hasView()) getView().getReceptionCountResult(list);
    }

    /**
     * Returns, as a decimal string, how many cached rooms have roomStatus equal to the state's id;
     * "0" when the cache is null or empty.
     */
    private String queryList(RoomState roomState) {
        List<RoomTabInfo> list=new ArrayList<>();
        if(ListUtils.isNotEmpty(roomAllInfos)) {
            for(int i=0;i<roomAllInfos.size();i++) {
                if(roomAllInfos.get(i).roomStatus ==roomState.getId()) list.add(roomAllInfos.get(i));
            }
        }
        return ""+list.size();
    }

    /**
     * Counts matches on receiveStatus, with the same string result.
     */
    private String queryList(ReceiveState receiveState) {
        List<RoomTabInfo> list=new ArrayList<>();
        if(ListUtils.isNotEmpty(roomAllInfos)) {
            for(int i=0;i<roomAllInfos.size();i++) {
                if(roomAllInfos.get(i).receiveStatus ==receiveState.getId()) list.add(roomAllInfos.get(i));
            }
        }
        return ""+list.size();
    }

    /**
     * Counts matches on receptionStatus, with the same string result.
     */
    private String queryList(ReceptionState receptionState) {
        List<RoomTabInfo> list=new ArrayList<>();
        if(ListUtils.isNotEmpty(roomAllInfos)) {
            for(int i=0;i<roomAllInfos.size();i++) {
                if(roomAllInfos.get(i).receptionStatus ==receptionState.getId()) list.add(roomAllInfos.get(i));
            }
        }
        return ""+list.size();
    }

    //耗时任务
    public void loadAllData(Context context, BuildingUnitTabInfo unitInfo, ModuleType buildingType) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // All rooms of the batch and unit; unlike the floors below, rooms are not filtered
                // by module type.
                roomAllInfos = CommonMgr.getInstance().queryList(RoomTabInfo.class, -1,"batchId = ? and buildingUnitId = ?","" + unitInfo.batchId, "" + unitInfo.buildingUnitId);
                XLog.d("Thresh loadAllData roomAllInfos");

                // Floors are also filtered by module type id and sorted by name length, then name,
                // so plain numeric names come out as "1","2","10" rather than "1","10","2".
                floorAllInfos = CommonMgr.getInstance().queryList(FloorTabInfo.class, -1,"batchId = ? and buildingUnitId = ? and type = ? order by length(buildingfloorname),buildingfloorname","" + unitInfo.batchId, "" + unitInfo.buildingUnitId, "" + buildingType.getId());
                // Keyed by the floor id as a string; loadData receives this map.
                floorTabInfoMap = new HashMap<>();
                if (ListUtils.isNotEmpty(floorAllInfos)) {
                    for (FloorTabInfo floorTabInfo : floorAllInfos) {
                        floorTabInfoMap.put("" + floorTabInfo.buildingFloorId, floorTabInfo);
                    }
                }
                XLog.d("Thresh loadAllData floorAllInfos");

                // 通过SQL统计每个房间各状态的问题数量
                Cursor cs = LitePal.findBySQL("SELECT " +
                        "S1.batchid,S1.buildingunitid,S1.roomid, " +
                        "sum(case when S2.status =1 then 1 else 0 end) as dpdquestionnum, " +
                        "sum(case when S2.status =10 then 1 else 0 end) as dzgquestionnum, " +
                        "sum(case when S2.status =12 then 1 else 0 end) as yzgquestionnum, " +
                        "sum(case when S2.status =14 then 1 else 0 end) as ytgquestionnum " +
                        "FROM \"roomtabinfo\" S1 " +
                        "left join questiontabinfo S2 on S2.batchid = S1.batchid and S1.buildingunitid = S2.buildingunitid and S1.roomid = S2.roomid " +
                        "group by S1.batchid,S1.buildingunitid,S1.roomid");
                // The query yields one row per room in roomtabinfo with a count of joined
                // questions for each of the status values 1, 10, 12 and 14; the left join gives
                // zeros to rooms without questions. Columns map by lowercase field name, so roomId
                // reads roomid and dzgQuestionNum reads the dzgquestionnum alias.
                ArrayList<RoomQuesEntity> quesEntityList;
                try {
                    quesEntityList = cursorToList(cs, RoomQuesEntity.class);
                } finally {
                    // Closed in finally so the cursor is released even when mapping fails.
                    cs.close();
                }
                // Keyed by room id alone; a later row with the same room id replaces an earlier
                // one.
                Map<String, RoomQuesEntity> quesMap = new HashMap<>();
                for (RoomQuesEntity quesEntity : quesEntityList) {
                    quesMap.put(quesEntity.roomId, quesEntity);
                }
                for (RoomTabInfo roomTabInfo : roomAllInfos) {
                    // RoomQuesEntity.roomId is read as a String, so the room id is turned into a
                    // string to match the key.
                    RoomQuesEntity roomQuesEntity = quesMap.get("" + roomTabInfo.roomId);
                    if (null != roomQuesEntity) {
                        roomTabInfo.dpdQuestionNum = roomQuesEntity.dpdQuestionNum;
                        roomTabInfo.dzgQuestionNum = roomQuesEntity.dzgQuestionNum;
                        roomTabInfo.yzgQuestionNum = roomQuesEntity.yzgQuestionNum;
                        roomTabInfo.ytgQuestionNum = roomQuesEntity.ytgQuestionNum;
                        // Saves the four counts to the room's database row by id, besides changing
                        // the cached object.
                        roomTabInfo.update(roomTabInfo.id);
                    }
                }
                XLog.d("Thresh loadAllData questionTabInfos " + quesEntityList.size());

                emitter.onNext(true);
                emitter.onComplete();
            }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean bl) {
                        if (!hasView()) return;

                        // Hands control back to the view, which then asks for the filtered list
                        // and the counts.
                        getView().loadAllDataResult();
                    }
                }, context));
    }

    /**
     * Maps each cursor row onto a new instance of clazz, built through its no-arg constructor and
     * filled by reflection. Each declared field takes the column whose name is the field name in
     * lower case. int, Integer, long, String, Double and boolean are read, boolean as a nonzero
     * int, and for any other type the value stays null. Any exception is printed and null is
     * returned instead of a partial list.
     */
    public static ArrayList cursorToList(Cursor cursor, Class clazz) {
        try {
            ArrayList items = new ArrayList();
            Field[] fields = clazz.getDeclaredFields();
            while (cursor.moveToNext()) {
                Object instance = clazz.newInstance();
                for (Field f : fields) {
                    f.setAccessible(true);
                    String filedName = f.getName().toLowerCase();//filed名称
                    Class<?> filedType = f.getType();//filed的类型
                    int index = cursor.getColumnIndex(filedName);
                    Object value = null;
                    switch (filedType.getSimpleName()) {
                        case "int":
                        case "Integer":
                            value = cursor.getInt(index);
                            break;
                        case "long":
                            value = cursor.getLong(index);
                            break;
                        case "String":
                            value = cursor.getString(index);
                            break;
                        case "Double":
                            value = cursor.getDouble(index);
                            break;
                        case "boolean":
                            int intVal = cursor.getInt(index);
                            value = intVal != 0;
                            break;
                    }
                    f.set(instance, value);
                }
                items.add(instance);
            }
            return items;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
