/*
 * Loads and saves one room's inspection data through the local table managers and hands each
 * result to the attached INormalFragmentView. Every callback first checks hasView, so results
 * arriving after the view is detached are dropped. Saving marks the room done, writes it, then
 * flags its building unit as changed, and the view is told only after both writes finish. Question
 * counts are computed on an io thread and delivered on the main thread. The house-type load also
 * caches the first image's local path for getHouseTypeimgUrl.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.HouseTypeImgInfo;
import com.peldedor.yjf.model.RoomQuesCountEntity;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NormalFragmentPresenter extends BasePresenter<INormalFragmentView> {


    /**
     * Page counter for loadQuestion: reset to 1 on refresh, otherwise increased by one per call.
     */
    private int pageIndex;
    /**
     * First image path of the last loaded house type; stays null until a load finds at least one
     * image.
     */
    private String HouseTypeimgUrl;

    /**
     * Queries room rows matching all three ids, passed as string arguments in the order of the
     * placeholders.
     */
    public void getRoomInfo(Context context, String batchId, String buildingUnitId, String roomId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> data) {
                if (hasView()) {
                    getView().getRoomInfoResult(data);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? "
                , batchId, buildingUnitId, roomId);
    }

    /**
     * Mutates the caller's room object in place before writing it, so the caller sees the new
     * status values even if the write fails.
     */
    public void saveCheck(Context context, RoomTabInfo room) {
        room.roomStatus = RoomState.DONE.getId();
        room.checkStatus = 1;
        room.isChange = 1;
        room.isJiaoFu = 1;

        XLog.i("本地检查完毕: " + JsonHelper.toJson(room));

        // The row to update is selected by roomId alone; the building unit flag is set only after
        // this update reports its result.
        CommonMgr.getInstance().updataInfo(RoomTabInfo.class, room, new ProgressSubscriber<>(new SubscriberOnNextListener<Integer>() {
            @Override
            public void onNext(Integer data) {
                BuildingUnitMgr.getInstance().setChange(room.buildingUnitId, new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().saveCheckResult();
                        }
                    }
                }, context));
            }
        }, context), "roomId = ?", room.roomId + "");
    }

    /**
     * Runs two count queries in one emission, first the questions whose status is not "14", then
     * all of the room's questions, and packs them in that order.
     */
    public void loadQuestionCount(final RoomTabInfo roomTabInfo) {
        Observable.create(new ObservableOnSubscribe<RoomQuesCountEntity>() {
            @Override
            public void subscribe(ObservableEmitter<RoomQuesCountEntity> emitter) throws Exception {
                int cacheCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ?" +
                        "and roomId = ? and status != ?", roomTabInfo.batchId + ""
                        , roomTabInfo.buildingUnitId + "", roomTabInfo.roomId + "", "14");
                int allCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ?" +
                        "and roomId = ?", roomTabInfo.batchId + ""
                        , roomTabInfo.buildingUnitId + "", roomTabInfo.roomId + "");
                // Exactly one value is emitted followed by completion; the count work runs on
                // Schedulers.io and the listener runs on the Android main thread.
                emitter.onNext(new RoomQuesCountEntity(cacheCount, allCount));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<RoomQuesCountEntity>() {
                    @Override
                    public void onNext(RoomQuesCountEntity data) {
                        if (hasView()) {
                            getView().loadQuestionCount(data);
                            XLog.d("优交付-->验房普通模式," + "数据【loadQuestionCount:" + new Gson().toJson(data)+"】");
                        }
                    }
                }));
    }


    public void loadQuestion(Context context, RoomTabInfo room, final boolean isRefresh) {
        XLog.i("loadQuestion 开始");
        // Must run before the query so the counter reflects the page being requested; a refresh
        // sets it to 1 whatever its prior value.
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
            @Override
            public void onNext(List<QuestionTabInfo> data) {
                if (hasView()) {
                    getView().loadQuestionResult(isRefresh, data);
                    XLog.d("优交付-->验房普通模式," + "数据【loadQuestion:" + new Gson().toJson(data)+"】");
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ?", room.batchId + ""
                , room.buildingUnitId + "", room.roomId + "");
    }

    /**
     * Only the first matching house-type row is used; if no row matches, neither the cached URL
     * nor the view is updated.
     */
    public void loadHouseTypeImg(Context context, long houseTypeId) {
        CommonMgr.getInstance().getList(HouseTypeTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<HouseTypeTabInfo>>() {
            @Override
            public void onNext(List<HouseTypeTabInfo> data) {
                if (ListUtils.isNotEmpty(data)) {
                    final HouseTypeTabInfo houseTypeTabInfo = data.get(0);
                    // houseTypeImg holds a JSON array of image records; only the first record's
                    // imageLocalUrl is kept, and an empty array leaves the previously cached URL
                    // unchanged.
                    final List<HouseTypeImgInfo> imgInfo = JsonHelper.fromJson(houseTypeTabInfo.houseTypeImg, new TypeToken<List<HouseTypeImgInfo>>() {
                    }.getType());
                    if (ListUtils.isNotEmpty(imgInfo)) {
                        HouseTypeimgUrl = imgInfo.get(0).imageLocalUrl;
                    }

                    if (hasView()) {
                        getView().loadHouseTypeResult(houseTypeTabInfo);
                        XLog.d("优交付-->验房普通模式," + "数据【loadHouseTypeImg:" + new Gson().toJson(houseTypeTabInfo)+"】");
                    }
                }
            }
        }, context), "houseTypeId = ?", houseTypeId + "");
    }

    /**
     * Returns the value cached by the most recent successful loadHouseTypeImg, or null before any
     * image was found.
     */
    public String getHouseTypeimgUrl() {
        return HouseTypeimgUrl;
    }
}
