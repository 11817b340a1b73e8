/*
 * Answers permission flags from the cached PermisionTabInfo table, looking only at its first row
 * and reading a flag as true when its int value is non-zero. The plain getters run queryList on
 * the caller's thread and return the boolean directly. The subscriber variants wrap the same
 * lookup in an Observable that queries on an RxJava IO thread and delivers one Boolean, then
 * completion, on the Android main thread. An empty table yields false from every method. Instances
 * come from a lazily created singleton behind a synchronized getInstance.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.PermisionTabInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PermisionMgr extends BaseCacheMgr {
    private static PermisionMgr quesCacheMgr;
    private PermisionMgr(){

    }

    private boolean isHasData = false;
    /**
     * Synchronized so that two threads calling at once cannot both see null and each build their
     * own instance.
     */
    public static synchronized PermisionMgr getInstance() {
        PermisionMgr queryMgr = quesCacheMgr;
        if (queryMgr == null) {
            quesCacheMgr = new PermisionMgr();
        }
        return quesCacheMgr;
    }
    /**
     * Runs the lookup on the calling thread and blocks it until queryList returns; for example,
     * createQuestion = 2 in the first row gives true and 0 gives false.
     */
    public boolean getCreateQuestion(){
        // The -1 is passed to queryList unchanged; only element 0 of the result is read, so any
        // further rows have no effect.
        List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
        if(ListUtils.isNotEmpty(datas)){
            return datas.get(0).createQuestion == 0 ? false : true;
        }
        return false;
    }
    /**
     * Same first-row, non-zero-is-true rule as getCreateQuestion, applied to useAlbum.
     */
    public boolean getUseAlbum(){
        List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
        if(ListUtils.isNotEmpty(datas)){
            return datas.get(0).useAlbum == 0 ? false : true;
        }
        return false;
    }
    /**
     * Same rule applied to completeQuestion; the subscriber overload below gives the same answer
     * asynchronously.
     */
    public boolean getCompleteQuestion(){
        List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
        if(ListUtils.isNotEmpty(datas)){
            return datas.get(0).completeQuestion == 0 ? false : true;
        }
        return false;
    }
    /**
     * Same rule applied to passQuestion.
     */
    public boolean getPassQuestion(){
        List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
        if(ListUtils.isNotEmpty(datas)){
            return datas.get(0).passQuestion == 0 ? false : true;
        }
        return false;
    }

    /**
     * The lookup runs on Schedulers.io() and the Boolean reaches the subscriber on the main
     * thread, so the value is not available when this method returns.
     */
    public void getCompleteQuestion(ProgressSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                // Checking for an empty list first keeps datas.get(0) from throwing; without the
                // else branch the stream would end in onError instead of emitting false.
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).completeQuestion == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                // onComplete follows the single onNext; if queryList throws, Observable.create
                // routes the exception to the subscriber's onError instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * ProgressSubscriber variant for passQuestion, with the same threading and the same
     * false-on-empty result.
     */
    public void getPassQuestion(ProgressSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).passQuestion == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }  public void getBackQuestion(CustomSubscriber<Boolean> subscriber) {
        // Takes a CustomSubscriber rather than a ProgressSubscriber; the query, scheduling and
        // emission follow the same pattern as getPassQuestion above.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).passQuestion == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * CustomSubscriber counterpart of getUseAlbum(), with the same first-row rule delivered
     * asynchronously.
     */
    public void getUseAlbum(CustomSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).useAlbum == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Reads isSingle from the first row; an empty table emits false, the same as a stored 0.
     */
    public void getIsSingle(CustomSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).isSingle == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * Reads isReview with the same rule; for example, isReview = 1 emits true and then completes.
     */
    public void getIsReview(CustomSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).isReview == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * Reads nowPassFlag with the same rule; for example, nowPassFlag = 0 or an empty table both
     * emit false before onComplete.
     */
    public void getNowPassFlag(CustomSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe (ObservableEmitter < Boolean > emitter) throws Exception {
                List<PermisionTabInfo> datas = queryList(PermisionTabInfo.class, -1);
                if(ListUtils.isNotEmpty(datas)){
                    if(datas.get(0).nowPassFlag == 0){
                        emitter.onNext(false);
                    }else{
                        emitter.onNext(true);
                    }
                }else{
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
