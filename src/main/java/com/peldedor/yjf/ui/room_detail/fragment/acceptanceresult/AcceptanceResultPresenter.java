/*
 * Reads acceptance results for one room from local storage through CommonMgr and hands them to the
 * view. On an io thread, loadData pages through the AcceptanceProjectTab rows for the room's batch
 * and building unit. It attaches to each project the AccQuestionResultTab rows for that project
 * and room, then delivers the list on the main thread. loadRoomInfo looks up the room by building
 * unit and room id. Both callbacks check hasView, so results that arrive after the view is gone
 * are dropped.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.CopyUtil;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.AccQuestionResultInfo;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AcceptanceResultPresenter extends BasePresenter<IAcceptanceResultView> {

    /**
     * Current page, kept between calls so load-more continues from the last request; for example,
     * a refresh sets 1, then two load-mores ask for pages 2 and 3.
     */
    private int pageIndex = 1;

    public void loadData(Context context, boolean isRefresh, RoomTabInfo room) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // Copied into a final local because the query runs later on an io thread, and another call
        // could change pageIndex by then.
        final int page = pageIndex;
        Observable.create(new ObservableOnSubscribe<List<AcceptanceProjectTab>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AcceptanceProjectTab>> emitter) throws Exception {
                        List<AcceptanceProjectTab> list = CommonMgr.getInstance().queryList(
                                AcceptanceProjectTab.class, page,
                                "yfBatchId = ? and buildingUnitId = ?", "" + room.batchId, "" + room.buildingUnitId);
                        if (ListUtils.isNotEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                AcceptanceProjectTab acceptanceProjectTab = list.get(i);
                                // Result rows are queried once per project, with -1 as the page
                                // argument, filtered by batch, project and room.
                                List<AccQuestionResultTab> resultTabList = CommonMgr.getInstance().queryList(AccQuestionResultTab.class, -1,
                                        "yfBatchId = ? and acceptanceProjectId = ? and roomId = ?",
                                        "" + room.batchId, "" + list.get(i).acceptanceProjectId, "" + room.roomId);

                                acceptanceProjectTab.resultTabs = CopyUtil.copyList(resultTabList, AccQuestionResultInfo.class);
                            }
                        }
                        // The list is emitted even when it is empty, so the view still receives
                        // loadResult.
                        emitter.onNext(list);
                        XLog.d("优交付-->验房清单模式检查结果，数据【" + new Gson().toJson(list) + "】");
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<AcceptanceProjectTab>>() {
                    @Override
                    public void onNext(List<AcceptanceProjectTab> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context));
    }

    public void loadRoomInfo(String buildingUnitId, String roomId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class, new CustomSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> result) {
                if (hasView()) {
                    getView().loadRoomInfo(result);
                    XLog.d("优交付-->验房清单模式检查结果，数据【" + new Gson().toJson(result) + "】");
                }
            }
        }), "buildingUnitId = ? and roomId = ?", buildingUnitId, roomId);
    }
}
