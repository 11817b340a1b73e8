/*
 * Shows and refreshes a to-do list of locally stored questions, one batch type at a time, and
 * reports every result to an IDaiBanView. Batch type 5 uses FWWBQuestionInfo, FWWBQuesMgr and
 * kfOrderUpdateTime; any other type uses QuestionInfo, QuesCacheMgr and yfQuestionUpdateTime.
 * LoadMgr holds a load state and an update time for each batch type. downloadData writes state 3
 * and the resource's time after a successful save, and checkDataUpdate later compares that stored
 * time with the server's and may set state 1. Database work runs on the io scheduler, and view
 * callbacks are mostly guarded by hasView() because the view can detach while work is in flight.
 */
package com.prirevio.cjspro.moudle.main.daiban;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.DataLoadMgr;
import com.prirevio.cjspro.common.controler.FWWBQuesMgr;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.UserPermisionInfo;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.CheckDataInfo;
import com.prirevio.cjspro.httpparam.GetCheckDataParam;
import com.prirevio.cjspro.httpparam.GetFWWBCheckParam;
import com.prirevio.cjspro.httpparam.ProjectParam;
import com.prirevio.cjspro.network.RequestBusiness;
import com.prirevio.cjspro.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter whose methods each start an independent asynchronous job; results come back through
 * IDaiBanView callbacks tagged with the batch type they belong to.
 */
public class DaiBanPresenter extends BasePresenter<IDaiBanView> {
    /**
     * Starts five separate counting jobs on io threads, so the results can arrive in any order;
     * the view tells them apart by the batchType argument passed with each result.
     */
    public void getAllCount(Context context){
        getQuesCount(context,5);
        getQuesCount(context,1);
        getQuesCount(context,2);
        getQuesCount(context,3);
        getQuesCount(context,4);
    }



    /**
     * Fires five independent server checks, one per batch type; each callback reports its own
     * batchType, so the responses may arrive in any order.
     */
    public void getAllStatus(){
        checkDataUpdate(5);
        checkDataUpdate(1);
        checkDataUpdate(2);
        checkDataUpdate(3);
        checkDataUpdate(4);
    }

    /**
     * Counts pending local questions for the current user and project, meaning rows whose
     * operateType is not "11" and whose status is 10 or 13. The count is emitted as a String on an
     * io thread and delivered on the main thread to getQuesCountResult.
     */
    public void getQuesCount(Context context,int batchType) {
        Observable.create(e -> {
            int count = 0;
            if (batchType == 5){
                // The FWWB table is queried without a batchType condition, while the other branch
                // adds batchType as a string parameter, for example "2".
                count = LitePal.where("onlyId = ? and operateType != ? and status in (10, 13)"
                        , UserMgr.getInstance().getUidAndProjectId()+"","11").count(FWWBQuestionInfo.class);
                e.onNext(count+"");
            }else{
                count = LitePal.where("onlyId = ? and batchType = ? and operateType != ? and status in (10, 13)"
                        , UserMgr.getInstance().getUidAndProjectId()+"",batchType+"","11").count(QuestionInfo.class);
                e.onNext(count+"");

            }
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        if (hasView()) {
                            getView().getQuesCountResult(batchType,t);
                        }
                    }


                }, context));

    }
    /**
     * Downloads a data package for the given type and then stores it. Download progress and save
     * progress both go to showLoadProgress, and the final outcome goes to downLoadResult.
     */
    public void downloadData(Context context, int type) {
        //请求下载数据
        DataLoadMgr.getInstance().downLoadData(context, type, new QuesCacheMgr.DownloadProgress() {
            @Override
            public void onProgress(int progress) {
                // Unlike the other callbacks in this method, this one forwards progress without
                // checking hasView().
                getView().showLoadProgress(progress);
            }
        }, new DataLoadMgr.OnDownLoadResultListenner() {
            @Override
            public void onSuccess(int batchType, ResourceInfo resourceInfo, String saveDir) {
                XLog.d("承建商协同--->,下载成功：" + "batchType="+batchType + "， resourceInfo="+resourceInfo +"，savePath="+saveDir);
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","待办列表首页","点击下载",
                        "下载成功：" + "batchType="+batchType + "， resourceInfo="+resourceInfo +"，savePath="+saveDir);
                // Type 5 is saved through FWWBQuesMgr without progress updates; every other type
                // is saved through QuesCacheMgr, which also reports save progress.
                if(batchType == 5) {
                    FWWBQuesMgr.getInstance().saveAllData(resourceInfo, saveDir, new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                        @Override
                        public void onNext(Boolean isSuccess) {
                            // The state and time are recorded only when the save succeeds, so a
                            // failed save leaves the earlier LoadMgr values in place for
                            // checkDataUpdate to compare against.
                            if(isSuccess) {
                                //保存改资源的更新时间  记录本地已经下载
                                LoadMgr.getInstance().setLoadState(batchType,3);
                                // This time must match the server's kfOrderUpdateTime; otherwise
                                // the next checkDataUpdate call sets the state back to 1.
                                LoadMgr.getInstance().setUpdataTime(batchType, resourceInfo.kfOrderUpdateTime);
                            }
                            if (hasView()) {
                                // On success the message is empty, and on a failed save it is
                                // empty as well; only onError supplies a text.
                                getView().downLoadResult(isSuccess,"",batchType);
                            }
                        }
                        @Override
                        public void onError(int code, Throwable ex) {
                            if (hasView()) {
                                // The storage error is reported only when a view is attached,
                                // because the report sits inside the hasView() check.
                                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","待办列表首页","点击下载","存储数据错误");
                                getView().downLoadResult(false,"存储数据错误",batchType);
                            }
                        }
                    }));
                }else {
                    // This save reports its own progress in addition to the download progress
                    // shown through the onProgress callback below.
                    QuesCacheMgr.getInstance().saveAllData(batchType, resourceInfo, saveDir, new QuesCacheMgr.DownloadProgress() {
                        @Override
                        public void onProgress(int progress) {
                            if (hasView()) {
                                getView().showLoadProgress(progress);
                            }
                        }
                    }, new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                        @Override
                        public void onNext(Boolean isSuccess) {
                            if(isSuccess) {
                                //保存改资源的更新时间  记录本地已经下载
                                LoadMgr.getInstance().setLoadState(batchType,3);
                                // Non-FWWB types store yfQuestionUpdateTime, the field
                                // checkDataUpdate compares for those types.
                                LoadMgr.getInstance().setUpdataTime(batchType, resourceInfo.yfQuestionUpdateTime);
                            }
                            if (hasView()) {
                                getView().downLoadResult(isSuccess,"",batchType);
                            }
                        }
                        @Override
                        public void onError(int code, Throwable ex) {
                            if (hasView()) {
                                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","待办列表首页","点击下载","存储数据错误");
                                // Sends the same fixed error text as the FWWB branch, so the view
                                // cannot tell which store failed.
                                getView().downLoadResult(false,"存储数据错误",batchType);
                            }
                        }
                    }));
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                XLog.w("承建商协同--->,下载失败：" + "code="+code + "， message="+errorMsg);
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","待办列表首页","点击下载",
                        "下载失败：" + "code="+code + "， message="+errorMsg);
                if (hasView()) {
                    getView().downLoadResult(false,errorMsg,type);
                }
            }

            @Override
            public void onProgress(boolean isUpload, int progress) {
                XLog.w("承建商协同--->,下载中：" + "isUpload="+isUpload + "， progress="+progress );
                if (hasView())
                getView().showLoadProgress((int) Math.ceil((progress-1)*35d/99d));
            }
        });
    }

    /**
     * Asks the server whether newer data exists for a batch type. Type 5 sends the locally stored
     * update time; other types send the current time in milliseconds together with batchType.
     */
    public void checkDataUpdate(int batchType){
        Observable<BaseResponse<CheckDataInfo>> observable = null;
        if (batchType == 5) {
            observable = RequestBusiness.getInstance().getApi().requestFWWBCheckData(new BaseHttpParam<>(new GetFWWBCheckParam(UserMgr.getInstance().getProjectId(),LoadMgr.getInstance().getUpdataTime(batchType))));
        }else {
            observable = RequestBusiness.getInstance().getApi().requestCheckData(new BaseHttpParam<>(new GetCheckDataParam(UserMgr.getInstance().getProjectId(), DateUtils.getCurrentTimeMillis(), batchType )));
        }
        RequestBusiness.getInstance().toSubscribe(observable, new CustomSubscriber<>(new SubscriberOnNextListener<CheckDataInfo>() {
                    @Override
                    public void onNext(CheckDataInfo checkDataInfo) {
                        XLog.d("承建商协同--->,检查更新：batchType = " + batchType +" 返回数据 " +  JsonHelper.toJson(checkDataInfo));
                        // Reads the stored time and state again when the response arrives, so any
                        // save that finished in the meantime is taken into account.
                        long updataTime = LoadMgr.getInstance().getUpdataTime(batchType);
                        int state = LoadMgr.getInstance().getLoadState(batchType);
                        XLog.d("承建商协同--->,检查更新：updataTime = " +  updataTime + " loadState = " + state + " batchType = " + batchType);
                        // States 0 and 2 are never changed here. From any other state, for example
                        // 3 after a download, a differing server time sets state 1. If the stored
                        // time is 1000 and the server returns 2000, the state becomes 1; if both
                        // are 1000, it stays 3.
                        if (state != 2 && state != 0){
                            if (batchType == 5) {
                                if ( updataTime != checkDataInfo.kfOrderUpdateTime){
                                    LoadMgr.getInstance().setLoadState(batchType, 1);
                                }
                            }else {
                                if ( updataTime != checkDataInfo.yfQuestionUpdateTime){
                                    LoadMgr.getInstance().setLoadState(batchType, 1);
                                }
                            }
                        }

                        // The view is notified whether or not the state changed, so it should read
                        // the state back from LoadMgr.
                        if (hasView()) {
                            getView().checkDataUpdataResult(batchType);
                        }
                    }
                    @Override
                    public void onError(int code, Throwable ex) {
                        XLog.d("承建商协同--->,检查更新：batchType = " + batchType + " 发生异常 " +   ex.getMessage());
                        // The base subscriber's error handling runs first, and then the view gets
                        // the code and exception.
                        super.onError(code, ex);
                        if (hasView()) {
                            getView().dealNetError(code, ex);
                        }
                    }
                }));
    }


    /**
     * 请求用户权限
     */
    public void checkPermission() {
        // Sends the current project id and passes the returned permission info to the view with a
        // success flag of true; errors go to dealNetError.
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getApi().requestPermision(new BaseHttpParam<>(new ProjectParam(UserMgr.getInstance().getProjectId()))),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserPermisionInfo>() {
                    @Override
                    public void onNext(UserPermisionInfo pInfo) {
                        if (hasView()) {
                            getView().requestPermisionResult(true, pInfo);
                        }
                    }
                    @Override
                    public void onError(int code, Throwable ex) {
                        super.onError(code, ex);
                        if (hasView()) {
                            getView().dealNetError(code, ex);
                        }
                    }
                }));
    }

    /**
     * Upgrades records written by older storage versions. The work runs on an io thread, and the
     * view is then told the step finished for batchType.
     */
    public void transLateDataBase(Context context,String version,int batchType) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Versions are compared number by number, so any version after "4.0.3" triggers
                // the conversion, e.g. "4.0.4", "4.0.10" or "4.1"; "4.0.3" itself does not.
                if (StringUtils.compareVersion(version, "4.0.3")>0){
                    XLog.d("承建商协同--->,开始旧数据转换");
                    if (batchType==5){
                        // Type 5 has its own migration because FWWBQuestionInfo has an extra
                        // sendSingleHttpUrl pair.
                        translateFWWB();
                    }else {
                        translateYF(batchType);
                    }
                }

                // true is emitted even when the version check skips the conversion, so
                // transLateDataBaseResult is always reached when the job completes without an
                // exception.
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean t) {
                        if (hasView()) {
                            getView().transLateDataBaseResult(batchType);
                        }
                    }


                }, context));

    }

    /**
     * Migrates unsubmitted questions (isChange "1") of one batch type. Each string column that is
     * empty while its matching list is not empty gets the list passed to its setter. A record is
     * written back only if at least one of its six pairs needed this.
     */
    private void translateYF(int batchType) {
        List<QuestionInfo> dataLists = LitePal.where("onlyId = ? and batchType = ? and isChange = ?"
                , UserMgr.getInstance().getUidAndProjectId()+"", batchType+"", "1").find(QuestionInfo.class);
        XLog.d("承建商协同 batchType---> " + batchType +" ,本地未提交的问题数量："+dataLists.size());
        int num = 0;
        for (int i = 0; i < dataLists.size(); i++) {
            XLog.d("承建商协同--->,问题Json111："+JsonHelper.toJson(dataLists.get(i)));
            boolean isSave = false;
            // The pair is converted only when the string column is empty and the list has items. A
            // record that already has the string, or has an empty list, is left as it is, so
            // running the migration again rewrites nothing for this pair.
            if (StringUtils.isEmpty(dataLists.get(i).backImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).backImageHttpUrl)){
                dataLists.get(i).setBackImageHttpUrl(dataLists.get(i).backImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,backImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,backImageHttpUrlStr："+StringUtils.isEmpty(dataLists.get(i).backImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).backImageHttpUrl));
            }
            if (StringUtils.isEmpty(dataLists.get(i).imageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).imageHttpUrl)){
                dataLists.get(i).setImageHttpUrl(dataLists.get(i).imageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,imageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,imageHttpUrlStr："+ StringUtils.isEmpty(dataLists.get(i).imageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).imageHttpUrl));

            }
            if (StringUtils.isEmpty(dataLists.get(i).completeImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).completeImageHttpUrl)){
                dataLists.get(i).setCompleteImageHttpUrl(dataLists.get(i).completeImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,completeImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,completeImageHttpUrlStr："+StringUtils.isEmpty(dataLists.get(i).completeImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).completeImageHttpUrl));

            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageHttpUrl)){
                dataLists.get(i).setPassImageHttpUrl(dataLists.get(i).passImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,passImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageHttpUrlStr："+ StringUtils.isEmpty(dataLists.get(i).passImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageHttpUrl));

            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageLocalPathStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageLocalPath)){
                dataLists.get(i).setPassImageLocalPath(dataLists.get(i).passImageLocalPath);
                isSave = true;
                XLog.d("承建商协同--->,passImageLocalPathStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageLocalPathStr："+ StringUtils.isEmpty(dataLists.get(i).passImageLocalPathStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageLocalPath));

            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageNamesStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageNames)){
                dataLists.get(i).setPassImageNames(dataLists.get(i).passImageNames);
                isSave = true;
                XLog.d("承建商协同--->,passImageNamesStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageNamesStr："+ StringUtils.isEmpty(dataLists.get(i).passImageNamesStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageNames));

            }
            XLog.d("承建商协同--->,问题Json222："+JsonHelper.toJson(dataLists.get(i)));
            if (isSave){
                num++;
                // Updates the row by its id; a result above 0 is logged as a successful save. num
                // counts attempted saves, not successful ones.
                int code = dataLists.get(i).update(dataLists.get(i).id);
                XLog.d("承建商协同--->,问题转换保存结果：" + (code > 0));
            }
        }
        XLog.i("承建商协同--->,转换的问题数量："+num);
    }

    /**
     * Same migration as translateYF for FWWB records, filtered only by user/project id and
     * isChange "1", with seven pairs instead of six.
     */
    private void translateFWWB() {
        List<FWWBQuestionInfo> dataLists = LitePal.where("onlyId = ? and isChange = ?"
                , UserMgr.getInstance().getUidAndProjectId()+"", "1").find(FWWBQuestionInfo.class);
        XLog.d("承建商协同 batchType---> FWWB" +" ,本地未提交的问题数量："+dataLists.size());
        int num = 0;
        for (int i = 0; i < dataLists.size(); i++) {
            XLog.d("承建商协同--->,问题Json111："+JsonHelper.toJson(dataLists.get(i)));
            boolean isSave = false;
            if (StringUtils.isEmpty(dataLists.get(i).backImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).backImageHttpUrl)){
                dataLists.get(i).setBackImageHttpUrl(dataLists.get(i).backImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,backImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,backImageHttpUrlStr："+StringUtils.isEmpty(dataLists.get(i).backImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).backImageHttpUrl));
            }
            if (StringUtils.isEmpty(dataLists.get(i).imageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).imageHttpUrl)){
                dataLists.get(i).setImageHttpUrl(dataLists.get(i).imageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,imageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,imageHttpUrlStr："+ StringUtils.isEmpty(dataLists.get(i).imageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).imageHttpUrl));
            }
            if (StringUtils.isEmpty(dataLists.get(i).completeImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).completeImageHttpUrl)){
                dataLists.get(i).setCompleteImageHttpUrl(dataLists.get(i).completeImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,completeImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,completeImageHttpUrlStr："+StringUtils.isEmpty(dataLists.get(i).completeImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).completeImageHttpUrl));
            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageHttpUrl)){
                dataLists.get(i).setPassImageHttpUrl(dataLists.get(i).passImageHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,passImageHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageHttpUrlStr："+ StringUtils.isEmpty(dataLists.get(i).passImageHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageHttpUrl));
            }
            // This pair exists only on FWWB records; translateYF has no matching step.
            if (StringUtils.isEmpty(dataLists.get(i).sendSingleHttpUrlStr) && ListUtils.isNotEmpty(dataLists.get(i).sendSingleHttpUrl)){
                dataLists.get(i).setSendSingleHttpUrl(dataLists.get(i).sendSingleHttpUrl);
                isSave = true;
                XLog.d("承建商协同--->,sendSingleHttpUrlStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,sendSingleHttpUrlStr："+ StringUtils.isEmpty(dataLists.get(i).sendSingleHttpUrlStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).sendSingleHttpUrl));
            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageLocalPathStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageLocalPath)){
                dataLists.get(i).setPassImageLocalPath(dataLists.get(i).passImageLocalPath);
                isSave = true;
                XLog.d("承建商协同--->,passImageLocalPathStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageLocalPathStr："+ StringUtils.isEmpty(dataLists.get(i).passImageLocalPathStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageLocalPath));

            }
            if (StringUtils.isEmpty(dataLists.get(i).passImageNamesStr) && ListUtils.isNotEmpty(dataLists.get(i).passImageNames)){
                dataLists.get(i).setPassImageNames(dataLists.get(i).passImageNames);
                isSave = true;
                XLog.d("承建商协同--->,passImageNamesStr: 需要转换");
            }else {
                XLog.d("承建商协同--->,passImageNamesStr："+ StringUtils.isEmpty(dataLists.get(i).passImageNamesStr)+"  "+ListUtils.isNotEmpty(dataLists.get(i).passImageNames));
            }
            XLog.d("承建商协同--->,问题Json222："+JsonHelper.toJson(dataLists.get(i)));
            if (isSave){
                num++;
                // As in translateYF, each converted record is saved once after all its pairs are
                // checked, rather than once per pair.
                int code = dataLists.get(i).update(dataLists.get(i).id);
                XLog.d("承建商协同--->,问题转换保存结果：" + (code > 0));
            }
        }
        XLog.i("承建商协同--->,转换的问题数量："+num);
    }

}
