/*
 * Looks up the rooms matching a batch, building unit and room id through CommonMgr's list query
 * and passes the result list to the attached activity view.
 */
package com.peldedor.yjf.ui.house_type;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public class HouseTypeActPresenter extends BasePresenter<IHouseTypeActView> {

    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId){
        CommonMgr.getInstance().getList(RoomTabInfo.class,new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> roomTabInfos) {
                // The query answers later through the subscriber, so the view may already be
                // detached by then, and hasView keeps the result from going to a view that is
                // gone.
                if (hasView()){
                    getView().getRoomInfoResult(roomTabInfos);
                }
            }
        },context),"batchId = ? and buildingUnitId = ? and roomId = ? ",batchId,buildingUnitId,roomId);
    }
}
