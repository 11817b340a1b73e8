/*
 * Loads the checklist items of one building part on an IO thread and delivers them on the main
 * thread. getListFromIds finds the part row for the unit and part id and takes its
 * busQuestionItemId list. It then runs one checklist query per id, filtered by unit and by a text
 * pattern, and joins the results in id order.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckListMgr extends BaseCacheMgr {

    private static CheckListMgr instance;

    private CheckListMgr() {

    }

    public static synchronized CheckListMgr getInstance() {
        if (instance == null) {
            instance = new CheckListMgr();
        }
        return instance;
    }

    /**
     * key is bound unchanged to both LIKE conditions, so the caller supplies any wildcards. For
     * example, '%wall%' matches items whose parentItemFullName or qustionStr contains 'wall',
     * while 'wall' alone matches only that whole text.
     */
    public void getListFromIds(ProgressSubscriber subscriber, String unitId, long queId, String key) {
        Observable.create(new ObservableOnSubscribe<List<CheckListInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CheckListInfo>> emitter) throws Exception {
                List<PartTabInfo> parts = queryList(PartTabInfo.class, -1, new String[]{"buildingUnitId = ? and buildingPartId = ?",
                        "" + unitId, "" + queId});
                if (ListUtils.isNotEmpty(parts)) {
                    // Only the first matching part is used, and its id list drives one query per
                    // id.
                    List<Long> ids = parts.get(0).busQuestionItemId;
                    List<CheckListInfo> infos = new ArrayList<>();
                    if (ListUtils.isNotEmpty(ids)) {
                        for (int i = 0; i < ids.size(); i++) {
                            List<CheckListInfo> infostemp = queryList(CheckListInfo.class, -1, new String[]{"buildingUnitId = ? and checkId = ? and (parentItemFullName like ? or qustionStr like ?)",
                                    "" + unitId, "" + ids.get(i), key, key});
                            if (ListUtils.isNotEmpty(infostemp)) {
                                infos.addAll(infostemp);
                            }
                        }
                    }
                    emitter.onNext(infos);
                } else {
                    // With no part row an empty list is emitted, so the subscriber gets exactly
                    // one list on either path.
                    emitter.onNext(new ArrayList<CheckListInfo>());
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
