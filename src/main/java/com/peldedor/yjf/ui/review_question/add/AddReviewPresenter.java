/*
 * Saves a review by marking the room as changed and storing the review as JSON on the room record.
 * submitReviewData updates the room fields on the calling thread and runs the unit flag and
 * database update on an io thread. It then delivers a success flag to IAddReviewView.submitResult
 * on the main thread.
 */
package com.peldedor.yjf.ui.review_question.add;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.RoomReviewInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddReviewPresenter extends BasePresenter<IAddReviewView> {
    /**
     * Label pairs for key-return status, using "1" for returned and "0" for not returned, the same
     * encoding the add screen stores in sendBack.
     */
    public List<KeyValue> initCondition() {
        List<KeyValue> condtionList = new ArrayList<>();
        condtionList.add(new KeyValue("已归还", "1"));
        condtionList.add(new KeyValue("未归还", "0"));
        return condtionList;
    }

    public void submitReviewData(Context context, RoomTabInfo roomInfo, RoomReviewInfo roomReviewInfo) {
        // These fields change on the passed object before the write, so they stay set in memory
        // even when the update count comes back zero.
        roomInfo.isChange = 1L;
        roomInfo.isChaYan = 1L;
        roomInfo.reviewStatus = 1;
        // ReviewDetailActivity later parses this string back into a RoomReviewInfo to display the
        // review.
        roomInfo.roomReviewStr = JsonHelper.toJson(roomReviewInfo);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                BuildingUnitMgr.getInstance().setChange(roomInfo.buildingUnitId);
                int updateCount = roomInfo.update(roomInfo.id);
                // Any positive row count means success; zero sends false to the view.
                emitter.onNext(updateCount > 0);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The view may be detached by the time the io work finishes, and in that
                        // case the result is dropped.
                        if (hasView())
                            getView().submitResult(result);

                    }
                }, context));


    }
}
