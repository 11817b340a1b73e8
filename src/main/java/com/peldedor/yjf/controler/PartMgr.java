/*
 * Looks up cached part rows of one building unit on an RxJava IO thread and hands the combined
 * list to a ProgressSubscriber on the Android main thread. Each requested part id is its own
 * queryList call, and the matches are appended in the order of the ids. Instances come from a
 * lazily created singleton behind a synchronized getInstance.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.PartTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PartMgr extends BaseCacheMgr {
    private static PartMgr quesCacheMgr;
    private PartMgr(){

    }
    public static synchronized PartMgr getInstance() {
        PartMgr queryMgr = quesCacheMgr;
        if (queryMgr == null) {
            quesCacheMgr = new PartMgr();
        }
        return quesCacheMgr;
    }
    /**
     * Loads the parts of the given unit whose part ids are in the list.
     */
    public void getListFromIds(String unitId , List<Long> ids, ProgressSubscriber subscriber) {
        Observable.create(new ObservableOnSubscribe<List<PartTabInfo>>() {
            @Override
            public void subscribe (ObservableEmitter < List < PartTabInfo >> emitter) throws Exception {
                // This list is always emitted, even when ids is empty or nothing matches, so the
                // subscriber receives an empty list rather than no onNext.
                List<PartTabInfo> ids_new = new ArrayList<>();
                List<PartTabInfo> runs;
                if(ListUtils.isNotEmpty(ids)){
                    for(int i=0;i<ids.size();i++){
                        // The -1 is passed to queryList unchanged; the unit id is made a string by
                        // concatenation, so a null unitId becomes the text "null".
                        runs = queryList(PartTabInfo.class,-1,"buildingUnitId = ? and buildingPartId = ?",""+unitId, String.valueOf(ids.get(i)));
                        if(ListUtils.isNotEmpty(runs)){
                            ids_new.addAll(runs);
                        }
                    }
                }
                emitter.onNext(ids_new);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
