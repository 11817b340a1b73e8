/*
 * Runs the room lookup for the handover screen. CommonMgr fetches RoomTabInfo rows filtered by
 * batchId, buildingUnitId and roomId through the placeholder where-clause, wrapped in a
 * ProgressSubscriber bound to the given context, and onNext forwards the list to the view.
 */
package com.peldedor.yjf.ui.jiao_fu;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

class ZSJiaoFuPresenter extends BasePresenter<IZSJiaoFuView> {
    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> data) {
                // When hasView reports no view, the result is dropped instead of being delivered.
                if (hasView()) {
                    getView().getRoomInfoResult(data);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? ", batchId, buildingUnitId, roomId);
    }
}
