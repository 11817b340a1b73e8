/*
 * Uploads locally recorded question data with its images for a project, and downloads a resource
 * package for it. An upload copies each question's local images into AppConfig.upLoadImgPath and
 * zips that folder to AppConfig.upLoadImgZip on an io thread. Back on the main thread it uploads
 * the zip when it is non-empty, then posts a JSON body built by FWWBQuesMgr (batch type 5) or
 * QuesCacheMgr (other types), carrying the image upload's returned data or null. A download first
 * asks the server for a ResourceInfo for the current project, then fetches its resourceHttpUrl
 * through DownLoadManager. Results reach callers only through the two listener interfaces at the
 * end, and both upload methods share the same image folder and zip path.
 */
package com.prirevio.cjspro.common.controler;

import android.content.Context;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.request.retrofit.BaseRequestBusiness;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.model.HttpEntity_UploadResource;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.FWWBUpLoadParam;
import com.prirevio.cjspro.httpparam.FwwbResourceParam;
import com.prirevio.cjspro.httpparam.ResourceParam;
import com.prirevio.cjspro.moudle.main.PayWorkUpLoadParam;
import com.prirevio.cjspro.network.DownLoadManager;
import com.prirevio.cjspro.network.DownloadListener;
import com.prirevio.cjspro.network.RequestBusiness;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.ListUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DataLoadMgr {
    /**
     * Lazily created single instance. The manager holds no other fields, so each call's data
     * travels through its parameters and through the listener captured by the anonymous callbacks.
     */
    private static DataLoadMgr dataLoadMgr;

    private DataLoadMgr() {

    }

    /**
     * Synchronized so that two threads calling at the same time cannot both see null and each
     * build a separate instance.
     */
    public static synchronized DataLoadMgr getInstance() {
        if (dataLoadMgr == null) {
            dataLoadMgr = new DataLoadMgr();
        }
        return dataLoadMgr;
    }

    /**
     * 上传
     */
    public void upLoadData(int batchType, List<QuestionInfo> questionInfos, OnUpLoadResultListenner listenner) {
        // The subscribe body runs on Schedulers.io() and onNext is observed on the main thread.
        // Copying and zipping therefore stay off the UI thread, while the zip upload is started
        // from the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Questions whose image path list is null or empty are skipped. Each copy is named
                // from the question's name list, not from the source file's name.
                for (int i = 0; i < questionInfos.size(); i++) {
                    List<String> imgSourcePaths = questionInfos.get(i).getPassImageLocalPath();
                    if (ListUtils.isNotEmpty(imgSourcePaths)) {
                        for (int j = 0; j < imgSourcePaths.size(); j++) {
                            // Each image's target name is read at the same index j from
                            // getPassImageNames(), so that list must be at least as long as
                            // getPassImageLocalPath(). If it is shorter, the exception ends this
                            // emission, and the error reaches the onError below, which ends the
                            // batch through onFail without posting the JSON.
                            String desPath = AppConfig.upLoadImgPath + File.separator + questionInfos.get(i).getPassImageNames().get(j);
                            FileUtils.copyFile(imgSourcePaths.get(j), desPath);
                        }
                    }
                }
                // ZipFolder is given the folder path rather than a list of the files copied in
                // this call.
                FileUtils.ZipFolder(AppConfig.upLoadImgPath, AppConfig.upLoadImgZip);

                // Reported inside the io-thread body before the emission, so the listener receives
                // this fixed 5 off the main thread.
                listenner.onProgress(5);
                XLog.d("【承建商协同】压缩图片结束进度5%");

                // The emitted value is never read; onNext only serves as the signal that copying
                // and zipping finished.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        File imgZipFile = new File(AppConfig.upLoadImgZip);
                        // File.length() returns 0 when the zip is missing or empty. In that case
                        // the image upload is skipped and the JSON is posted with null data, the
                        // same path taken when the upload returns no result.
                        if (imgZipFile.length() <= 0) {
                            upLoadJson(batchType, null, listenner);
                        } else {
                            XLog.d("【承建商协同】上传图片开始进度5%");
                            //上传图片
                            XLog.d("【承建商协同--验房】-->开始上传图片数据 batchType = " + batchType);
                            // onComplecte chooses among four cases: transport failure, no result
                            // object, the success code, or any other server code.
                            DownLoadManager.uploadZip(AppConfig.upLoadImgZip, new DownLoadManager.UpLoadCompleteListenner() {
                                @Override
                                public void onComplecte(boolean isSuccess, String msg, HttpEntity_UploadResource result) {
                                    // Transport failure: the listener gets code 1001 with
                                    // DownLoadManager's message, and the JSON is not posted.
                                    if (!isSuccess) {
                                        HttpEntity_UploadResource failResult = new HttpEntity_UploadResource();
                                        failResult.state = "fail";
                                        failResult.msg = msg;
                                        XLog.d("【承建商协同--验房】-->上传图片数据返回错误111：" + "batchType = " + batchType + " " + msg);
                                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--验房】-->上传图片数据异常：" + "batchType = " + batchType + " " + msg);
                                        if (null != listenner) {
                                            listenner.onFail(1001, msg);
                                        }
                                    } else if (null == result) {
                                        //上传
                                        upLoadJson(batchType, null, listenner);
                                    } else if (result.code == BaseRequestBusiness.CODE_SUCCESS) {
                                        // On the success code, progress moves to 10 and
                                        // result.data is handed to upLoadJson to become part of
                                        // the JSON body.
                                        listenner.onProgress(10);
                                        XLog.d("【承建商协同】上传图片成功进度10%");
                                        //上传
                                        upLoadJson(batchType, result.data, listenner);
                                    } else {
                                        // Any other server code: the log uses the transport
                                        // message, but the listener receives the server's
                                        // result.msg, still under code 1001.
                                        XLog.d("【承建商协同--验房】-->上传图片数据返回错误222：" + "batchType = " + batchType + " " + msg);
                                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--验房】-->上传图片数据异常：" + "batchType = " + batchType + " " + msg);
                                        if (null != listenner) {
                                            listenner.onFail(1001, result.msg);
                                        }
                                    }
                                }

                                /**
                                 *
                                 * @param progress 上传进度
                                 */
                                @Override
                                public void onProgress(int progress) {
                                    // Zip-upload progress is forwarded unchanged. In this method
                                    // it falls between the fixed 5 reported after zipping and the
                                    // fixed 10 reported on success.
                                    if (null != listenner) {
                                        listenner.onProgress(progress);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        // The error is logged and sent through AidlSendDataManager under the same
                        // module labels used by the other image-upload reports.
                        XLog.d("【承建商协同--验房】-->上传图片数据异常: " + t.getMessage());
                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--验房】-->上传图片数据异常：" + t.getMessage());
                        super.onError(code, t);
                        // A failure while copying or zipping stops the upload. No JSON is posted,
                        // and super.onError runs first so the base subscriber handles the error
                        // before the listener is told.
                        if (null != listenner) {
                            listenner.onFail(code, t.getMessage());
                        }
                    }
                }));
    }

    /**
     * 上传
     */
    public void upLoadFWWBData(int batchType, List<FWWBQuestionInfo> questionInfos, OnUpLoadResultListenner listenner) {
        // Follows the same two-stage flow as upLoadData, but for FWWBQuestionInfo items, and
        // reports no fixed progress of its own. When batchType is 5, upLoadJson reports the 5.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (int i = 0; i < questionInfos.size(); i++) {
                    List<String> imgSourcePaths = questionInfos.get(i).getPassImageLocalPath();
                    if (ListUtils.isNotEmpty(imgSourcePaths)) {
                        for (int j = 0; j < imgSourcePaths.size(); j++) {
                            // Same rule as in upLoadData: the name list must cover every index of
                            // the path list.
                            String desPath = AppConfig.upLoadImgPath + File.separator + questionInfos.get(i).getPassImageNames().get(j);
                            FileUtils.copyFile(imgSourcePaths.get(j), desPath);
                        }
                    }
                }
                FileUtils.ZipFolder(AppConfig.upLoadImgPath, AppConfig.upLoadImgZip);

                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        File imgZipFile = new File(AppConfig.upLoadImgZip);
                        // A zero-length or missing zip means there are no images to send, so the
                        // JSON is posted with null data.
                        if (imgZipFile.length() <= 0) {
                            upLoadJson(batchType, null, listenner);
                        } else {
                            XLog.d("【承建商协同--房屋维保】-->开始上传图片数据");
                            DownLoadManager.uploadZip(AppConfig.upLoadImgZip, new DownLoadManager.UpLoadCompleteListenner() {
                                @Override
                                public void onComplecte(boolean isSuccess, String msg, HttpEntity_UploadResource result) {
                                    // Uses the same case split as upLoadData, without the progress
                                    // step on success.
                                    if (!isSuccess) {
                                        HttpEntity_UploadResource failResult = new HttpEntity_UploadResource();
                                        failResult.state = "fail";
                                        failResult.msg = msg;
                                        XLog.d("【承建商协同--房屋维保】-->上传图片数据返回错误111：" + msg);
                                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--房屋维保】-->上传图片数据异常：" + msg);
                                        if (null != listenner) {
                                            listenner.onFail(1001, msg);
                                        }
                                    } else if (null == result) {
                                        //上传
                                        upLoadJson(batchType, null, listenner);
                                    } else if (result.code == BaseRequestBusiness.CODE_SUCCESS) {
                                        //上传
                                        upLoadJson(batchType, result.data, listenner);
                                    } else {
                                        XLog.d("【承建商协同--房屋维保】-->上传图片数据返回错误222：" + msg);
                                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--房屋维保】-->上传图片数据异常：" + msg);
                                        if (null != listenner) {
                                            listenner.onFail(1001, result.msg);
                                        }
                                    }
                                }

                                /**
                                 *
                                 * @param progress 上传进度
                                 */
                                @Override
                                public void onProgress(int progress) {
                                    // Forwards the zip-upload progress unchanged. This is the only
                                    // progress this method passes on before the JSON step.
                                    if (null != listenner) {
                                        listenner.onProgress(progress);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        // Same handling as in upLoadData: an error in preparing images ends the
                        // batch through onFail without posting the JSON.
                        super.onError(code, t);
                        // Here the listener is told first; the log and the AidlSendDataManager
                        // report come afterwards.
                        if (null != listenner) {
                            listenner.onFail(code, t.getMessage());
                        }
                        XLog.d("【承建商协同--房屋维保】-->上传图片数据异常：" + t.getMessage());
                        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "图片上传", "【承建商协同--房屋维保】-->上传图片数据异常：" + t.getMessage());
                    }
                }));
    }

    /**
     * Builds the request body on an io thread, then posts it from the main thread. Batch type 5
     * goes to upLoadFWWBJson with a body from FWWBQuesMgr, and every other type goes to
     * upLoadYFJson with a body from QuesCacheMgr. data is whatever the image upload returned, or
     * null. When the post succeeds, QuesCacheMgr.deleteImg is started and onSuccess(batchType) is
     * called. On error, onFail receives the request's code and message.
     */
    private void upLoadJson(int batchType, HttpEntity_UploadResource.Data data, OnUpLoadResultListenner listenner) {
        if (batchType == 5) {
            Observable.create(new ObservableOnSubscribe<BaseHttpParam<FWWBUpLoadParam>>() {
                @Override
                public void subscribe(ObservableEmitter<BaseHttpParam<FWWBUpLoadParam>> emitter) throws Exception {
                    // For type 5 the fixed 5 is reported here, on the io thread. When upLoadData
                    // was called with type 5, the listener therefore receives 5 twice, once after
                    // zipping and once here.
                    listenner.onProgress(5);
                    XLog.d("【承建商协同】压缩图片结束进度5%");
                    BaseHttpParam<FWWBUpLoadParam> baseHttpParam = new BaseHttpParam<>(FWWBQuesMgr.getInstance().getQuesUploadParam(batchType, data));
                    XLog.d("【承建商协同--房屋维保】-->最终上传服务器数据：" + JsonHelper.toJson(baseHttpParam));
                    AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "最终上传服务器数据：" + JsonHelper.toJson(baseHttpParam));
                    emitter.onNext(baseHttpParam);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<BaseHttpParam<FWWBUpLoadParam>>() {
                        @Override
                        public void onNext(BaseHttpParam<FWWBUpLoadParam> baseHttpParamCs) {
                            // The network request is issued inside onNext, so it starts only after
                            // the body has been built; RequestBusiness.toSubscribe runs it with a
                            // nested CustomSubscriber.
                            RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().upLoadFWWBJson(baseHttpParamCs),
                                    new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object o) {
                                            // Deletion is started with an empty subscriber and is
                                            // not awaited, so onSuccess below fires right away
                                            // whatever deletion later does.
                                            QuesCacheMgr.getInstance().deleteImg(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                                                @Override
                                                public void onNext(Boolean o) {
                                                }
                                            }));
                                            if (null != listenner) {
                                                listenner.onSuccess(batchType);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, Throwable t) {
                                            // A post error is reported under the same labels as
                                            // the body dump above, then passed to the listener
                                            // with the request's own code.
                                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "最终上传服务器报错：" + t.getMessage());
                                            XLog.d("【承建商协同--房屋维保】-->最终上传服务器报错：" + t.getMessage());
                                            if (null != listenner) {
                                                listenner.onFail(code, t.getMessage());
                                            }
                                        }
                                    }));
                        }
                    }));
        } else {
            // Every type other than 5 takes this branch. batchType reaches the server only through
            // the body that getQuesUploadParam builds.
            Observable.create(new ObservableOnSubscribe<BaseHttpParam<PayWorkUpLoadParam>>() {
                @Override
                public void subscribe(ObservableEmitter<BaseHttpParam<PayWorkUpLoadParam>> emitter) throws Exception {
                    // data is null when there were no images or the upload returned no result.
                    // getQuesUploadParam must accept null.
                    BaseHttpParam<PayWorkUpLoadParam> baseHttpParamCs = new BaseHttpParam<>(QuesCacheMgr.getInstance().getQuesUploadParam(batchType, data));
                    XLog.d("【承建商协同--验房】-->最终上传服务器数据：" + "batchType = " +batchType + " " + JsonHelper.toJson(baseHttpParamCs));
                    AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "最终上传服务器数据：" + "batchType = " +batchType + " " + JsonHelper.toJson(baseHttpParamCs));
                    emitter.onNext(baseHttpParamCs);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<BaseHttpParam<PayWorkUpLoadParam>>() {
                        @Override
                        public void onNext(BaseHttpParam<PayWorkUpLoadParam> baseHttpParamCs) {
                            // All types other than 5 share the upLoadYFJson endpoint.
                            RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().upLoadYFJson(baseHttpParamCs),
                                    new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object o) {
                                            // As in the type 5 branch, deletion is not awaited
                                            // before onSuccess.
                                            QuesCacheMgr.getInstance().deleteImg(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                                                @Override
                                                public void onNext(Boolean o) {
                                                }
                                            }));
                                            if (null != listenner) {
                                                listenner.onSuccess(batchType);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, Throwable t) {
                                            // The report and the log both include batchType, so
                                            // failures can be told apart when several types share
                                            // this endpoint.
                                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "最终上传服务器报错：" + "batchType = " +batchType + " " + t.getMessage());
                                            XLog.d("【承建商协同--验房】-->最终上传服务器报错：" +"batchType = " +batchType + " " + t.getMessage());
                                            if (null != listenner) {
                                                listenner.onFail(code, t.getMessage());
                                            }
                                        }
                                    }));
                        }
                    }));
        }
    }

    /**
     * 下载
     */
    public void downLoadData(Context context, int batchType, QuesCacheMgr.DownloadProgress downloadProgress, OnDownLoadResultListenner listenner) {
        // Delegates with isUploadAndDownload set to false, so progress callbacks started from this
        // entry point carry false.
        downLoadData(context, false, batchType, downloadProgress, listenner);
    }

    /**
     * 下载
     */
    public void downLoadData(Context context, boolean isUploadAndDownload, int batchType, QuesCacheMgr.DownloadProgress downloadProgress, OnDownLoadResultListenner listenner) {
        // Type 5 requests the address through requestFwwbReasource with the project id and the
        // current time. Other types use requestQuestionResource, whose parameter also carries
        // batchType.
        if (batchType == 5) {
            RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                            .requestFwwbReasource(new BaseHttpParam<>(new FwwbResourceParam(UserMgr.getInstance().getProjectId(), System.currentTimeMillis()))),
                    new CustomSubscriber<>(new SubscriberOnNextListener<ResourceInfo>() {
                        @Override
                        public void onNext(ResourceInfo resourceInfo) {
                            XLog.d("获取下载包地址成功进度30%");
                            // Only the type 5 branch reports fixed steps to downloadProgress: 30
                            // here once the address is known, then 40 in downloadResource when the
                            // file has been saved.
                            downloadProgress.onProgress(30);
                            XLog.d("承建商协同 房屋维保--->获取下载地址," + new Gson().toJson(resourceInfo));
                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "房屋维保--->获取下载地址," + new Gson().toJson(resourceInfo));
                            // DataLoadMgr.this refers to the outer manager from inside the
                            // anonymous subscriber.
                            DataLoadMgr.this.downloadResource(isUploadAndDownload, batchType, resourceInfo, downloadProgress, listenner);
                        }

                        @Override
                        public void onError(int code, Throwable t) {
                            // super.onError runs before the logging and before the listener is
                            // told.
                            super.onError(code, t);
                            XLog.d("承建商协同 房屋维保--->获取下载地址出错," + t.getMessage());
                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "进入房屋维保", "房屋维保--->获取下载地址出错," + t.getMessage());
                            // Code 3004 does not reach the listener. Instead every activity on the
                            // stack is popped, the login flag is cleared and a toast is shown. Any
                            // other code goes to onFail.
                            if(code == 3004) {
                                ActivityStackManager.getActivityStackManager().popAllActivity();
                                UserMgr.getInstance().setIsLogin(false);
                                ToastUtils.showShort("登陆失效，请重新登陆~");
                            }else {
                                if (null != listenner) {
                                    listenner.onFail(code, t.getMessage());
                                }
                            }

                        }
                    }));
        } else {
            RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                            .requestQuestionResource(new BaseHttpParam<>(new ResourceParam(UserMgr.getInstance().getProjectId(), batchType, System.currentTimeMillis()))),
                    new CustomSubscriber<>(new SubscriberOnNextListener<ResourceInfo>() {
                        @Override
                        public void onNext(ResourceInfo resourceInfo) {
                            XLog.d("获取下载包地址成功进度30%");
                            XLog.d("承建商协同--->"+",batchType = " + batchType + " 获取下载地址， " + new Gson().toJson(resourceInfo));
                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "验房模块", "承建商协同--->"+",batchType = " + batchType + " 获取下载地址， " + new Gson().toJson(resourceInfo));
                            // A no-op progress object replaces the caller's, so for types other
                            // than 5 the caller's downloadProgress receives neither 30 nor 40 and
                            // is never used.
                            DataLoadMgr.this.downloadResource(isUploadAndDownload, batchType, resourceInfo, new QuesCacheMgr.DownloadProgress() {
                                @Override
                                public void onProgress(int progress) {
                                    //不计数
                                }
                            }, listenner);
                        }

                        @Override
                        public void onError(int code, Throwable t) {
                            XLog.d("承建商协同 验房--->获取下载地址出错,batchType = "+ batchType + " " + t.getMessage());
                            AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "待办列表首页", "验房模块", "验房--->获取下载地址出错,batchType = "+ batchType + " " + t.getMessage());
                            super.onError(code, t);
                            // Handles code 3004 the same way as the type 5 branch, after
                            // super.onError has run.
                            if(code == 3004) {
                                ActivityStackManager.getActivityStackManager().popAllActivity();
                                UserMgr.getInstance().setIsLogin(false);
                                ToastUtils.showShort("登陆失效，请重新登陆~");
                            }else {
                                if (null != listenner) {
                                    listenner.onFail(code, t.getMessage());
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Fetches the file at resourceInfo.resourceHttpUrl. A null URL is turned into an empty string
     * by nullToEmpty before the call.
     */
    public void downloadResource(boolean isUploadAndDownload, int batchType, ResourceInfo resourceInfo, QuesCacheMgr.DownloadProgress downloadProgress,
                                 OnDownLoadResultListenner listenner) {
        DownLoadManager.downloadFile(StringUtils.nullToEmpty(resourceInfo.resourceHttpUrl), new DownloadListener() {
            @Override
            public void onFinish(String path) {
                // The fixed 40 reaches downloadProgress before the listener receives the saved
                // file path, so that progress step always comes before success.
                downloadProgress.onProgress(40);
                listenner.onSuccess(batchType, resourceInfo, path);
            }

            @Override
            public void onProgress(int progress) {
                if (null != listenner) {
                    // Each raw value is lowered by one before it is forwarded, so a raw 100
                    // arrives as 99 and a raw 1 as 0. isUploadAndDownload is passed through
                    // unchanged.
                    listenner.onProgress(isUploadAndDownload, (progress - 1));
                }
            }

            @Override
            public void onFailed(String errInfo) {
                if (null != listenner) {
                    // File-download failures in this callback use code 1001 together with
                    // DownLoadManager's error text.
                    listenner.onFail(1001, errInfo);
                }
            }
        });
    }

    /**
     * Callbacks for downLoadData and downloadResource. onSuccess carries the batch type, the
     * ResourceInfo returned by the server and the local path of the downloaded file.
     */
    public interface OnDownLoadResultListenner {
        void onSuccess(int batchType, ResourceInfo resourceInfo, String path);

        /**
         * @param progress 下载进度
         */
        void onProgress(boolean isUploadAndDownload, int progress);

        /**
         * code is the request's error code from the address lookup (never 3004, which is handled
         * inside), or 1001 for a failed file download.
         */
        void onFail(int code, String msg);
    }

    /**
     * Callbacks for upLoadData and upLoadFWWBData. onSuccess comes only after the JSON post
     * succeeds. onFail can come from image preparation, the zip upload or the JSON post.
     */
    public interface OnUpLoadResultListenner {
        void onSuccess(int batchType);

        /**
         * @param progress 上传进度
         */
        void onProgress(int progress);

        /**
         * Code 1001 marks a failed or rejected zip upload. Other codes come from a subscriber's
         * onError, either during image preparation or during the JSON post.
         */
        void onFail(int code, String msg);
    }


}
