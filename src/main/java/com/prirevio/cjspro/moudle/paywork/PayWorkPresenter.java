/*
 * Links the pay-work screen (IPayWorkView) to the local question cache, the upload and download
 * managers and the server. loadData pages through cached questions and refreshes the per-status
 * counts, and upData marks chosen rows as rectified and stores them. uploadData pushes changed
 * rows, downLoadData fetches and saves the full data set, and checkDataUpdata compares the
 * server's update time with the stored one to flag a reload. Load states go through LoadMgr: 3
 * after a successful upload or save, and 1 when an update is needed. Callbacks check hasView()
 * before touching the view.
 */
package com.prirevio.cjspro.moudle.paywork;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.DataLoadMgr;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.CheckDataInfo;
import com.prirevio.cjspro.httpparam.GetCheckDataParam;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.network.RequestBusiness;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.List;

class PayWorkPresenter extends BasePresenter<IPayWorkView> {

    /**
     * A 1-based page number shared across loadData calls.
     */
    private int pageIndex =1;

    public PayWorkPresenter() {}

    /**
     *修改数据库单据信息为已整改
     */
    public void upData(Context context,List<QuestionInfo> quesInfoList){
        XLog.d("【承建商协同】-->完成整改[入库前]\nchooseList = "+new Gson().toJson(quesInfoList));
        for (QuestionInfo quesInfo:quesInfoList){
            quesInfo.operateType = 12;
            quesInfo.isChange = 1;
            //设置已整改状态
            quesInfo.status = QuesState.FAXED.getStatus();
            // The completion time is stamped with the current time. The adapter measures overdue
            // days for rectified rows against this field.
            quesInfo.completeTime= DateUtils.getCurrentTimeMillis();
            // The completer's name comes from the logged-in user's info.
            quesInfo.completeName= UserMgr.getInstance().getUserInfo().userInfo.busUserName;
        }
        XLog.d("【承建商协同】-->完成整改[准备入库]\nchooseList = "+new Gson().toJson(quesInfoList));
        // The stored result goes to passResult, and the ProgressSubscriber is built with the
        // caller's context.
        QuesCacheMgr.getInstance().updateQuestionInfo(quesInfoList,new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                if(hasView()) {
                    getView().passResult(result);
                }

                XLog.d("【承建商协同】-->完成整改[入库"+result+"]");
            }
        },context));
    }

    /**
     * 加载数据
     */
    public void loadData(final Context context, final boolean isRefresh, int batchType, QuesState quesState, SearchBean searchBean, String keywords) {
        // A refresh restarts at page 1; otherwise the next page is requested. After pages 1 and 2
        // are loaded, a load-more asks for page 3.
        if(isRefresh){
            pageIndex=1;
        }else{
            pageIndex++;
        }
        QuesCacheMgr.getInstance().getQuestionInfo(batchType, quesState, searchBean, keywords, pageIndex, new ProgressSubscriber<List<QuestionInfo>>(new SubscriberOnNextListener<List<QuestionInfo>>() {
            @Override
            public void onNext(List<QuestionInfo> list) {
                if(hasView()) {
                    XLog.d("【承建商协同】--loadData:"+new Gson().toJson(list));
                    getView().loadSuccess(isRefresh,list);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                // A failed load-more steps pageIndex back, so with pages 1 and 2 shown a failed
                // request for page 3 leaves it at 2, and the retry asks for 3 again.
                if (!isRefresh && pageIndex > 1) {
                    pageIndex--;
                }
                super.onError(code, e);
            }
        },context));
        // Counts reload with the same filters on every call, without waiting for the page result.
        loadCount(batchType, searchBean, keywords);
    }

    /**
     * 上传有修改的数据
     */
    public  void uploadData(Context context,final int batchType){
        XLog.d("【承建商协同】-->开始上传服务器数据[uploadData]:"+batchType);
        // The view sees progress 0, then 2 once changed rows are found, then the upload's own
        // progress, then 20 on success.
        getView().showLoadProgress(0);
        QuesCacheMgr.getInstance().getChangeQuesInfo(batchType, new CustomSubscriber<List<QuestionInfo>>(new SubscriberOnNextListener<List<QuestionInfo>>() {
            @Override
            public void onNext(List<QuestionInfo> list) {
                XLog.d("【承建商协同】查找待上传数据进度2%");
                if(hasView()) {
                    getView().showLoadProgress(2);
                }
                XLog.d("【承建商协同--验房】-->batchType = "+batchType+" 本地数据："+list);
                if (ListUtils.isNotEmpty(list)) {
                    DataLoadMgr.getInstance().upLoadData(batchType, list, new DataLoadMgr.OnUpLoadResultListenner() {
                        @Override
                        public void onSuccess(int batchType) {
                            if(hasView()) {
                                XLog.d("【承建商协同】-->上传数据请求结束进度20%");
                                getView().upLoadProgress(20);
                            }
                            // State 3 is recorded before the view is told the upload succeeded.
                            LoadMgr.getInstance().setLoadState(batchType,3);
                            if(hasView()) {
                                getView().uploadResult(true, 0, "");
                                XLog.d("【承建商协同】-->[uploadData]:Success");
                            }
                        }

                        @Override
                        public void onFail(int code,String error) {
                            if(hasView()) {
                                getView().uploadResult(false, code, error);
                                XLog.d("【承建商协同】-->[uploadData]:Failed");
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            if(hasView()) {
                                getView().upLoadProgress(progress);
                            }
                        }

                    });
                }else{
                    // With no changed rows, success is reported without any upload request.
                    if(hasView()) {
                        getView().uploadResult(true, 0, "");
                    }
                }
            }
        }));
    }

    /**
     * 下载全量数据
     */
    public void downLoadData(final Context context, final int batchType) {
        // Download progress starts at 30, follows the download's own progress, jumps to 35 once
        // the file arrives, then follows progress from saving.
        getView().showLoadProgress(30);
        XLog.d("【承建商协同】-->开始开始获取下载资源地址");
        DataLoadMgr.getInstance().downLoadData(context,batchType,new QuesCacheMgr.DownloadProgress() {
            @Override
            public void onProgress(int progress) {
                if(hasView()) {
                    getView().showLoadProgress(progress);
                }
            }
        }, new DataLoadMgr.OnDownLoadResultListenner() {

            @Override
            public void onSuccess(final int batchType, final ResourceInfo resourceInfo, String path) {
                if(hasView()) {
                    getView().showLoadProgress(35);
                }
                XLog.d("【承建商协同】-->下载成功35%");
                XLog.d("【承建商协同】-->[downLoadData]:下载成功:\nbatchType ="+batchType+"\nresourceInfo = "+new Gson().toJson(resourceInfo)+"\nsavePath = "+path);
                QuesCacheMgr.getInstance().saveAllData(batchType,resourceInfo,path, new QuesCacheMgr.DownloadProgress() {
                    @Override
                    public void onProgress(int progress) {
                        if(hasView()) {
                            getView().showLoadProgress(progress);
                        }
                    }
                }, new CustomSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The load state and update time are recorded only when saving returns
                        // true. checkDataUpdata later compares this stored time with the server's.
                        if (result) {
                            LoadMgr.getInstance().setLoadState(batchType, 3);
                            LoadMgr.getInstance().setUpdataTime(batchType, resourceInfo.yfQuestionUpdateTime);
                        }
                        if (hasView()) {
                            getView().downLoadResult(result, "", batchType);
                        }
                    }

                    @Override
                    public void onError(int errorCode, Throwable e) {

                        XLog.d("【承建商协同--验房】-->batchType = "+batchType+" 存储数据错误："+e.getMessage());
                        if (hasView()) {
                            getView().downLoadResult(false, "存储数据错误", batchType);
                        }
                    }
                }));
            }

            @Override
            public void onFail(int code, String error) {
                XLog.d("【承建商协同】-->[downLoadData] onFail -------->  batchType = "+batchType+" 下载失败：code="+code+"， message="+error);
                if(hasView()){
                    getView().downLoadResult(false,error,batchType);
                }
            }

            @Override
            public void onProgress(boolean isUpload, int progress) {
                XLog.d("【承建商协同】-->[downLoadData]  batchType = "+batchType+" 下载中：isUpload="+isUpload+"， progress="+progress);
            }
        });
    }

    /**
     * 加载各个状态的数量
     */
    public void loadCount(int batchType,SearchBean searchBean,String keywords){
        QuesCacheMgr.getInstance().getCount(batchType, searchBean, keywords,new CustomSubscriber<String[]>(new SubscriberOnNextListener<String[]>() {
            @Override
            public void onNext(String[] counts) {
                if(hasView()) {
                    XLog.d("【承建商协同】--loadCountResult:"+new Gson().toJson(counts));
                    // The counts are passed by position, indices 0 to 4, so the array must hold at
                    // least five entries.
                    getView().loadCountResult(counts[0], counts[1], counts[2], counts[3], counts[4]);
                }
            }
        }));
    }

    /**
     * 检查验房数据是否需要更新
     */
    public void checkDataUpdata(final int batchType) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().requestCheckData(new BaseHttpParam<>(new GetCheckDataParam(UserMgr.getInstance().getProjectId(), DateUtils.getCurrentTimeMillis(), batchType))),
                new CustomSubscriber<>(new SubscriberOnNextListener<CheckDataInfo>() {
                    @Override
                    public void onNext(CheckDataInfo checkDataInfo) {

                        // States 0 and 2 are never changed here. Any other state with a different
                        // update time becomes 1: with state 3, a stored time of 1000 and a server
                        // time of 2000, the state becomes 1; equal times leave it at 3. The view
                        // is notified either way.
                        long updataTime = LoadMgr.getInstance().getUpdataTime(batchType);
                        int state = LoadMgr.getInstance().getLoadState(batchType);
                        XLog.d("承建商协同--->,验房检查更新：batchType = " + batchType + " updataTime = " + updataTime + " loadState = " + state);
                        //状态为2或0时不标记更新
                        if (state != 2 && state != 0) {
                            if (updataTime != checkDataInfo.yfQuestionUpdateTime) {
                                //记录需要更新数据
                                LoadMgr.getInstance().setLoadState(batchType, 1);
                            }
                        }
                        if (hasView()) {
                            getView().checkDataUpdataResult();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        XLog.d("承建商协同--->,验房检查更新发生异常 batchType = " + batchType + "  " + e.getMessage());

                        // The default error handling runs before the view gets the error through
                        // dealNetError.
                        super.onError(code, e);
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }));
    }
}
