/*
 * Loads the room rows that match a batch, building unit and room id through CommonMgr, wrapped in
 * a progress subscriber built with the caller's context, and passes the list to the attached view.
 * The view is called only if it is still attached when the result arrives.
 */
package com.peldedor.yjf.ui.room_detail;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public class RoomDetailPresenter extends BasePresenter<IRoomDetailView> {

    public void getRoomInfo(Context context,String batchId,String buildingUnitId,String roomId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> result) {
                if (hasView()) {
                    getView().getRoomInfoResult(result);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? ", batchId, buildingUnitId, roomId);
    }
}
