/*
 * Finds the contractor responsible for a question at a given room, on an IO thread with the result
 * on the main thread. getConstractorList builds a range query whose ? marks getBusContractor fills
 * in the same order. It takes the first matching range row, then loads the contractor row for that
 * range's busContractorId within the room's building unit. getSql supplies one ? per parent
 * question id for the IN list.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.ContractorRangeTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ConstactorMgr extends BaseCacheMgr {

    private static ConstactorMgr instance;

    private ConstactorMgr() {

    }

    public static synchronized ConstactorMgr getInstance() {
        if (instance == null) {
            instance = new ConstactorMgr();
        }
        return instance;
    }

    /**
     * Emits at most one contractor and then completes.
     */
    public void getConstractorList(RoomTabInfo roomInfo, List<QuesDescInfo> parentids, long childid,
                                                   CustomSubscriber<BusContractorTabInfo> subscriber) {
        Observable.create(new ObservableOnSubscribe<BusContractorTabInfo>() {
            @Override
            public void subscribe(ObservableEmitter<BusContractorTabInfo> emitter)
                    throws Exception {
                // Each level must be 0 or the room's own id. A range matches when its unit id is
                // 0, or the unit matches and the floor id is 0, or the floor matches and the room
                // id is 0 or the room's. It must also have busQuestionItemId equal to childid and
                // busQuestionId 0 or one of the parent ids.
                String sql = "busBuildingId = ? and (busBuildingUnitId = ? OR (busBuildingUnitId = ? "
                        + "and (busBuildingFloorId = ? or (busBuildingFloorId = ? and (busBuildingRoomId "
                        + "= ? or busBuildingRoomId = ?))))) and busQuestionItemId = ? and (busQuestionId= ? or "
                        + "busQuestionId in (" + getSql(parentids) + "))";
                List<ContractorRangeTabInfo> rangeList = getBusContractor(sql, roomInfo, childid, parentids);
                // Without a match it completes with no item, since RxJava takes no null.
                if (ListUtils.isNotEmpty(rangeList)) {
                    // The contractor row is chosen by the range's busContractorId within the
                    // room's buildingUnitId, and the first row found is emitted.
                    List<BusContractorTabInfo> infoList = LitePal.where("buildingUnitId = ? and busId = ?",
                            "" + roomInfo.buildingUnitId, "" + rangeList.get(0).busContractorId)
                            .find(BusContractorTabInfo.class);
                    if (ListUtils.isNotEmpty(infoList)) {
                        emitter.onNext(infoList.get(0));
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    private List<ContractorRangeTabInfo> getBusContractor(String sql, RoomTabInfo roomInfo, long child,
                                                          List<QuesDescInfo> parentids) {
        // Ten fixed slots: the clause, then nine values in the order of the ? marks above, then
        // one per parent id. Example: with two parents the array has 12 entries and getSql gives
        // '?,?', so indices 10 and 11 fill the IN list.
        String[] params = new String[10 + parentids.size()];
        params[0] = sql;
        params[1] = roomInfo.busBuildingId + "";
        // The literal '0' values at indices 2, 4, 6 and 9 sit at the ? marks of the 0 alternatives
        // in the clause. Moving any entry breaks its pairing with its mark.
        params[2] = "0";
        params[3] = roomInfo.busBuildingUnitId + "";
        params[4] = "0";
        params[5] = roomInfo.busBuildingFloorId + "";
        params[6] = "0";
        params[7] = roomInfo.busBuildingRoomId + "";
        params[8] = child + "";
        params[9] = "0";
        for (int i = 0; i < parentids.size(); i++) {
            params[10 + i] = parentids.get(i).id + "";
        }
        // limit(1) keeps a single range row. The query gives no ordering, so with several matches
        // this code does not fix which one is taken.
        return LitePal.where(params).limit(1).find(ContractorRangeTabInfo.class);
    }

    /**
     * Builds one ? per parent, comma separated; three parents give '?,?,?'. The count must equal
     * the values getBusContractor appends from index 10.
     */
    private String getSql(List<QuesDescInfo> parentids) {
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isNotEmpty(parentids)) {
            for (int i = 0; i < parentids.size(); i++) {
                if (i == parentids.size() - 1) {
                    sb.append("?");
                } else {
                    sb.append("?").append(",");
                }
            }
        }
        return sb.toString();
    }
}
