/*
 * Queries locally stored room rows for one batch, building unit and room, and hands the resulting
 * list to the attached view. The lookup runs through a progress subscriber tied to the given
 * context. The view is updated only while it is still attached.
 */
package com.peldedor.yjf.ui.payworkdetail;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

/**
 * 查询房间信息Presenter
 */
public class PayWorkDetailPresenter extends BasePresenter<IPayWorkDetailView> {

    public void getRoomInfo(Context context, String batchId,String buildingUnitId, String roomId ) {
        // The three placeholders in the where clause bind in order to batchId, buildingUnitId and
        // roomId, so the argument order must match the clause.
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> tabInfoList) {
                if (hasView()) {
                    getView().getRoomInfoResult(tabInfoList);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? ",batchId,buildingUnitId,roomId);

    }
}
