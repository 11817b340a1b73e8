/*
 * Saves a room's reception in two chained steps. First the reception is serialized into
 * roomReceptionStr and the room row matching roomId is updated. Then the room's building unit is
 * marked as changed. Only after both succeed does it log an event and call the view's
 * saveRoomInfoResult with the first update's count.
 */
package com.peldedor.yjf.ui.site_open;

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

public class ReceptionPresenter extends BasePresenter<IReceptionView> {

    public void save(Context context, RoomTabInfo roomInfo) {
        // Gson turns the reception object into the JSON string that ReceptionActivity.execute
        // decodes back with JsonHelper.fromJson.
        roomInfo.roomReceptionStr = new Gson().toJson(roomInfo.roomReception);
        XLog.i("接待：" + JsonHelper.toJson(roomInfo));
        CommonMgr.getInstance().updataInfo(RoomTabInfo.class, roomInfo,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Integer>() {

                    @Override
                    public void onNext(Integer update) {
                        XLog.i("接待房间表更新：" + update);
                        // Runs only after the room row update succeeds; the update count is
                        // captured here and passed to the view later.
                        BuildingUnitMgr.getInstance().setChange(roomInfo.buildingUnitId, new ProgressSubscriber(new SubscriberOnNextListener() {
                            @Override
                            public void onNext(Object info) {
                                EventUtils.setEvent(context, "接待", roomInfo.buildingRoomFullName);
                                XLog.i("接待单元表更新：" + update);
                                // hasView guards against a view that has already detached before
                                // the callback arrives.
                                if (hasView()) getView().saveRoomInfoResult(update);
                            }

                            @Override
                            public void onError(int code, Throwable throwable) {
                                super.onError(code, throwable);
                                XLog.i("接待单元表更新：" + throwable.getMessage());
                                EventUtils.setError(context, "接待", throwable.getMessage());
                            }
                        }, context));
                    }
                }, context), "roomId = ?", roomInfo.roomId + "");
    }

}
