/*
 * Loads the room rows for the not-received list through CommonMgr.getList, filtering the room
 * table by batch, building unit and room, and forwards the result to the view.
 */
package com.peldedor.yjf.ui.not_receive_list;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

class ZSNotReceiveListPresenter extends BasePresenter<IZSNotReceiveListView> {
    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId) {
        // The three bind arguments fill the placeholders in order: batchId, then buildingUnitId,
        // then roomId.
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> result) {
                // The result is dropped if the view has detached before the query completes.
                if (hasView()){
                    getView().getRoomInfoResult(result);
                }
            }
        },context),"batchId = ? and buildingUnitId = ? and roomId = ? ",batchId,buildingUnitId,roomId);


    }


}
