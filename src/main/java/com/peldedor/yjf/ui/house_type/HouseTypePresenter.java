/*
 * Runs the two database queries HouseTypeFragment makes in order. getRoomInfo finds the rooms by
 * batch, building unit and room id, and loadData then fetches the house type records by a room's
 * houseTypeId. Each result reaches the attached IHouseTypeView only while hasView holds.
 */
package com.peldedor.yjf.ui.house_type;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public class HouseTypePresenter extends BasePresenter<IHouseTypeView> {

    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId){
        CommonMgr.getInstance().getList(RoomTabInfo.class,new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> roomTabInfos) {
                if (hasView()){
                    getView().getRoomInfoResult(roomTabInfos);
                }
            }
        },context),"batchId = ? and buildingUnitId = ? and roomId = ? ",batchId,buildingUnitId,roomId);
    }

    /**
     * 查询户型数据
     * @param houseTypeId
     */
    public void loadData(long houseTypeId){
        // Unlike the ProgressSubscriber used for the room query, this subscriber is built without
        // a Context. The long houseTypeId is turned into a string for the placeholder.
        CommonMgr.getInstance().getList(HouseTypeTabInfo.class,new CustomSubscriber<>(new SubscriberOnNextListener<List<HouseTypeTabInfo>>() {
            @Override
            public void onNext(List<HouseTypeTabInfo> houseTypeTabInfos) {
                if(hasView()){
                    getView().loadResult(houseTypeTabInfos);
                }
            }
        }),"houseTypeId = ?" ,houseTypeId + "");
    }
}
