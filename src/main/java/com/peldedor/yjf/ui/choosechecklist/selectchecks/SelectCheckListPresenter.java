/*
 * Builds the list of check items for one unit and part off the main thread and hands it to the
 * view. loadData reads the part's row and walks its item ids. For each id, queryChecks adds that
 * item and its ancestors to the shared list field, which is then emitted. The observer runs on the
 * main thread and calls loadResult only while a view is attached.
 */
package com.peldedor.yjf.ui.choosechecklist.selectchecks;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectCheckListPresenter extends BasePresenter<ISelectCheckListView> {

    /**
     * Collected across one load; it is cleared at the start of loadData and emitted by reference.
     */
    private List<CheckListInfo> list = new ArrayList<>();

    public void loadData(Context context, String buildingUnitId, Long buildingPartId) {
        list.clear();
        Observable.create(new ObservableOnSubscribe<List<CheckListInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CheckListInfo>> emitter) throws Exception {
                List<PartTabInfo> partList = CommonMgr.getInstance().queryList(PartTabInfo.class, -1,
                        "buildingUnitId = ? and buildingPartId = ?","" + buildingUnitId,""+String.valueOf(buildingPartId));

                // With no matching part row the view gets an empty list; otherwise only the first
                // row's item ids are used.
                if(ListUtils.isNotEmpty(partList)){
                    List<Long> typeList = partList.get(0).busQuestionItemId;
                    if(ListUtils.isNotEmpty(typeList)){
                        for(int i = 0 ; i < typeList.size() ; i ++){
                            queryChecks(buildingUnitId,typeList.get(i));
                        }
                    }
                    emitter.onNext(list);
                }else{
                    emitter.onNext(new ArrayList<CheckListInfo>());
                }
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<CheckListInfo>>(new SubscriberOnNextListener<List<CheckListInfo>>() {
                    @Override
                    public void onNext(List<CheckListInfo> o) {
                        // The view may be gone by the time the background query finishes.
                        if(hasView()){
                            getView().loadResult(o);
                        }
                    }
                }, context));

    }


    // Adds the check item and, recursively, its parents, skipping ones already collected
    private void queryChecks(String buildingUnitId, long checkId) {
        List<CheckListInfo> allList = CommonMgr.getInstance().queryList(CheckListInfo.class, -1,
                "buildingUnitId = ? and checkId = ?","" + buildingUnitId,"" + checkId);
        // Recursion ends at an id with no row, at an item already in list, or at pid 0.
        if(ListUtils.isNotEmpty(allList)){
            CheckListInfo checkListInfo = allList.get(0);
            boolean isAdd = true;
            // Example: ids 7 and 8 share parent 3, whose pid is 0. Id 7 adds 7 and then 3; id 8
            // adds 8 and finds 3 already present, so list is 7, 3, 8 and no ancestor repeats.
            for(int i =0 ; i<list.size() ; i++){
                if(list.get(i).checkId == checkListInfo.checkId){
                    isAdd = false;
                    break;
                }
            }
            if(isAdd){
                list.add(checkListInfo);
                if (checkListInfo.pid!=0){
                    queryChecks( buildingUnitId,checkListInfo.pid);
                }
            }
        }
    }
}
