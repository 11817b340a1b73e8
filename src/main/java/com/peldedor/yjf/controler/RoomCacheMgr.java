/*
 * Groups rooms under their floors, keeping only rooms whose status field for the chosen module
 * passes a filter or is not yet done. The two grouping methods work in memory on lists the caller
 * has already loaded. They set each kept floor's roomList, and each kept room's quesList, on the
 * objects themselves and drop floors left with no rooms. getListMany is the one database call, run
 * on the io scheduler and delivered on the main thread. The class is used through one lazily
 * created shared instance.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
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
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间逻辑类
 */
public class RoomCacheMgr extends BaseCacheMgr {

    private static RoomCacheMgr roomCacheMgr;

    public static synchronized RoomCacheMgr getInstance() {
        if (roomCacheMgr == null)
            roomCacheMgr = new RoomCacheMgr();
        return roomCacheMgr;
    }

    private RoomCacheMgr() {
    }

    /**
     * 获取指定条件的楼层列表
     */
    public List<FloorTabInfo> getFloorAndRoomList(ModuleType type, RoomState roomState, ReceiveState receiveState, ReceptionState receptionState, Map<String, FloorTabInfo> floorMap, List<RoomTabInfo> roomList) {

        List<FloorTabInfo> list = new ArrayList<>();

        Map<String, ArrayList<RoomTabInfo>> roomMap = new HashMap<>();

        // An empty floorMap or roomList yields an empty list.
        if (!floorMap.isEmpty() && ListUtils.isNotEmpty(roomList)) {

            int s = roomList.size();

            for (int i = 0; i < s; i++) {
                // floorMap is keyed by buildingFloorId as a string; rooms whose floor is not in
                // the map are skipped.
                FloorTabInfo fInfo = floorMap.get(roomList.get(i).buildingFloorId + "");

                if (fInfo == null) {
                    continue;
                }

                // A bucket is made for each floor a room points to, before filtering, so a bucket
                // can stay empty; such floors are dropped in the loop below.
                if (ListUtils.isEmpty(roomMap.get(fInfo.buildingFloorId + "")))
                    roomMap.put(fInfo.buildingFloorId + "", new ArrayList<RoomTabInfo>());

                // Each module filters on its own status field, and the ALL value means no filter;
                // any other module type adds no rooms, so the result comes back empty.
                if (type == ModuleType.NORMAL_RECEIVE) {//筛选收房模块

                    if (receiveState == ReceiveState.ALL) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    } else if (roomList.get(i).receiveStatus == receiveState.getId()) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    }

                } else if (type == ModuleType.ALONE_RECEIVE || type == ModuleType.ALONE_CHECK) {//整改入口

                    if (roomState == RoomState.ALL) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    } else if (roomList.get(i).roomStatus == roomState.getId()) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    }

                } else if (type == ModuleType.SITE_OPEN) {//售楼开盘

                    if (receptionState == ReceptionState.ALL) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    } else if (roomList.get(i).receptionStatus == receptionState.getId()) {
                        roomMap.get(fInfo.buildingFloorId + "").add(roomList.get(i));
                    }
                }

            }

            // Only floors whose bucket received at least one room are returned, with roomList
            // replaced by that bucket.
            for (Map.Entry<String, FloorTabInfo> map : floorMap.entrySet()) {

                ArrayList<RoomTabInfo> rList = roomMap.get(map.getKey());

                if (ListUtils.isNotEmpty(rList)) {

                    map.getValue().roomList = rList;

                    list.add(map.getValue());

                }
            }
        }

        if(ListUtils.isNotEmpty(list))
        Collections.sort(list, new Comparator<FloorTabInfo>() {
            @Override
            public int compare(FloorTabInfo o1, FloorTabInfo o2) {
                // Sorts by id descending after casting to int: floors with ids 3 and 7 come back
                // as 7, then 3.
                return (int) o2.id - (int) o1.id;
            }
        });

        return list;
    }


    /**
     * 获取含未完成房间的楼层列表，并关联各房间的问题
     */
    public List<FloorTabInfo> getDBFloorAndRoomList(ModuleType type, List<FloorTabInfo> floorList, List<QuestionTabInfo> quesList, List<RoomTabInfo> roomList) {

        List<FloorTabInfo> list = new ArrayList<>();

        // Returns an empty list when either floorList or roomList is empty.
        if (ListUtils.isNotEmpty(floorList)) {

            if (ListUtils.isNotEmpty(roomList)) {

                for (int i = 0; i < floorList.size(); i++) {

                    List<RoomTabInfo> tempList = new ArrayList<>();

                    for (int j = 0; j < roomList.size(); j++) {

                        // Rooms join a floor by buildingFloorId and are kept unless their
                        // module-specific status is DONE; other module types keep no rooms.
                        if (roomList.get(j).buildingFloorId == floorList.get(i).buildingFloorId) {

                            if (type == ModuleType.NORMAL_RECEIVE) {

                                if (roomList.get(j).receiveStatus != ReceiveState.DONE.getId()) {
                                    tempList.add(roomList.get(j));
                                }

                            } else if (type == ModuleType.ALONE_RECEIVE || type == ModuleType.ALONE_CHECK) {

                                if (roomList.get(j).roomStatus != RoomState.DONE.getId()) {
                                    tempList.add(roomList.get(j));
                                }

                            } else if (type == ModuleType.SITE_OPEN) {

                                if (roomList.get(j).receptionStatus != ReceptionState.DONE.getId()) {
                                    tempList.add(roomList.get(j));
                                }

                            }

                        }

                        // After each room is checked, every room gathered so far for this floor
                        // gets a fresh quesList filled with the questions that share its roomId,
                        // so the last pass decides what each room holds.
                        if (ListUtils.isNotEmpty(tempList) ) {

                            for (int k = 0; k < tempList.size(); k++) {

                                tempList.get(k).quesList = new ArrayList<>();

                                if (ListUtils.isNotEmpty(quesList)) {

                                    for (int l = 0; l < quesList.size(); l++) {

                                        if (tempList.get(k).roomId == quesList.get(l).roomId) {

                                            tempList.get(k).quesList.add(quesList.get(l));

                                        }
                                    }
                                }
                            }

                        }


                    }

                    // Floors with no unfinished rooms are left out; kept floors have roomList
                    // replaced.
                    if (ListUtils.isNotEmpty(tempList)) {

                        floorList.get(i).roomList = tempList;

                        list.add(floorList.get(i));
                    }

                }
            }
        }
        return list;
    }

    /**
     * 根据条件获取数据中
     *
     * @param where
     */
    public void getListMany(CustomSubscriber subscriber, final String... where) {
        Observable.create((ObservableEmitter<List<RoomTabInfo>> emitter) -> {

            // where goes straight to LitePal as a condition plus its arguments, and only the id
            // column is selected.
            emitter.onNext(LitePal.where(where).select("id").find(RoomTabInfo.class));

            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
