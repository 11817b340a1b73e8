/*
 * Supplies the fixed reason options and records a "not receiving" decision for a room in local
 * storage. upLoadData edits the room's fields at once on the calling thread. It then, on an io
 * thread, appends a new not-receive record, persists the room and flags its building unit as
 * changed, and delivers true to the view on the main thread. loadInfo queries stored rooms by
 * batch, building unit and room ids and hands the list to the view. View callbacks are skipped
 * when no view is attached.
 */
package com.peldedor.yjf.ui.receive_building.fragment.not_receive;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.RoomReceiveInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.ZSNotReceiveInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotReceiveFragmentPresenter extends BasePresenter<INotReceiveFragmentView> {

    /**
     * The same list object is shown by the adapter. Each initReasonList call appends the four
     * options again, so it should run once per presenter.
     */
    public  List<KeyValue> reasonList = new ArrayList<>();

    /**
     * The values "1" to "4" are what the adapter compares to decide which rows show as selected.
     */
    public void initReasonList() {
        reasonList.add(new KeyValue("设计缺陷", "1"));
        reasonList.add(new KeyValue("工程质量瑕疵", "2"));
        reasonList.add(new KeyValue("与销售承诺不符", "3"));
        reasonList.add(new KeyValue("其他", "4"));
    }

    public void upLoadData(final Context context, final RoomTabInfo room, List<KeyValue> list, String reMark) {
        // The chosen names are joined with ";" and no trailing separator. For example, [设计缺陷, 其他]
        // gives "设计缺陷;其他". A null or empty list gives "".
        final StringBuilder res = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    res.append(list.get(i).name);
                } else {
                    res.append(list.get(i).name + ";");
                }
            }
        }
        //重置本地房间的状态
        if (room.receiveStatus == ReceiveState.TO_BE.getId()) {
            room.receiveStatus = ReceiveState.DOING.getId();//进行中
        }
        // room itself must be non-null, since it is dereferenced above. Only its receive record is
        // created on demand.
        if (room.roomReceive == null) {
            room.roomReceive = new RoomReceiveInfo();
        }
        room.roomReceive.receiveStatus = 1;//0待收楼，1暂不收楼
        room.roomReceive.unreceiveRemark = reMark;
        room.roomReceive.unreceiveReason = res.toString();
        // The serialized copy is rebuilt after the edits above so that it carries the new status,
        // remark and reasons.
        room.roomReceiveStr = JsonHelper.toJson(room.roomReceive);
        room.isChange = 1L;
        room.isJiaoFu = 1L;//设置交付状态。

        // The field changes above take effect before this work is scheduled, so they are visible
        // in memory even if persisting later fails.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // 添加一条本地不收楼数据到本地数据中
                ZSNotReceiveInfo zs = new ZSNotReceiveInfo();
                zs.isAdd = 1; //新增
                zs.createName = UserMgr.getInstance().getUserName();
                zs.createTime = DateUtils.getTime(DateUtils.getCurrentTimeMillis());
                zs.receiveStatus = 1;
                zs.noReceiveReason = res.toString();
                zs.unreceiveRemark = reMark;
                zs.remark = reMark;

                // Existing records are parsed from roomNoReceiveInfoStr and the new one is
                // appended. Each submit therefore adds an entry rather than replacing the previous
                // ones.
                List<ZSNotReceiveInfo> list = room.getRoomNoReceiveInfo(room.roomNoReceiveInfoStr);
                list.add(zs);
                room.setRoomNoReceiveInfo(list);

                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付","房间详情","点击暂不收楼","提交数据："
                        + JsonHelper.toJson(zs));

                // Persists every change made to room, including those made before the observable
                // was created.
                room.update(room.id);

                XLog.i("本地暂不收楼: " + JsonHelper.toJson(room));

                //标记交付状态为有更改。
                BuildingUnitMgr.getInstance().setChange(room.buildingUnitId);//房间有改变
                // Only true is ever emitted. An exception thrown above reaches onError, which logs
                // it but does not call the view.
                emitter.onNext(true);
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        EventUtils.setEvent(context, "本地暂不收楼", "" + isSuccess);
                        XLog.i("本地暂不收楼保存结果: " + isSuccess);
                        // Guards against the fragment having gone away before the background save
                        // finished.
                        if (hasView()) {
                            getView().saveRoomResult(isSuccess);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        super.onError(code, e);
                        EventUtils.setError(context, "本地暂不收楼", e.getMessage());
                        XLog.i("本地暂不收楼保存结果: " + e.getMessage());
                    }
                }, context));


    }

    public void loadInfo(Context context, String batchId, String buildingUnitId, String roomId) {
        // The ids are bound to the three placeholders in order. Each is concatenated with "", so a
        // null id is matched as the text "null".
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> list) {
                if (hasView()) {
                    getView().loadResult(list);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ?", "" + batchId, "" + buildingUnitId, "" + roomId);
    }
}
