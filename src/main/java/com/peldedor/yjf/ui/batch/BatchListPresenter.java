/*
 * Loads the batch list for one module type in two stages and runs unit syncs, reporting each
 * result back to IBatchListView. requestBatchData fetches batches from the server on an io thread,
 * saves or clears the local rows for the type, then calls requestResult. loadBatchData then reads
 * the local batch and unit tables, attaches units to their batches and delivers only batches that
 * have units. sysData hands a unit to CommonMgr.synEngineering and relays success, failure and
 * progress; every callback checks hasView first, so a detached view just drops the result.
 */
package com.peldedor.yjf.ui.batch;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.DataLoadMgr;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.model.http.HttpEntity_Batch;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

class BatchListPresenter extends BasePresenter<IBatchListView> {
    public boolean isRequest = false;
    private CompositeDisposable cd = new CompositeDisposable();

    /**
     * 加载分期数据
     */
    public void loadBatchData(Context context, ModuleType type, LoadState loadState) {
        // Database reads run on the io scheduler and the result is delivered on the main thread.
        Observable.create((ObservableOnSubscribe<List<BatchTabInfo>>) emitter -> {
            // Both tables are filtered by the module type id, passed as a string argument.
            List<BatchTabInfo> batchs = CommonMgr.getInstance().queryList(BatchTabInfo.class, -1, "type = ?", "" + type.getId());
            List<BuildingUnitTabInfo> unitInfos = CommonMgr.getInstance().queryList(BuildingUnitTabInfo.class, -1, "type = ?", "" + type.getId());
            // Units are attached only when both queries returned rows.
            if (ListUtils.isNotEmpty(batchs) && ListUtils.isNotEmpty(unitInfos)) {
                for (int i = 0; i < batchs.size(); i++) {
                    // Each batch gets a fresh units list, then every unit is compared with every
                    // batch: 3 batches and 40 units make 120 comparisons.
                    batchs.get(i).units = new ArrayList<BuildingUnitTabInfo>();
                    for (int j = 0; j < unitInfos.size(); j++) {
                        BuildingUnitTabInfo data = unitInfos.get(j);

                        if (batchs.get(i).batchId == data.batchId) {
                            XLog.i("Thresh BatchListPresenter.loadBatchData  data.buildingUnitId == " + data.buildingUnitId + " data.loadState == " + data.loadState);
                            // With NOT_STATE, a unit is kept only if it has at least one waiting
                            // room in the status column for the type. That column is receiveStatus
                            // for NORMAL_RECEIVE, receptionStatus for SITE_OPEN and roomStatus
                            // otherwise. Each query is scoped to the user-project key, the batch
                            // and the unit.
                            if (loadState == LoadState.NOT_STATE) {
                                List<RoomTabInfo> roomInfo;
                                if (type == ModuleType.NORMAL_RECEIVE) {
                                    //获取待接房间列表
                                    roomInfo = LitePal.where("onlyId = ? and batchId = ? and buildingUnitId = ? and receiveStatus = ?",
                                            UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceiveState.TO_BE.getId() + "")
                                            .select("id")
                                            .find(RoomTabInfo.class);
                                } else if (type == ModuleType.SITE_OPEN) {
                                    //获取待交付房间列表
                                    roomInfo = LitePal.where("onlyId = ? and batchId = ? and buildingUnitId = ? and receptionStatus = ?",
                                            UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceptionState.TO_BE.getId() + "")
                                            .select("id")
                                            .find(RoomTabInfo.class);
                                } else {
                                    //获取待交付房间列表
                                    roomInfo = LitePal.where("onlyId = ? and batchId = ? and buildingUnitId = ? and roomStatus = ?",
                                            UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", RoomState.TO_BE.getId() + "")
                                            .select("id")
                                            .find(RoomTabInfo.class);
                                }

                                // Only existence matters, which is why the queries select just the
                                // id column.
                                if (ListUtils.isNotEmpty(roomInfo)) {
                                    //有房间可待接手，才加入到集合
                                    batchs.get(i).units.add(data);
                                }
                            } else {
                                batchs.get(i).units.add(data);
                            }
                        }
                    }
                }
            }
            // Batches without units are dropped: with 5 batches of which 2 have no matching units,
            // 3 are emitted.
            List<BatchTabInfo> tempBatos = new ArrayList<>();

            for (int i = 0; i < batchs.size(); i++) {
                if (ListUtils.isNotEmpty(batchs.get(i).units)) {
                    tempBatos.add(batchs.get(i));
                }
            }
            emitter.onNext(tempBatos);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<BatchTabInfo>>() {
                    @Override
                    public void onNext(List<BatchTabInfo> data) {
                        if (hasView()) {
                            // The loaded list goes to loadResult, which fills the screen's list.
                            getView().loadResult(data);
                        }

                    }
                }, context));
    }

    /**
     * 网络请求 分期数据
     */
    public void requestBatchData(Context context, ModuleType type) {
        XLog.i("Thresh requestBatchData");
        // The Retrofit call uses blocking execute(), which is acceptable because the body runs on
        // the io scheduler.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            Response<BaseResponse<List<HttpEntity_Batch>>> response = RequestBusiness.getInstance().getApi()
                    .requestBatchData(new GetBatechListParam(UserMgr.getInstance().getProjectId(), type.getId()))
                    .execute();
            // A failed response or null body skips storage but still emits 1, so requestResult
            // runs and the local data is reloaded anyway.
            if (response.isSuccessful() && response.body() != null) {
                List<HttpEntity_Batch> batchs = response.body().data;
                if (ListUtils.isNotEmpty(batchs)) {
                    for (int i = 0; i < batchs.size(); i++) {
                        // The response may hold entries for several types; only the first entry
                        // matching this type is used, then the loop breaks.
                        if (batchs.get(i).type == type.getId()) {
                            //保存分期数据
                            if (ListUtils.isNotEmpty(batchs.get(i).batch)) {
                                BuildingUnitMgr.getInstance().saveBatchData(type, batchs.get(i).batch);
                            } else {
                                //删除
                                if (CommonMgr.getInstance().getSize(BatchTabInfo.class, "type = ?", "" + type.getId()) > 0) {
                                    LitePal.deleteAll(BatchTabInfo.class, "type = ?", "" + type.getId());
                                }
                            }
                            break;
                        }

                    }
                }
            }
            emitter.onNext(1);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Integer>(new SubscriberOnNextListener<Integer>() {
                    @Override
                    public void onNext(Integer i) {
                        if (hasView()) {
                            getView().requestResult();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        super.onError(code, throwable);
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }
                }, context));


    }

    /**
     * loadState is the code the screen passes: 2 for download or update, 3 for upload.
     */
    public void sysData(int loadState, BuildingUnitTabInfo unit) {
        XLog.i("Thresh sysData");
        CommonMgr.getInstance().synEngineering(loadState, unit, new DataLoadMgr.OnUpLoadResultListenner() {
            @Override
            public void onSuccess() {
                XLog.d("优交付--> loadState = " + loadState + "【下载（更新）/上传】成功");
                if (hasView()) {
                    getView().downLoadResult(true, "");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Error code 3004 logs the user out through loginOut instead of reporting a sync
                // failure.
                if (errorCode == 3004) {
                    if (hasView()) {
                        getView().loginOut();
                    }
                } else if (hasView()) {
                    getView().downLoadResult(false, errorMsg);
                }
                XLog.d("优交付--> loadState = " + loadState + "【下载（更新）/上传】失败，【" + errorMsg + "】");
            }

            @Override
            public void onProgress(int progress) {
                // Progress is forwarded with isUpLoad set to true for every direction.
                if (hasView()) {
                    getView().upLoadProgress(true, progress);
                }
                XLog.d("优交付--> loadState = " + loadState + "【下载（更新）/上传】进度：" + progress);
            }
        });
    }

}
