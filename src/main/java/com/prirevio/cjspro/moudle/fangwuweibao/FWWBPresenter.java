/*
 * Drives the maintenance list screen through IFWWBView: paged loading together with per-status
 * counts, marking chosen questions as rectified and saving them, downloading a batch into the
 * local database, uploading locally changed questions, and checking the server for newer data.
 * Results arrive in subscriber callbacks and reach the view only while hasView() is true, so a
 * detached view just misses them. pageIndex is the only state kept here, while LoadMgr keeps a
 * load state and an update time per batch type that download, upload and the update check read and
 * write.
 */
package com.prirevio.cjspro.moudle.fangwuweibao;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.JsonHelper;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.DataLoadMgr;
import com.prirevio.cjspro.common.controler.FWWBQuesMgr;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.CheckDataInfo;
import com.prirevio.cjspro.httpparam.GetFWWBCheckParam;
import com.prirevio.cjspro.moudle.fangwuweibao.model.FWWBQuesState;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.network.RequestBusiness;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.List;

class FWWBPresenter extends BasePresenter<IFWWBView> {

    private int pageIndex = 1;//当前请求的页码

    public FWWBPresenter() {
    }

    /**
     * 房屋维保
     * 标记整改完成并入库
     */
    public void upData(final Context context, List<FWWBQuestionInfo> chooseList) {
        // Logged before the loop because the items are changed in place below.
        XLog.d("【承建商协同--房屋维保】-->[入库前]\n" +
                "chooseList = " + new Gson().toJson(chooseList));
        // Each chosen item is changed in place: operate type 12, change flag 1, status FAXED, the
        // current user as completer, and the current time as completion time. The caller's list
        // therefore reflects the new values even if saving fails.
        for (FWWBQuestionInfo info : chooseList) {
            info.operateType = 12;
            info.isChange = 1;
            info.status = FWWBQuesState.FAXED.getStatus();
            info.repairDeadTime = DateUtils.getCurrentTimeMillis();
            info.completeName = UserMgr.getInstance().getUserInfo().userInfo.busUserName;
            info.completeTime = System.currentTimeMillis();
        }
        XLog.d("【承建商协同--房屋维保】-->[准备入库]\n" +
                "chooseList = " + new Gson().toJson(chooseList));
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "房屋维保",
                "完成整改，提交参数： "+ JsonHelper.toJson(chooseList));
        // The result Boolean from the save is passed to the view unchanged through passResult.
        FWWBQuesMgr.getInstance().updateQuestionInfo(chooseList, new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                if (hasView()) {
                    getView().passResult(result);
                }
                XLog.d("【承建商协同--房屋维保】-->[入库"+result+"]");
            }
        }, context));
    }

    /**
     * 房屋维保
     * 获取待办事宜列表
     */
    public void loadData(final Context context, final boolean isRefresh, QuesState quesState, String keyworkd) {
        // A refresh restarts at page 1, and a load-more moves to the next page before the request
        // is sent.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        FWWBQuesMgr.getInstance().getQuestionInfo(pageIndex, quesState,keyworkd,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<FWWBQuestionInfo>>() {
                    @Override
                    public void onNext(List<FWWBQuestionInfo> questionInfoList) {
                        if (hasView()) {
                            getView().loadSuccess(isRefresh, questionInfoList);
                            XLog.d("【承建商协同--房屋维保】-->[loadData]");
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        // On a failed load-more the page is stepped back, so the next attempt asks
                        // for the same page again; after pages 1 and 2, a failed page 3 leaves
                        // pageIndex at 2. The check for more than 1 keeps it from dropping below
                        // 1.
                        if (!isRefresh && pageIndex > 1) {
                            pageIndex--;
                        }
                        super.onError(code, throwable);
                    }
                }, context));
        // The counts are requested right after the list request is issued, without waiting for its
        // result.
        loadCount(keyworkd);

    }

    /**
     * 房屋维保
     * 下载数据
     */
    public void downLoadData(Context context,final int batchType) {
        // This progress callback is left empty; progress reaches the view through the listener's
        // onProgress instead.
        DataLoadMgr.getInstance().downLoadData(context,batchType, new QuesCacheMgr.DownloadProgress() {
            @Override
            public void onProgress(int progress) {
            }
        }, new DataLoadMgr.OnDownLoadResultListenner() {
            @Override
            public void onSuccess(int batchType, final ResourceInfo resourceInfo, String savePath) {
                XLog.d("【承建商协同--房屋维保】-->下载成功:\n" +
                        "batchType = " + batchType + "\n" +
                        "resourceInfo = " + new Gson().toJson(resourceInfo) + "\n" +
                        "savePath = " + savePath );
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "房屋维保",
                        "承建商协同--房屋维保】-->下载成功:\n" +
                                "batchType = " + batchType + "\n" +
                                "resourceInfo = " + new Gson().toJson(resourceInfo) + "\n" +
                                "savePath = " + savePath);
                //保存到数据库
                FWWBQuesMgr.getInstance().saveAllData(resourceInfo, savePath, new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a successful save sets load state 3 and stores the batch's update
                        // time, which checkDataUpdata later compares with the server. A false
                        // result leaves LoadMgr untouched, but the view is still told, with an
                        // empty message.
                        if (aBoolean) {
                            LoadMgr.getInstance().setLoadState(batchType, 3);
                            LoadMgr.getInstance().setUpdataTime(batchType, resourceInfo.kfOrderUpdateTime);
                        }
                        if (hasView()) {
                            getView().downLoadResult(aBoolean, "", batchType);

                        }
                    }

                    // Save errors skip the base handler and are reported to the view as a failed
                    // download with a fixed message.
                    @Override
                    public void onError(int code, Throwable throwable) {
                        XLog.d("【承建商协同--房屋维保】-->存储数据错误：" + throwable.getMessage() );
                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "房屋维保",
                                "承建商协同--房屋维保】-->存储数据错误：" + throwable.getMessage());
                        if (hasView()) {
                            getView().downLoadResult(false, "存储数据错误", batchType);
                        }
                    }
                }));
            }

            @Override
            public void onFail(int code, String message) {
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "房屋维保",
                        "承建商协同--房屋维保】-->下载失败：code=" + code + "， message=" + message);
                XLog.d("【承建商协同--房屋维保】-->下载失败：code=" + code + "， message=" + message );
                if (hasView()) {
                    getView().downLoadResult(false, message, batchType);
                }
            }

            @Override
            public void onProgress(boolean upload, int progress) {
                XLog.d("【承建商协同--房屋维保】-->下载中：isUpload=" + upload + "， progress=" + progress );
                if (hasView()) {
                    getView().showLoadProgress(progress);
                }
            }
        });
    }

    /**
     * 房屋维保
     * 上传本地修改过的数据
     */
    public void uploadData(final Context context) {
        XLog.d("【承建商协同--房屋维保】-->开始上传服务器数据" );
        FWWBQuesMgr.getInstance().getChangeQuesInfo(new CustomSubscriber<>(new SubscriberOnNextListener<List<FWWBQuestionInfo>>() {
            @Override
            public void onNext(List<FWWBQuestionInfo> questionInfoList) {
                XLog.d("【承建商协同--房屋维保】-->本地数据：" + questionInfoList);
                // Only a non-empty change list is uploaded, under batch type 5; with nothing
                // changed the view is told at once that the upload succeeded, with code 0.
                if (ListUtils.isNotEmpty(questionInfoList)) {
                    DataLoadMgr.getInstance().upLoadFWWBData(5,
                            questionInfoList,new DataLoadMgr.OnUpLoadResultListenner() {
                        @Override
                        public void onSuccess(int batchType) {
                            // Load state 3 is recorded even when no view is attached; only the
                            // view call and the log depend on hasView().
                            LoadMgr.getInstance().setLoadState(batchType, 3);
                            if (hasView()) {
                                getView().uploadResult(true, 0, "");
                                XLog.d("【承建商协同--房屋维保】-->上传服务器数据：Success" );
                            }
                        }

                        @Override
                        public void onFail(int code, String message) {
                            if (hasView()) {
                                getView().uploadResult(false, code, message);
                                XLog.d("【承建商协同--房屋维保】-->上传服务器数据：Failed" );
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            if (hasView()) {
                                getView().upLoadProgress(progress);
                            }
                        }
                    });
                } else {
                    if (hasView()) {
                        getView().uploadResult(true, 0, "");
                    }
                }

            }
        }));
    }

    /**
     * 房屋维保
     * 检查房屋维保数据是否有更新
     */
    public void checkDataUpdata(final int type) {
        // The server is asked with the current project id and the update time stored locally for
        // this type.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().requestFWWBCheckData(new BaseHttpParam<>(new GetFWWBCheckParam(UserMgr.getInstance().getProjectId(), LoadMgr.getInstance().getUpdataTime(type)))), new CustomSubscriber(new SubscriberOnNextListener<CheckDataInfo>() {
            @Override
            public void onNext(CheckDataInfo checkDataInfo) {
                long updataTime = LoadMgr.getInstance().getUpdataTime(type);
                int loadState = LoadMgr.getInstance().getLoadState(type);

                XLog.d("承建商协同--->,房屋维保检查更新：updataTime = " + updataTime + " loadState = " + loadState );
                //服务器更新时间与本地不一致时标记为需要更新
                if (loadState != 2 &&
                        loadState != 0 &&
                        updataTime!= checkDataInfo.kfOrderUpdateTime) {
                    LoadMgr.getInstance().setLoadState(type, 1);
                }

                if (hasView()) {
                    getView().checkDataUpdataResult();
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                XLog.d("承建商协同--->,房屋维保检查更新发生异常 " + throwable.getMessage());
                // The base error handling runs first, and the view is then given the same code and
                // throwable.
                super.onError(code, throwable);
                if (hasView()) {
                    getView().dealNetError(code, throwable);
                }
            }
        }));
    }


    public void loadCount(String keyworkd) {
        FWWBQuesMgr.getInstance().getCount(keyworkd,new CustomSubscriber<>(new SubscriberOnNextListener<String[]>() {
            @Override
            public void onNext(String[] count) {
                if (hasView()){
                    // The count array is read as five entries in the order the view method takes
                    // them, so a shorter array would fail here.
                    getView().loadCountResult(count[0],count[1],count[2],count[3],count[4]);
                }
            }
        }));
    }
}
