/*
 * Looks up batch rows for the current user and project from a list of batch ids, using one lazily
 * created instance that reuses BaseCacheMgr's onlyId-scoped queryList. getListFromIds drops
 * duplicate ids, queries each remaining id on an io thread and hands the collected list to the
 * subscriber on the main thread.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.BatchTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchMgr extends BaseCacheMgr {


    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private BatchMgr() {
        super();
    }

    private static BatchMgr batchMgr;

    /**
     * Synchronized, so the null check and the creation happen together and concurrent callers
     * share one instance.
     */
    public static synchronized BatchMgr getInstance() {
        if (batchMgr == null) {
            batchMgr = new BatchMgr();
        }
        return batchMgr;
    }


    /**
     * 根据id列表查询批次（id去重）*
     * @param idList
     * @param subscriber
     */
    public void getListFromIds(final List<Long> idList, CustomSubscriber subscriber) {
        Observable.create(new ObservableOnSubscribe<List<BatchTabInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BatchTabInfo>> e) throws Exception {
                List<BatchTabInfo> tempList = new ArrayList<>();
                if (ListUtils.isNotEmpty(idList)) {

                    // Duplicates are removed with a nested scan using Objects.equals, which also
                    // treats two null ids as equal. First occurrences keep their order; for
                    // example, [3, 5, 3] becomes [3, 5].
                    List<Long> distinctIds = new ArrayList<>();

                    for (int i = 0; i < idList.size(); i++) {
                        boolean isFlag = true;
                        for (int j = 0; j < distinctIds.size(); j++) {
                            if (Objects.equals(distinctIds.get(j), idList.get(i))) {
                                isFlag = false;
                            }
                        }
                        if (isFlag) {
                            distinctIds.add(idList.get(i));
                        }
                    }

                    for (int i = 0; i < distinctIds.size(); i++) {
                        // Each id gets its own scoped query, and only the first matching row is
                        // kept. Ids without a row add nothing, so the result can be shorter than
                        // distinctIds.
                        List<BatchTabInfo> tempDList = queryList(BatchTabInfo.class, -1, "batchId = ?", distinctIds.get(i) + "");
                        if (ListUtils.isNotEmpty(tempDList)) {
                            tempList.add(tempDList.get(0));
                        }
                    }

                }
                // When idList fails ListUtils.isNotEmpty, an empty list is still emitted before
                // completion.
                e.onNext(tempList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }
}
