/*
 * Data side of the acceptance checklist: looks up the room row, loads acceptance projects for the
 * room's batch and building unit page by page, and saves the checked answers back to the local
 * database. loadData and saveCheck both do their database work on an IO thread and deliver the
 * outcome on the main thread through a progress subscriber, calling the view only while it is
 * attached. pageIndex is the only state kept between calls: a refresh resets it to 1 and each
 * load-more advances it by one. saveCheck replaces the room's stored question results with one row
 * per question, then marks the room as checked.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceFragmentPresenter extends BasePresenter<IAcceptanceFragmentView> {
    /**
     * Last page requested; it starts at 1, so the first load-more asks for page 2.
     */
    private int pageIndex;

    public AcceptanceFragmentPresenter() {
        pageIndex = 1;
    }

    /**
     * Same room lookup as RoomDetailPresenter, delivered to getRoomInfoResult.
     */
    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> result) {
                if (hasView()) {
                    getView().getRoomInfoResult(result);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? ", batchId, buildingUnitId, roomId);
    }


    /**
     * Example: a refresh followed by two load-mores queries pages 1, 2 and 3, and a later refresh
     * starts again at 1. isRefresh is passed to loadResult so the view can tell a replaced list
     * from an appended page.
     */
    public void loadData(Context context, boolean isRefresh, RoomTabInfo roomTabInfo) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            // The background query uses the value captured at call time below.
            pageIndex++;
        }
        final int page = pageIndex;

        Observable.create(new ObservableOnSubscribe<List<AcceptanceProjectTab>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AcceptanceProjectTab>> emitter) throws Exception {
                // Projects are selected by batch and building unit only; the room id is not part
                // of this filter.
                List<AcceptanceProjectTab> infos = CommonMgr.getInstance().queryList(AcceptanceProjectTab.class, page, "yfBatchId = ? and buildingUnitId = ?",roomTabInfo.batchId+"", roomTabInfo.buildingUnitId+"");

                if(ListUtils.isNotEmpty(infos)){
                    for(int i = 0;i<infos.size();i++){
                        // Each project's questions are fetched from the first page.
                        List<AcceptanceQuestionTab> questionTabs = CommonMgr.getInstance().queryList(AcceptanceQuestionTab.class, 1, "yfBatchId = ? and acceptanceProjectId = ? and buildingUnitId = ?",roomTabInfo.batchId+"",infos.get(i).acceptanceProjectId+"",roomTabInfo.buildingUnitId+"");
                        // Questions are attached to each project in place, so the emitted list
                        // carries them to the adapter.
                        infos.get(i).questionTab = questionTabs;
                    }
                }
                emitter.onNext(infos);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<AcceptanceProjectTab>>(new SubscriberOnNextListener<List<AcceptanceProjectTab>>() {
                    @Override
                    public void onNext(List<AcceptanceProjectTab> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                            XLog.d("优交付-->验房清单模式,数据【loadData:"+new Gson().toJson(result)+"】");
                        }
                    }
                }, context));
    }

    /**
     * If any question still has checkResult -1, shows a toast and returns without saving;
     * otherwise writes on the IO thread and reports whether the room row was updated.
     */
    public void saveCheck(Context context, RoomTabInfo roomInfo,List<AcceptanceProjectTab> datas) {

        if(ListUtils.isNotEmpty(datas)){
            for(int i = 0;i<datas.size();i++){
                if(ListUtils.isNotEmpty(datas.get(i).questionTab)){
                    for(int k = 0;k<datas.get(i).questionTab.size();k++){
                        if(-1 == datas.get(i).questionTab.get(k).checkResult){
                            ToastUtils.showShort("请全部检查后提交~");
                            return;
                        }
                    }
                }
            }
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Set before the update below so the stored room row records the acceptance check;
                // RoomDetailActivity reads this flag to choose the result page.
                roomInfo.roomAcceptanceCheckFlag = 1;
                // Old results for this batch, unit and room are deleted first, so a second
                // submission replaces them instead of adding duplicates.
                CommonMgr.getInstance().deleteList(AccQuestionResultTab.class
                        , "yfBatchId = ? and buildingUnitId = ? and roomId = ?"
                        , roomInfo.batchId+"", roomInfo.buildingUnitId+"", roomInfo.roomId+"");

                List<AccQuestionResultTab> accQuestionResultTabs = new ArrayList<>();
                for(int i = 0;i<datas.size();i++){
                    if(ListUtils.isNotEmpty(datas.get(i).questionTab)){
                        for(int k = 0;k<datas.get(i).questionTab.size();k++){
                            AccQuestionResultTab accQuestionResultTab = new AccQuestionResultTab();
                            accQuestionResultTab.isAdd = 1;
                            accQuestionResultTab.busProjectId = UserMgr.getInstance().getProjectId();
                            accQuestionResultTab.yfBatchId = roomInfo.batchId;
                            accQuestionResultTab.buildingUnitId = roomInfo.buildingUnitId;
                            accQuestionResultTab.roomId = roomInfo.roomId;
                            accQuestionResultTab.acceptanceProjectId = datas.get(i).acceptanceProjectId;
                            accQuestionResultTab.checkResult = datas.get(i).questionTab.get(k).checkResult;
                            accQuestionResultTab.acceptanceQuestionId = datas.get(i).questionTab.get(k).acceptanceQuestionId;
                            accQuestionResultTab.acceptanceQuestionName = datas.get(i).questionTab.get(k).acceptanceQuestionName;
                            accQuestionResultTab.checkRemark = datas.get(i).questionTab.get(k).checkRemark;
                            // questionNum counts the QuestionTabInfo rows for this unit, room,
                            // project and question; the batch is not part of this count's filter.
                            accQuestionResultTab.questionNum = CommonMgr.getInstance().getSize(QuestionTabInfo.class, "buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ?", roomInfo.buildingUnitId+"", roomInfo.roomId+"",datas.get(i).acceptanceProjectId+"",datas.get(i).questionTab.get(k).acceptanceQuestionId+"");
                            accQuestionResultTabs.add(accQuestionResultTab);
                        }
                    }
                }

                // All rebuilt rows are written in one call after the loop.
                LitePal.saveAll(accQuestionResultTabs);

                //数据结构更改后更改栋号修改状态
                BuildingUnitMgr.getInstance().setChange(roomInfo.buildingUnitId);

                // Emits true when the update changes at least one row; 0 rows gives false, which
                // the view shows as a failed save.
                int result = roomInfo.update(roomInfo.id);
                emitter.onNext(result > 0);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (hasView()) {
                            getView().saveResult(result);
                            XLog.d("优交付-->验房清单模式,数据【saveCheck:"+new Gson().toJson(result)+"】");
                        }
                    }
                }, context));
    }
}
