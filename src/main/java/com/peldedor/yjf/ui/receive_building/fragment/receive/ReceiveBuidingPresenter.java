/*
 * Saves a received room to the local database in two chained asynchronous steps. First it writes
 * the room row, then it marks the room's building unit as changed. Only after both steps succeed
 * does it report back to the view through saveRoomInfoResult, passing the count returned by the
 * first step.
 */
package com.peldedor.yjf.ui.receive_building.fragment.receive;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.JsonHelper;

public class ReceiveBuidingPresenter extends BasePresenter<IReceiveBuidingFragmentView> {

    /**
     * 保存房间信息
     *
     * @param roomInfo 房间详细信息
     */
    public void saveRoomInfo(final Context context, final RoomTabInfo roomInfo) {
        //把收楼信息转成json
        roomInfo.roomReceiveStr = new Gson().toJson(roomInfo.roomReceive);
        // roomReceiveStr is set just above so the stored JSON matches the fields the fragment
        // edited; requestData later parses this string back into roomReceive. The update is
        // limited to rows matching roomId.
        CommonMgr.getInstance().updataInfo(RoomTabInfo.class, roomInfo,
                new ProgressSubscriber<Integer>(new SubscriberOnNextListener<Integer>() {
                    @Override
                    public void onNext(final Integer update) {
                        // The building unit is flagged only after the room update succeeds, so a
                        // failed room write leaves the unit untouched.
                        BuildingUnitMgr.getInstance().setChange(roomInfo.buildingUnitId,
                                new ProgressSubscriber(new SubscriberOnNextListener() {
                                    @Override
                                    public void onNext(Object data) {
                                        XLog.i("本地收楼: " + JsonHelper.toJson(roomInfo));
                                        EventUtils.setEvent(context, "本地收楼", roomInfo.buildingRoomFullName);
                                        // hasView guards against the view having been detached
                                        // while the two asynchronous steps ran.
                                        if (hasView()) {
                                            getView().saveRoomInfoResult(update);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, Throwable e) {
                                        super.onError(code, e);
                                        EventUtils.setError(context, "本地收楼", e.getMessage());
                                        XLog.i("本地收楼: " + e.getMessage());
                                    }
                                }, context));
                    }
                }, context), "roomId = ?", roomInfo.roomId + "");
    }
}
