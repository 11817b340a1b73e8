/*
 * Synchronizes one building unit's inspection data between the local SQLite store and the server,
 * and also offers helpers to count rows and clear the image staging area. synEngineering picks a
 * path on an io thread: state 3 gathers changed rooms, questions and acceptance results into an
 * upload request, zips their local images, uploads the zip and then the request, and finishes by
 * downloading the unit again; state 2 only downloads. The download path fetches and unpacks a
 * resource archive, lets a native library insert the question rows, then saves the remaining basic
 * tables and the unit's new state with LitePal. Progress and the final result go to the listener
 * stored by synEngineering, which the upload and download methods read without a null check, and
 * the isQIUploading flag makes setInfo return early while it is set. Results travel as
 * ThreadResultBean codes: 3001 is mapped to success and other codes, mainly 3002, to failure.
 */
package com.peldedor.yjf.controler;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.BaseRequestBusiness;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.elvishew.xlog.XLog;
import com.peldedor.jsonparser.NativeLib;
import com.peldedor.yjf.model.ResourceInfo;
import com.peldedor.yjf.model.ThreadResultBean;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.ContractorRangeTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.PermisionTabInfo;
import com.peldedor.yjf.model.dao.QuestionReasonTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomReceiveInfo;
import com.peldedor.yjf.model.dao.RoomReceptionInfo;
import com.peldedor.yjf.model.dao.RoomReviewInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.ZSNotReceiveInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.http.HttpEntity_AllInfo;
import com.peldedor.yjf.model.http.HttpEntity_UploadResource;
import com.peldedor.yjf.model.param.GetDownLoadUrlParam;
import com.peldedor.yjf.model.param.UpLoadParam;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.network.upload.FileUploadObserver;
import com.peldedor.yjf.network.upload.RetrofitClient;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.FileUtils;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Process-wide singleton whose listener and isQIUploading fields are shared by every caller of
 * getInstance, so a second synEngineering call replaces the listener that the first call's
 * progress and final result are delivered to.
 */
public class CommonMgr extends BaseCacheMgr {
    /**
     * Lazily created instance returned by getInstance.
     */
    private static CommonMgr quesCacheMgr;
    /**
     * Set by setInfo while it writes tables, and cleared there, in the zip-upload success
     * callback, in the subscriber's onError and when no download URL comes back; setInfo skips its
     * work while this is true.
     */
    private boolean isQIUploading;

    /**
     * Synchronized so two threads calling it at the same time cannot each create an instance.
     */
    public static synchronized CommonMgr getInstance() {
        if (quesCacheMgr == null) {
            quesCacheMgr = new CommonMgr();
        }
        return quesCacheMgr;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private CommonMgr() {
    }

    /**
     * Receives progress percentages and the final result; assigned by synEngineering and
     * dereferenced without a null check by uploadData, downLoadData, setInfoToTab and uploadJson,
     * so it must be set before any of them runs.
     */
    private DataLoadMgr.OnUpLoadResultListenner listenner;

    /**
     * Binds SQL NULL for a null string, because SQLiteStatement.bindString rejects null with an
     * exception.
     */
    private void bindStringOrNull(SQLiteStatement smt, int position, String value) {
        if (null == value) {
            smt.bindNull(position);
        } else {
            smt.bindString(position, value);
        }
    }

    /**
     * Unlike the string helper, a null Long is stored as 0 rather than SQL NULL, so a missing
     * value and a real 0 read back the same.
     */
    private void bindLongOrNull(SQLiteStatement smt, int position, Long value) {
        if (null == value) {
            smt.bindLong(position, 0);
        } else {
            smt.bindLong(position, value);
        }
    }

    /**
     * Bulk-inserts question rows with one precompiled statement reused for every row, so the SQL
     * is parsed once; nothing happens for a null or empty list. Each row's type is overwritten
     * with the given type before binding, so the stored type comes from the argument, not from the
     * incoming bean.
     */
    private void insertQues(List<QuestionTabInfo> QuestionTabbeans, SQLiteDatabase db, int type) {
        if (ListUtils.isNotEmpty(QuestionTabbeans)) {
            long time = System.currentTimeMillis();
            XLog.d("start_insert_sql");
            // The column list has 63 entries and the bindings below use indexes 1 to 63 in the
            // same order, so adding or moving a column means changing the column list, the
            // placeholder list and every later index together.
            SQLiteStatement stat = db.compileStatement("INSERT INTO " + "questiontabinfo" + " (" + "acceptanceprojectid" + ", " + "acceptancequestionid" + ", " + "backname" + ", " + "backnum" + ", " + "backreason" + ", " + "backremark" + ", " + "backtime" + ", " + "batchid" + ", " + "buildiingpartid" + ", " + "buildingfloorid" + ", " + "buildingpartname" + ", " + "buildingroomfullname" + ", " + "buildingunitid" + ", " + "buscontractorid" + ", " + "buscontractorname" + ", " + "buscontractorotherid" + ", " + "buscontractorothername" + ", " + "bushousetypeimageid" + ", " + "busquestion" + ", " + "busquestionitemid" + ", " + "completename" + ", " + "completeremark" + ", " + "completetime" + ", " + "completetimelong" + ", " + "completetimeoutreason" + ", " + "createname" + ", " + "createtime" + ", " + "createuserid" + ", " + "housetypeid" + ", " + "isadd" + ", " + "ischange" + ", " + "nowpass" + ", " + "onlyid" + ", " + "operatetime" + ", " + "operatetype" + ", " + "partfileurl" + ", " + "passname" + ", " + "passremark" + ", " + "passtime" + ", " + "position" + ", " + "previewimagelocalurl" + ", " + "questionitemdescription" + ", " + "questionitemfullname" + ", " + "questionitemname" + ", " + "questionno" + ", " + "questionreason" + ", " + "questionreasonid" + ", " + "remark" + ", " + "repairendtime" + ", " + "roomid" + ", " + "status" + ", " + "type" + ", " + "urgencyflag" + ", " + "yfcontractororderid" + ", " + "passImageHttpUrlStr" + ", " + "completeImageHttpUrlStr" + ", " + "imageHttpUrlStr" + ", " + "backImageLocalUrlStr" + ", " + "imageLocalUrlStr" + ", " + "imageLocalPathStr" + ", " + "passImageLocalUrlStr" + ", " + "passImageLocalPathStr" + ", " + "backImageLocalPathStr" + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // 循环绑定数据, 执行插入
            for (QuestionTabInfo info : QuestionTabbeans) {
                // 清空stat绑定的数据，以便重新绑定
                stat.clearBindings();
                info.type = type;
                // Each non-empty list is passed back through its own setter before binding; the
                // ...Str fields bound at the end are read only after these calls, so whatever the
                // setters derive from the lists is in place by then.
                if (ListUtils.isNotEmpty(info.passImageHttpUrl)) {
                    info.setPassImageHttpUrl(info.passImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.completeImageHttpUrl)) {
                    info.setCompleteImageHttpUrl(info.completeImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.imageHttpUrl)) {
                    info.setImageHttpUrl(info.imageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.backImageLocalUrl)) {
                    info.setBackImageLocalUrl(info.backImageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.imageLocalUrl)) {
                    info.setImageLocalUrl(info.imageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.imageLocalPath)) {
                    info.setImageLocalPath(info.imageLocalPath);
                }
                if (ListUtils.isNotEmpty(info.passImageLocalUrl)) {
                    info.setPassImageLocalUrl(info.passImageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.passImageLocalPath)) {
                    info.setPassImageLocalPath(info.passImageLocalPath);
                }
                if (ListUtils.isNotEmpty(info.backImageLocalPath)) {
                    info.setBackImageLocalPath(info.backImageLocalPath);
                }
                // 依次为每个问号赋值
                stat.bindLong(1, info.acceptanceProjectId);
                stat.bindLong(2, info.acceptanceQuestionId);
                // String columns go through bindStringOrNull so null fields become SQL NULL; the
                // numeric fields are bound directly with bindLong.
                bindStringOrNull(stat, 3, info.backName);
                stat.bindLong(4, info.backNum);
                bindStringOrNull(stat, 5, info.backReason);
                bindStringOrNull(stat, 6, info.backRemark);
                stat.bindLong(7, info.backTime);
                stat.bindLong(8, info.batchId);
                stat.bindLong(9, info.buildiingPartId);
                stat.bindLong(10, info.buildingFloorId);
                bindStringOrNull(stat, 11, info.buildingPartName);
                bindStringOrNull(stat, 12, info.buildingRoomFullName);
                stat.bindLong(13, info.buildingUnitId);
                stat.bindLong(14, info.busContractorId);
                bindStringOrNull(stat, 15, info.busContractorName);
                stat.bindLong(16, info.busContractorOtherId);
                bindStringOrNull(stat, 17, info.busContractorOtherName);
                stat.bindLong(18, info.busHouseTypeImageId);
                bindStringOrNull(stat, 19, info.busQuestion);
                stat.bindLong(20, info.busQuestionItemId);
                bindStringOrNull(stat, 21, info.completeName);
                bindStringOrNull(stat, 22, info.completeRemark);
                stat.bindLong(23, info.completeTime);
                stat.bindLong(24, info.completeTimeLong);
                bindStringOrNull(stat, 25, info.completeTimeOutReason);
                bindStringOrNull(stat, 26, info.createName);
                stat.bindLong(27, info.createTime);
                bindStringOrNull(stat, 28, info.createUserId);
                stat.bindLong(29, info.houseTypeId);
                stat.bindLong(30, info.isAdd);
                stat.bindLong(31, info.isChange);
                stat.bindLong(32, info.nowPass);
                stat.bindLong(33, info.onlyId);
                stat.bindLong(34, info.operateTime);
                stat.bindLong(35, info.operateType);
                bindStringOrNull(stat, 36, info.partFileUrl);
                bindStringOrNull(stat, 37, info.passName);
                bindStringOrNull(stat, 38, info.passRemark);
                stat.bindLong(39, info.passTime);
                bindStringOrNull(stat, 40, info.position);
                bindStringOrNull(stat, 41, info.previewImageLocalUrl);
                bindStringOrNull(stat, 42, info.questionItemDescription);
                bindStringOrNull(stat, 43, info.questionItemFullName);
                bindStringOrNull(stat, 44, info.questionItemName);
                bindStringOrNull(stat, 45, info.questionNo);
                bindStringOrNull(stat, 46, info.questionReason);
                bindStringOrNull(stat, 47, info.questionReasonId);
                bindStringOrNull(stat, 48, info.remark);
                stat.bindLong(49, info.repairEndTime);
                stat.bindLong(50, info.roomId);
                stat.bindLong(51, info.status);
                stat.bindLong(52, info.type);
                stat.bindLong(53, info.urgencyFlag);
                // yfContractorOrderId is the only field bound through bindLongOrNull, so a null
                // order id is written as 0.
                bindLongOrNull(stat, 54, info.yfContractorOrderId);
                bindStringOrNull(stat, 55, info.passImageHttpUrlStr);
                bindStringOrNull(stat, 56, info.completeImageHttpUrlStr);
                bindStringOrNull(stat, 57, info.imageHttpUrlStr);
                bindStringOrNull(stat, 58, info.backImageLocalUrlStr);
                bindStringOrNull(stat, 59, info.imageLocalUrlStr);
                bindStringOrNull(stat, 60, info.imageLocalPathStr);
                bindStringOrNull(stat, 61, info.passImageLocalUrlStr);
                bindStringOrNull(stat, 62, info.passImageLocalPathStr);
                bindStringOrNull(stat, 63, info.backImageLocalPathStr);
                // Each row is inserted by its own executeInsert; this method opens no transaction
                // of its own around the loop.
                stat.executeInsert();
            }
            // Logs the elapsed milliseconds for the whole batch, measured from before the
            // statement was compiled.
            XLog.d("end_insert_sql, time:" + (System.currentTimeMillis() - time));
        }
    }

    //分割集合
    public Map<Integer, List<QuestionTabInfo>> splitList(List<QuestionTabInfo> bigList, int limitSize) {
        // Cuts the list into consecutive chunks of at most limitSize, keyed 1, 2, 3 and so on in
        // input order. Because keys stay contiguous from 1, resultMap.size() always names the last
        // chunk. Example: five items with limitSize 2 give {1:[a,b], 2:[c,d], 3:[e]}; an empty
        // list still yields {1:[]}.
        Map<Integer, List<QuestionTabInfo>> resultMap = new HashMap<>();
        resultMap.put(1, new ArrayList<>());
        for (QuestionTabInfo QuestionTabbeansrtBean : bigList) {
            Integer listIndex = resultMap.size();
            List<QuestionTabInfo> currentList = resultMap.get(listIndex);
            // A new chunk is opened only when another item arrives for a full one, so no trailing
            // empty chunk appears when the item count is an exact multiple of limitSize.
            if (currentList.size() == limitSize) {
                currentList = new ArrayList<>();
                resultMap.put(resultMap.size() + 1, currentList);
            }
            currentList.add(QuestionTabbeansrtBean);
        }
        return resultMap;
    }

    //工程同步
    public void synEngineering(final int outLineState, BuildingUnitTabInfo buildingUnitTabBean, DataLoadMgr.OnUpLoadResultListenner listener) {
        // Stores the listener in the shared field before subscribing, because the worker code and
        // the callbacks below read the field, not the parameter.
        this.listenner = listener;
        Observable.create(new ObservableOnSubscribe<ThreadResultBean>() {
            @Override
            public void subscribe(ObservableEmitter<ThreadResultBean> emitter) throws Exception {
                ThreadResultBean resultBean;
                // State 3 uploads local changes and then downloads; state 2 only downloads; any
                // other value produces code 3001 without touching data, which the callback reports
                // as success.
                if (outLineState == 3) {
                    resultBean = uploadData(buildingUnitTabBean);
                } else if (outLineState == 2) {
                    resultBean = downLoadData(buildingUnitTabBean);
                } else {
                    resultBean = new ThreadResultBean();
                    resultBean.code = 3001;
                }
                // An exception thrown by uploadData or downLoadData inside subscribe skips onNext
                // and ends up in the error callback below.
                emitter.onNext(resultBean);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber(new SubscriberOnNextListener<ThreadResultBean>() {
                    // Runs on the main thread because of observeOn, whereas the progress calls
                    // made inside uploadData and downLoadData happen on the io worker thread.
                    @Override
                    public void onNext(ThreadResultBean resultBean) {
                        if (listenner != null) {
                            // Only 3001 counts as success; any other code is forwarded together
                            // with the bean's message.
                            if (resultBean.code == 3001) {
                                listenner.onSuccess();
                            } else {
                                listenner.onFail(resultBean.code, resultBean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        // Clearing the flag here means an exception thrown while setInfo was
                        // writing does not leave later setInfo calls skipping their work.
                        isQIUploading = false;
                        if (listenner != null) {
                            listenner.onFail(code, "处理上传参数/上传资源文件报错" + e.getMessage());
                        }
                    }
                }));
    }

    //增加进度内容
    public ThreadResultBean uploadData(BuildingUnitTabInfo buildingUnitTabBean) throws Exception {
        // Runs on the caller's thread and blocks until the whole sync finishes: it collects
        // changed rows into an UpLoadParam, queues local image paths in urlList, zips and uploads
        // those images if any, posts the JSON, and on success replaces the unit's local data by
        // calling downLoadData. With nothing changed it returns downLoadData's result directly.
        // threadResultBean is final so the upload callback can fill it in.
        final ThreadResultBean threadResultBean = new ThreadResultBean();
        final UpLoadParam upLoadParam = new UpLoadParam();
        upLoadParam.projectId = UserMgr.getInstance().getProjectId();
        upLoadParam.batchId = buildingUnitTabBean.batchId;
        upLoadParam.buildingUnitId = buildingUnitTabBean.buildingUnitId;

        // Only rooms and questions flagged isChange = 1 for this unit and acceptance results
        // flagged isAdd = 1 for its batch are sent; the ids are turned into strings because the
        // where arguments are strings.
        List<QuestionTabInfo> questionTabInfos = queryList(QuestionTabInfo.class, -1, "buildingUnitId = ? and isChange = ?", "" + buildingUnitTabBean.buildingUnitId, "1");
        List<RoomTabInfo> roomInfoList = queryList(RoomTabInfo.class, -1, "buildingUnitId = ? and isChange = ?", "" + buildingUnitTabBean.buildingUnitId, "1");
        List<AccQuestionResultTab> accQuestionResultInfos = queryList(AccQuestionResultTab.class, -1, "yfBatchId = ? and isAdd = ?", "" + buildingUnitTabBean.batchId, "1");
        listenner.onProgress(0);

        // Local files to be shipped in the image zip; entries may be non-local, because the copy
        // step before zipping filters again with isLocalFile.
        List<String> urlList = new ArrayList<>();
        if (ListUtils.isNotEmpty(roomInfoList)) {
            upLoadParam.isNeedUpload = true;
            upLoadParam.roomList = new ArrayList<>();
            // Every changed room becomes one RoomBean, even when none of the isChaYan, isJiaoFu or
            // isJieDai branches applies, in which case only roomId is sent.
            for (int j = 0; j < roomInfoList.size(); j++) {
                UpLoadParam.RoomBean roomBean = new UpLoadParam.RoomBean();
                roomBean.roomId = roomInfoList.get(j).roomId;

                // Review data lives as JSON in roomReviewStr, written by setInfoToTab, and is
                // parsed back here; a null parse result leaves roomReview unset while
                // checkreviewStatus is still sent.
                if (roomInfoList.get(j).isChaYan == 1) {
                    roomBean.checkreviewStatus = roomInfoList.get(j).reviewStatus;
                    RoomReviewInfo roomReviewInfoss = JsonHelper.fromJson(roomInfoList.get(j).roomReviewStr, RoomReviewInfo.class);
                    //复查
                    if (roomReviewInfoss != null) {
                        roomBean.roomReview = new UpLoadParam.RoomReviewInfo();
                        roomBean.roomReview.remarks = roomReviewInfoss.reviewRemarks;
                        roomBean.roomReview.sendBack = roomReviewInfoss.sendBack;
                        // Only local review images are listed, by file name, and queued for the
                        // zip; images that are not local files are left out of reviewImgsUrl
                        // entirely.
                        if (ListUtils.isNotEmpty(roomReviewInfoss.reviewImgsUrl)) {
                            roomBean.roomReview.reviewImgsUrl = new ArrayList<>();
                            for (int i = 0; i < roomReviewInfoss.reviewImgsUrl.size(); i++) {
                                if (FileUtils.isLocalFile(roomReviewInfoss.reviewImgsUrl.get(i))) {
                                    urlList.add(roomReviewInfoss.reviewImgsUrl.get(i));
                                    roomBean.roomReview.reviewImgsUrl.add(FileUtils.getFileName(roomReviewInfoss.reviewImgsUrl.get(i)));//上传名称
                                }
                            }
                        }
                        // A local signature is queued for the zip and sent by file name; otherwise
                        // sinLocalUrl stays unset.
                        if (FileUtils.isLocalFile(roomReviewInfoss.sinLocalUrl)) {
                            urlList.add(roomReviewInfoss.sinLocalUrl);
                            roomBean.roomReview.sinLocalUrl = FileUtils.getFileName(roomReviewInfoss.sinLocalUrl);
                        }
                    }
                }

                if (roomInfoList.get(j).isJiaoFu == 1) {
                    roomBean.checkStatus = roomInfoList.get(j).checkStatus;
                    RoomReceiveInfo roomReceiveInfoss = JsonHelper.fromJson(roomInfoList.get(j).roomReceiveStr, RoomReceiveInfo.class);
                    //接收
                    if (roomReceiveInfoss != null) {
                        roomBean.roomReceive = new UpLoadParam.ReceiveInfo();
                        roomBean.roomReceive.receiveStatus = roomReceiveInfoss.receiveStatus;
                        roomBean.roomReceive.unreceiveReason = roomReceiveInfoss.unreceiveReason;
                        roomBean.roomReceive.unreceiveRemark = roomReceiveInfoss.unreceiveRemark;
                        roomBean.roomReceive.electricMeterNumber = roomReceiveInfoss.electricMeterNumber;
                        roomBean.roomReceive.waterMeterNumber = roomReceiveInfoss.waterMeterNumber;
                        roomBean.roomReceive.mediumWaterMeterNumber = roomReceiveInfoss.mediumWaterMeterNumber;
                        roomBean.roomReceive.gasMeterNumber = roomReceiveInfoss.gasMeterNumber;
                        roomBean.roomReceive.keyNumber = roomReceiveInfoss.keyNumber;
                        roomBean.roomReceive.serviceScore = roomReceiveInfoss.serviceScore;
                        roomBean.roomReceive.efficiencyScore = roomReceiveInfoss.efficiencyScore;
                        roomBean.roomReceive.satisfactionScore = roomReceiveInfoss.satisfactionScore;
                        // The request's signLocalUrl is filled from signLocalName, while the file
                        // queued for the zip further down comes from signLocalUrl.
                        roomBean.roomReceive.signLocalUrl = roomReceiveInfoss.signLocalName;
                        roomBean.roomReceive.remark = roomReceiveInfoss.remark;
                        roomBean.roomReceive.roomReceiveId = roomReceiveInfoss.roomReceiveId;
                        roomBean.roomReceive.createTime = roomReceiveInfoss.createTime;
                    }


                    // The stored string is parsed once for this emptiness check and again for the
                    // loop.
                    if (ListUtils.isNotEmpty(roomInfoList.get(j).getRoomNoReceiveInfo(roomInfoList.get(j).roomNoReceiveInfoStr))) {
                        List<ZSNotReceiveInfo> noReceiveInfoList = roomInfoList.get(j).getRoomNoReceiveInfo(roomInfoList.get(j).roomNoReceiveInfoStr);
                        roomBean.roomNoReceiveInfo = new ArrayList<>();
                        // Walks the entries from last to first, so the request holds them in
                        // reverse of the stored order; only entries with isAdd == 1 are sent, each
                        // with receiveStatus fixed at 1.
                        for (int i = noReceiveInfoList.size() - 1; i >= 0; i--) {
                            if (noReceiveInfoList.get(i).isAdd == 1) {
                                UpLoadParam.NotRoomReviewInfo notRoomReviewBean = new UpLoadParam.NotRoomReviewInfo();
                                notRoomReviewBean.receiveStatus = 1;
                                notRoomReviewBean.unreceiveReason = noReceiveInfoList.get(i).noReceiveReason;
                                notRoomReviewBean.unreceiveRemark = noReceiveInfoList.get(i).remark;
                                roomBean.roomNoReceiveInfo.add(notRoomReviewBean);
                            }
                        }
                    }

                    // The signature path is queued without an isLocalFile check here; the copy
                    // loop before zipping skips it if it is not a local file.
                    if (roomReceiveInfoss != null && StringUtils.isNotEmpty(roomReceiveInfoss.signLocalUrl)) {
                        urlList.add(roomReceiveInfoss.signLocalUrl);
                    }
                }

                // isJieDai 1 sends the status and the full reception record, while 2 below sends
                // only the status.
                if (roomInfoList.get(j).isJieDai == 1) {
                    roomBean.receptionStatus = roomInfoList.get(j).receptionStatus;
                    RoomReceptionInfo roomReceptionInfo = JsonHelper.fromJson(roomInfoList.get(j).roomReceptionStr, RoomReceptionInfo.class);
                    //接待
                    if (roomReceptionInfo != null) {
                        roomBean.roomReception = new UpLoadParam.RoomReceptionInfo();
                        roomBean.roomReception.remark = roomReceptionInfo.remark;
                        roomBean.roomReception.signLocalUrl = roomReceptionInfo.signLocalUrl;
                        roomBean.roomReception.satisfactionScore = roomReceptionInfo.satisfactionScore;
                        roomBean.roomReception.createTime = roomReceptionInfo.createTime;
                        roomBean.roomReception.busUserId = roomReceptionInfo.busUserId;
                        roomBean.roomReception.busUserName = roomReceptionInfo.busUserName;
                        roomBean.roomReception.receptionId = roomReceptionInfo.receptionId;
                        // Unlike review images, reception images that are not local files are kept
                        // and sent unchanged, while local ones are queued for the zip and sent by
                        // file name; a local path plus a remote address become a file name plus
                        // that same address.
                        if (ListUtils.isNotEmpty(roomReceptionInfo.receptionImgsUrl)) {
                            roomBean.roomReception.receptionImgsUrl = new ArrayList<>();
                            for (int i = 0; i < roomReceptionInfo.receptionImgsUrl.size(); i++) {
                                String receptionImgsUrl = roomReceptionInfo.receptionImgsUrl.get(i);
                                //本地文件就做上传
                                if (FileUtils.isLocalFile(receptionImgsUrl)) {
                                    urlList.add(receptionImgsUrl);
                                    roomBean.roomReception.receptionImgsUrl.add(FileUtils.getFileName(receptionImgsUrl));
                                } else {
                                    roomBean.roomReception.receptionImgsUrl.add(receptionImgsUrl);
                                }
                            }
                        }
                        if (FileUtils.isLocalFile(roomReceptionInfo.signLocalUrl)) {
                            urlList.add(roomReceptionInfo.signLocalUrl);
                            roomBean.roomReception.signLocalUrl = FileUtils.getFileName(roomReceptionInfo.signLocalUrl);
                        }
                    }
                }
                if (roomInfoList.get(j).isJieDai == 2) {
                    roomBean.receptionStatus = roomInfoList.get(j).receptionStatus;
                }
                upLoadParam.roomList.add(roomBean);
            }
        }

        // Question images are queued from the three local path lists, while the request itself
        // carries the url lists returned by getImageLocalUrl, getBackImageLocalUrl and
        // getPassImageLocalUrl.
        if (ListUtils.isNotEmpty(questionTabInfos)) {
            upLoadParam.isNeedUpload = true;
            if (upLoadParam.question == null) {
                upLoadParam.question = new ArrayList<>();
            }
            for (int m = 0; m < questionTabInfos.size(); m++) {
                QuestionTabInfo questionTabInfo = questionTabInfos.get(m);
                if (questionTabInfos.get(m) != null) {
                    if (ListUtils.isNotEmpty(questionTabInfos.get(m).getImageLocalPath())) {
                        for (int n = 0; n < questionTabInfos.get(m).getImageLocalPath().size(); n++) {
                            if (FileUtils.isLocalFile(questionTabInfos.get(m).getImageLocalPath().get(n))) {
                                urlList.add(questionTabInfos.get(m).getImageLocalPath().get(n));
                            }
                        }
                    }
                    if (ListUtils.isNotEmpty(questionTabInfos.get(m).getBackImageLocalPath())) {
                        for (int n = 0; n < questionTabInfos.get(m).getBackImageLocalPath().size(); n++) {
                            if (FileUtils.isLocalFile(questionTabInfos.get(m).getBackImageLocalPath().get(n))) {
                                urlList.add(questionTabInfos.get(m).getBackImageLocalPath().get(n));
                            }
                        }
                    }
                    if (ListUtils.isNotEmpty(questionTabInfos.get(m).getPassImageLocalPath())) {
                        for (int n = 0; n < questionTabInfos.get(m).getPassImageLocalPath().size(); n++) {
                            if (FileUtils.isLocalFile(questionTabInfos.get(m).getPassImageLocalPath().get(n))) {
                                urlList.add(questionTabInfos.get(m).getPassImageLocalPath().get(n));
                            }
                        }
                    }
                }

                UpLoadParam.QuesBean quesBean = new UpLoadParam.QuesBean();
                quesBean.roomId = questionTabInfo.roomId;
                quesBean.buildiingPartId = questionTabInfo.buildiingPartId;
                quesBean.busQuestionItemId = questionTabInfo.busQuestionItemId;
                // busQuestion is stored as one string and split by ListUtils.stringToList into one
                // BusQuestion per element; an empty result leaves quesBean.busQuestion unset.
                List<String> questionList = ListUtils.stringToList(questionTabInfo.busQuestion);
                if (ListUtils.isNotEmpty(questionList)) {
                    List<UpLoadParam.BusQuestion> temp = new ArrayList<>();
                    for (int k = 0; k < questionList.size(); k++) {
                        UpLoadParam.BusQuestion temp1 = new UpLoadParam.BusQuestion(questionList.get(k));
                        temp.add(temp1);
                    }
                    quesBean.busQuestion = temp;
                }

                quesBean.remark = questionTabInfo.remark;
                quesBean.busHouseTypeImageId = questionTabInfo.busHouseTypeImageId;
                quesBean.imageLocalUrl = questionTabInfo.getImageLocalUrl();
                quesBean.urgencyFlag = questionTabInfo.urgencyFlag;
                quesBean.busContractorId = questionTabInfo.busContractorId;
                quesBean.busContractorOtherId = questionTabInfo.busContractorOtherId;
                quesBean.acceptanceProjectId = questionTabInfo.acceptanceProjectId;
                quesBean.acceptanceQuestionId = questionTabInfo.acceptanceQuestionId;
                quesBean.nowPass = questionTabInfo.nowPass;
                quesBean.position = questionTabInfo.position;
                // The request's questionReason field carries the stored questionReasonId, not the
                // questionReason text.
                quesBean.questionReason = questionTabInfo.questionReasonId;
                quesBean.yfContractorOrderId = questionTabInfo.yfContractorOrderId;
                quesBean.operateType = questionTabInfo.operateType;
                quesBean.operateTime = questionTabInfo.operateTime;
                quesBean.backReason = questionTabInfo.backReason;
                quesBean.backRemark = questionTabInfo.backRemark;

                quesBean.backImageLocalUrl = questionTabInfo.getBackImageLocalUrl();
                quesBean.passImageLocalUrl = questionTabInfo.getPassImageLocalUrl();

                upLoadParam.question.add(quesBean);
            }

        }

        // Acceptance results are sent with only room id, question id, check result and remark.
        if (ListUtils.isNotEmpty(accQuestionResultInfos)) {
            upLoadParam.isNeedUpload = true;
            if (upLoadParam.acceptanceQuestion == null) {
                upLoadParam.acceptanceQuestion = new ArrayList<>();
            }
            for (int accIndex = 0; accIndex < accQuestionResultInfos.size(); accIndex++) {
                UpLoadParam.AcceptanceQuestion acceptanceQuestion = new UpLoadParam.AcceptanceQuestion();
                acceptanceQuestion.roomId = accQuestionResultInfos.get(accIndex).roomId;
                acceptanceQuestion.acceptanceQuestionId = accQuestionResultInfos.get(accIndex).acceptanceQuestionId;
                acceptanceQuestion.checkResult = accQuestionResultInfos.get(accIndex).checkResult;
                acceptanceQuestion.checkRemark = accQuestionResultInfos.get(accIndex).checkRemark;
                upLoadParam.acceptanceQuestion.add(acceptanceQuestion);
            }
        }
        listenner.onProgress(2);
        XLog.i("查找待上传的数据 进度2%");
        XLog.i("上传单元数据: 房间数量 " + roomInfoList.size() + " 问题数量 " + questionTabInfos.size() + " 图片数量 " + urlList.size());
        //将图片放进去
        FileUtils.deleteFile(AppConfig.upLoadImgZip);
        if (ListUtils.isNotEmpty(urlList)) {
            // The staging folder is emptied before copying so files from an earlier run are not
            // zipped again; each file is copied under its bare name, the same name put into the
            // request.
            com.cg.baseproject.utils.FileUtils.deleteFile(AppConfig.upLoadImgPath);
            if (ListUtils.isNotEmpty(urlList)) {
                for (int ll = 0; ll < urlList.size(); ll++) {
                    if (FileUtils.isLocalFile(urlList.get(ll))) {
                        FileUtils.copyFile(urlList.get(ll), AppConfig.upLoadImgPath + File.separator + new File(urlList.get(ll)).getName());
                    }
                }
                FileUtils.ZipFolder(AppConfig.upLoadImgPath, AppConfig.upLoadImgZip);
                XLog.i("压缩图片结束 进度5%");
                listenner.onProgress(5);
            }
        }

        XLog.i("上传数据详情 " + JsonHelper.toJson(upLoadParam));
        // isNeedUpload is set only when at least one room, question or acceptance result was
        // found.
        if (upLoadParam.isNeedUpload) {
            File file = new File(AppConfig.upLoadImgZip);
            // A non-empty zip means there are images: upload it first, then the JSON, then
            // download; otherwise the JSON is posted directly.
            if (FileUtils.getFileSize(file) > 0) {
                // upLoadFileBackground returns before the upload finishes, so the latch holds this
                // worker thread until one of the two callbacks counts it down; await has no
                // timeout.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                RetrofitClient.getInstance().upLoadFileBackground(file, new FileUploadObserver<ResponseBody>() {
                    @Override
                    public void onUpLoadSuccess(ResponseBody t) {
                        try {
                            String body = t.string();
                            // The returned filePath is placed in resourceHttpUrl so the JSON
                            // request can point to the uploaded zip; if the body has no data, the
                            // JSON is still posted without it and the staging files are kept.
                            HttpEntity_UploadResource uploadResource = JsonHelper.fromJson(body, HttpEntity_UploadResource.class);
                            if (uploadResource != null && uploadResource.data != null) {
                                upLoadParam.resourceHttpUrl = uploadResource.data.filePath;
                                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                                FileUtils.deleteFile(AppConfig.upLoadImgZip);
                            }
                            XLog.i("上传图片成功进度10%");
                            listenner.onProgress(10);
                            XLog.i("上传数据详情 上传图片成功 " + body);
                            // The JSON upload and the follow-up download run inside this callback,
                            // on whatever thread delivers it; the worker waiting on the latch
                            // resumes only after both finish.
                            ThreadResultBean uploadThead = uploadJson(upLoadParam);
                            if(uploadThead.code == 3001){
                                ThreadResultBean downLoadThead = downLoadData(buildingUnitTabBean);
                                if(downLoadThead.code == 3001){
                                    threadResultBean.code = 3001;
                                }else{
                                    threadResultBean.code = downLoadThead.code;
                                    threadResultBean.msg = downLoadThead.msg;
                                }
                            }else{
                                threadResultBean.code = uploadThead.code;
                                threadResultBean.msg = uploadThead.msg;
                            }
                        } catch (IOException e) {
                            XLog.i("上传数据详情 上传图片成功 转换异常 " + e.getMessage());
                            // An IOException from reading the body or from downLoadData becomes
                            // code 3002 here instead of reaching the subscriber's onError.
                            threadResultBean.code = 3002;
                            threadResultBean.msg = "同步失败，错误信息：" + e.getMessage();
                        }finally {
                            // The finally block releases the latch even when uploadJson or
                            // downLoadData throws an unchecked exception, so the waiting worker is
                            // not left blocked on that path.
                            isQIUploading = false;
                            countDownLatch.countDown();
                        }
                    }

                    @Override
                    public void onUpLoadFail(Throwable e) {
                        XLog.i("上传数据详情 上传图片失败 " + e.getMessage());
                        // A failed zip upload ends the sync with 3002; neither the JSON post nor
                        // the download is attempted, and the flag is not touched on this path.
                        threadResultBean.code = 3002;
                        threadResultBean.msg = "同步失败，错误信息：上传资源包报错" + e.getMessage();
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                });
                countDownLatch.await();
            } else {
                // Without images the JSON goes out directly; an IOException from downLoadData on
                // this path propagates out of uploadData to the subscriber's onError rather than
                // becoming 3002.
                listenner.onProgress(25);
                ThreadResultBean uploadThead = uploadJson(upLoadParam);
                if(uploadThead.code == 3001){
                    ThreadResultBean downLoadThead = downLoadData(buildingUnitTabBean);
                    if(downLoadThead.code == 3001){
                        threadResultBean.code = 3001;
                    }else{
                        threadResultBean.code = downLoadThead.code;
                        threadResultBean.msg = downLoadThead.msg;
                    }
                }else{
                    threadResultBean.code = uploadThead.code;
                    threadResultBean.msg = uploadThead.msg;
                }
            }
        } else {
            // Nothing local has changed, so the result is simply the download's result.
            return downLoadData(buildingUnitTabBean);
        }

        return threadResultBean;
    }

    /**
     * Fetches the unit's archive URL and then the archive synchronously, unpacks it into
     * AppConfig.filePath and hands the contents to setInfo. Returns 3001 after setInfo returns, or
     * 3002 when dealResponseResult yields no ResourceInfo; network and file IOExceptions are
     * thrown to the caller.
     */
    public ThreadResultBean downLoadData(BuildingUnitTabInfo buildingUnitTabBean) throws IOException {
        XLog.i("setInfoToTab 进入下载方法");
        listenner.onProgress(20);
        ThreadResultBean threadResultBean = new ThreadResultBean();
        GetDownLoadUrlParam getDownLoadUrlParam = new GetDownLoadUrlParam(UserMgr.getInstance().getProjectId(), buildingUnitTabBean.batchId, buildingUnitTabBean.buildingUnitId);
        Call<BaseResponse<ResourceInfo>> call = RequestBusiness.getInstance().getApi().getDownloadUrl(getDownLoadUrlParam);
        Response<BaseResponse<ResourceInfo>> infoResponse = call.execute();
        XLog.i("setInfoToTab 接口返回下载地址 进度30%");
        listenner.onProgress(30);
        // A null result from dealResponseResult leads to the else branch, which clears the flag
        // and returns 3002 with a message.
        ResourceInfo info = DataLoadMgr.getInstance().dealResponseResult(infoResponse);
        if (info != null) {
            // 删除本单元的旧数据
            SQLiteDatabase db = Connector.getWritableDatabase();
            // The native call removes this unit's old records for the current user and project
            // before the archive is fetched, so if the download or unpacking then throws, the unit
            // has no local rows until a later download succeeds.
            NativeLib.deleteYJFModuleRecords(
                    db.getPath()
                    ,UserMgr.getInstance().getUIdAndProjectId()
                    ,buildingUnitTabBean.batchId
                    ,buildingUnitTabBean.buildingUnitId);
            listenner.onProgress(32);
            XLog.i("setInfoToTab 表删除 结束 进度32%");
            // Sends the unit name and download URL through AidlSendDataManager; this has no effect
            // on the sync result.
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", buildingUnitTabBean.buildingUnitName, "点击下载", "下载路径： " + info.downloadUrl);
            Call<ResponseBody> call1 = RequestBusiness.getInstance().getApi().downLoadFile1(info.downloadUrl);

            Response<ResponseBody> response = call1.execute();
            listenner.onProgress(35);
            XLog.i("setInfoToTab 下载完成进度35%");
            // The archive always goes to the same path, and any earlier archive there is deleted
            // before writing.
            File zipFile = new File(AppConfig.zipPath);// 压缩包存放地址
            InputStream is = null;
            FileOutputStream fos = null;
            is = response.body().byteStream();

            // 文件存放地址
            if (!zipFile.getParentFile().exists()) {
                zipFile.getParentFile().mkdirs();
            }
            // 删除之前的zip列表文件
            if (zipFile.exists()) {
                zipFile.delete();
            }

            // Copies the body in 1 KB chunks; the nested finally closes the input first and still
            // closes the output if closing the input throws.
            try {
                fos = new FileOutputStream(zipFile);
                int len = 0;//输出长度
                byte[] buf = new byte[1024];
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            } finally {
                try {
                    is.close();// 关闭获取下载源数据流。
                } finally {
                    if (fos != null) {
                        fos.close();// 关闭输出下载资源到本地数据流。
                    }
                }
            }

            String quesCacheRootPath = AppConfig.filePath;
            // Unpacks into the shared cache root; setInfoToTab then reads the question and
            // basic-data files at the relative paths given in ResourceInfo.
            ZipDecompressingUtil.decompressing(AppConfig.zipPath, quesCacheRootPath);
            listenner.onProgress(35);
            XLog.i("setInfoToTab 解压完成进度40%");
            // setInfo may return without writing anything when isQIUploading is already set, and
            // this method still reports 3001 in that case.
            setInfo(buildingUnitTabBean, info, quesCacheRootPath);
            listenner.onProgress(100);
            threadResultBean.code = 3001;
            return threadResultBean;
        } else {
            isQIUploading = false;
            threadResultBean.code = 3002;
            threadResultBean.msg = "请求下载地址出错";
            return threadResultBean;
        }
    }

    // 下载结束，解压之后，对表内部的值进行赋值
    private void setInfo(BuildingUnitTabInfo buildingUnitTabBean, ResourceInfo info, String quesCacheRootPath) {
        // Plain boolean check-then-set: while one write is in progress, later calls return at
        // once. If setInfoToTab throws, the flag stays true until another path clears it, such as
        // the subscriber's onError.
        if (isQIUploading) {
            return;
        }
        isQIUploading = true;
        setInfoToTab(buildingUnitTabBean, quesCacheRootPath, info);
        isQIUploading = false;
    }

    //setInfo中调用，这里进行问题表和基础表的赋值
    public void setInfoToTab(BuildingUnitTabInfo buildingUnitTabBean, String quesCacheRootPath, ResourceInfo resourceInfo) {
        // Fills the local tables from the unpacked archive: the question file goes through the
        // native parser straight into the database file, and the basic-data JSON is parsed in Java
        // and saved table by table with LitePal. Most rows are stamped with the unit's id, and
        // rooms and floors also with batch and type, so per-unit queries and deletions find them.
        // At the end the unit's updateTime and loadState are written back.
        XLog.i("setInfoToTab 问题表序列化加存db开始 native 执行 进度40%");
        listenner.onProgress(40);

        XLog.i("setInfoToTab-fromcJson 开始");
        SQLiteDatabase db = Connector.getDatabase();
        // The native parser writes to the database file at db.getPath() using the current
        // user-and-project id and the unit's type; its return code is only logged, so a failed
        // parse does not stop the rest of the method.
        int result = NativeLib.parseAndInsertDBWithQuestionTabInfoFile(quesCacheRootPath + File.separator + StringUtils.nullToBar(resourceInfo.questionLocalUrl), db.getPath(), UserMgr.getInstance().getUIdAndProjectId() , buildingUnitTabBean.type);
        XLog.i("setInfoToTab-fromcJson 结束, res:" + result);

        listenner.onProgress(70);
        XLog.i("setInfoToTab 问题表序列化加存db开始 native 执行 进度70%");
        String infoJson = FileUtils.readFileContent(quesCacheRootPath + File.separator + resourceInfo.basicDataLocalUrl);
        XLog.i("setInfoToTab readFileContent 结束");
        XLog.i("setInfoToTab 问题表 结束");

        XLog.i("setInfoToTab 基础表序列化开始进度70%");
        // With an empty or missing basic-data file every table write below is skipped, but the
        // unit is still marked as updated at the end.
        if (StringUtils.isNotEmpty(infoJson)) {
            //基础数据表
            List<HttpEntity_AllInfo> httpEntityAllInfoss = JSON.parseArray(infoJson, HttpEntity_AllInfo.class);
            listenner.onProgress(85);
            XLog.i("setInfoToTab 基础表序列化结束进度85%");
            XLog.i("setInfoToTab 基础表序入库开始进度85%");
            if (ListUtils.isNotEmpty(httpEntityAllInfoss)) {
                // Only the first element of the parsed array is used.
                HttpEntity_AllInfo allInfos = httpEntityAllInfoss.get(0);
                //楼层
                List<FloorTabInfo> floorInfoList = allInfos.buildingFloorList;

                if (ListUtils.isNotEmpty(floorInfoList)) {
                    List<RoomTabInfo> roomInfoList = new ArrayList<>();
                    for (int i = 0; i < floorInfoList.size(); i++) {
                        floorInfoList.get(i).type = buildingUnitTabBean.type;
                        floorInfoList.get(i).batchId = buildingUnitTabBean.batchId;
                        floorInfoList.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;

                        // Rooms from all floors are gathered into one list so they are saved with
                        // a single saveAll, each carrying its floor's id.
                        List<RoomTabInfo> roomInfos = floorInfoList.get(i).roomList;
                        if (ListUtils.isNotEmpty(roomInfos)) {
                            for (int j = 0; j < roomInfos.size(); j++) {
                                roomInfos.get(j).type = buildingUnitTabBean.type;
                                roomInfos.get(j).batchId = buildingUnitTabBean.batchId;
                                roomInfos.get(j).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                                roomInfos.get(j).buildingFloorId = floorInfoList.get(i).buildingFloorId;
                                // The nested receive, review, no-receive and reception objects are
                                // serialized into the ...Str columns; uploadData parses these same
                                // columns back when building the upload request.
                                roomInfos.get(j).roomReceiveStr = JsonHelper.toJsonFast(roomInfos.get(j).roomReceive);
                                roomInfos.get(j).roomReviewStr = JsonHelper.toJsonFast(roomInfos.get(j).roomReview);
                                roomInfos.get(j).roomNoReceiveInfoStr = JsonHelper.toJsonFast(roomInfos.get(j).roomNoReceiveInfo);
                                roomInfos.get(j).roomReceptionStr = JsonHelper.toJsonFast(roomInfos.get(j).roomReception);
                                roomInfos.get(j).roomUserName = roomInfos.get(j).getConcatRoomUserName();
                                roomInfoList.add(roomInfos.get(j));
                            }
                        }
                    }
                    if (ListUtils.isNotEmpty(roomInfoList)) {
                        LitePal.saveAll(roomInfoList);
                    }
                    if (ListUtils.isNotEmpty(floorInfoList)) {
                        LitePal.saveAll(floorInfoList);
                    }
                }

                //当前标段——部位
                List<PartTabInfo> partInfoList = allInfos.buildingPartList;
                if (ListUtils.isNotEmpty(partInfoList)) {
                    for (int i = 0; i < partInfoList.size(); i++) {
                        partInfoList.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }
                if (ListUtils.isNotEmpty(partInfoList)) {
                    LitePal.saveAll(partInfoList);
                }

                //承包商范围
                List<ContractorRangeTabInfo> range = allInfos.contractorRange;
                if (ListUtils.isNotEmpty(range)) {
                    for (int i = 0; i < range.size(); i++) {
                        range.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }
                if (ListUtils.isNotEmpty(range)) {
                    LitePal.saveAll(range);
                }

                //验收项目
                List<AcceptanceProjectTab> acceptanceProjectTab = allInfos.acceptanceProject;

                if (ListUtils.isNotEmpty(acceptanceProjectTab)) {
                    for (int i = 0; i < acceptanceProjectTab.size(); i++) {
                        acceptanceProjectTab.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }

                if (ListUtils.isNotEmpty(acceptanceProjectTab)) {
                    LitePal.saveAll(acceptanceProjectTab);
                }


                //验收问题清单
                List<AcceptanceQuestionTab> acceptanceQuestionTab = allInfos.acceptanceQuestion;
                if (ListUtils.isNotEmpty(acceptanceQuestionTab)) {
                    for (int i = 0; i < acceptanceQuestionTab.size(); i++) {
                        acceptanceQuestionTab.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }
                if (ListUtils.isNotEmpty(acceptanceQuestionTab)) {
                    LitePal.saveAll(acceptanceQuestionTab);
                }


                //验收问题结果
                List<AccQuestionResultTab> roomAcceptanceQuestionInfo = allInfos.roomAcceptanceQuestionInfo;
                if (ListUtils.isNotEmpty(roomAcceptanceQuestionInfo)) {
                    for (int i = 0; i < roomAcceptanceQuestionInfo.size(); i++) {
                        roomAcceptanceQuestionInfo.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }
                if (ListUtils.isNotEmpty(roomAcceptanceQuestionInfo)) {
                    LitePal.saveAll(roomAcceptanceQuestionInfo);
                }

                //问题原因
                List<QuestionReasonTabInfo> reasonTabInfos = allInfos.questionReason;
                if (ListUtils.isNotEmpty(reasonTabInfos)) {
                    for (int k = 0; k < reasonTabInfos.size(); k++) {
                        // The server id is copied into quesReasonId before saving; unlike the
                        // other tables, these rows get no buildingUnitId.
                        reasonTabInfos.get(k).quesReasonId = reasonTabInfos.get(k).id;
                    }
                }
                if (ListUtils.isNotEmpty(reasonTabInfos)) {
                    LitePal.saveAll(reasonTabInfos);
                }

                //问题分项清单条目表
                List<HttpEntity_AllInfo.BusQuestionItemBean> checkListInfos = allInfos.busQuestionItem;
                // Each busQuestionItem is flattened into a CheckListInfo, with its nested question
                // list stored as a JSON string in qustionStr.
                List<CheckListInfo> checkListInfoList = new ArrayList<>();
                if (ListUtils.isNotEmpty(checkListInfos)) {
                    for (int i = 0; i < checkListInfos.size(); i++) {
                        CheckListInfo checkListInfo = new CheckListInfo();
                        checkListInfo.checkId = checkListInfos.get(i).id;
                        checkListInfo.pid = checkListInfos.get(i).pid;
                        checkListInfo.itemName = checkListInfos.get(i).itemName;
                        checkListInfo.buildingUnitId = buildingUnitTabBean.buildingUnitId;
                        checkListInfo.parentItemFullName = checkListInfos.get(i).parentItemFullName;
                        checkListInfo.qustionStr = JsonHelper.toJson(checkListInfos.get(i).question);

                        checkListInfoList.add(checkListInfo);
                    }
                }
                if (ListUtils.isNotEmpty(checkListInfoList)) {
                    LitePal.saveAll(checkListInfoList);
                }

                //施工单位表
                List<BusContractorTabInfo> constructionUnitInfos = allInfos.busContractorList;
                if (ListUtils.isNotEmpty(constructionUnitInfos)) {
                    for (int i = 0; i < constructionUnitInfos.size(); i++) {
                        // The server id is kept in busId alongside the unit id.
                        constructionUnitInfos.get(i).busId = constructionUnitInfos.get(i).id;
                        constructionUnitInfos.get(i).buildingUnitId = buildingUnitTabBean.buildingUnitId;
                    }
                }
                if (ListUtils.isNotEmpty(constructionUnitInfos)) {
                    LitePal.saveAll(constructionUnitInfos);
                }

                //楼栋户型表
                List<HttpEntity_AllInfo.HouseTypeListBean> houseTypeInfos = allInfos.houseTypeList;
                if (ListUtils.isNotEmpty(houseTypeInfos)) {
                    // House types are saved through HouseTypeMgr rather than here.
                    HouseTypeMgr.getInstance().saveHouseType(houseTypeInfos);
                }

                //权限表
                PermisionTabInfo permisionTabInfo = allInfos.photoLimit;
                List<PermisionTabInfo> permisionTabInfoss = new ArrayList<>();
                // A permission row is always saved: without a photoLimit in the archive a default
                // PermisionTabInfo is created, and the top-level nowPassFlag is copied onto it in
                // either case.
                if (permisionTabInfo == null) {
                    permisionTabInfo = new PermisionTabInfo();
                }
                permisionTabInfo.nowPassFlag = allInfos.nowPassFlag;
                permisionTabInfoss.add(permisionTabInfo);
                if (ListUtils.isNotEmpty(permisionTabInfoss)) {
                    LitePal.saveAll(permisionTabInfoss);
                }
            }
        }

        XLog.i("setInfoToTab 基础信息表 结束");
        // 更新工程状态
        XLog.i("setInfoToTab 基础表序入库结束进度100%");
        listenner.onProgress(100);
        // Marks the unit as loaded: updateTime comes from the archive's ResourceInfo and loadState
        // is reset, and updateAll writes both to every unit row with the same onlyId and
        // buildingUnitId.
        buildingUnitTabBean.updateTime = resourceInfo.updateTime;
        buildingUnitTabBean.loadState = LoadState.NOT_STATE.getId();
        buildingUnitTabBean.updateAll("onlyId = ? and buildingUnitId = ?",""+UserMgr.getInstance().getUIdAndProjectId(),""+buildingUnitTabBean.buildingUnitId);
        XLog.i("setInfoToTab 结束");
    }

    // 上传修改后的数据到后端
    private ThreadResultBean uploadJson(UpLoadParam upLoadParam) {
        // Posts the request synchronously and maps the outcome to a ThreadResultBean. Success
        // needs a non-null body whose code equals BaseRequestBusiness.CODE_SUCCESS; anything else,
        // including a response with no body, gives 3002, and an IOException is caught and also
        // gives 3002 instead of propagating. The request is serialized once for the log and again
        // for the AIDL message.
        XLog.i("上传数据详情 上传后端数据 " + JsonHelper.toJson(upLoadParam));
        AidlSendDataManager.getInstance().sendDataWithCustom("上传数据详情 上传后端数据 " + JsonHelper.toJson(upLoadParam));
        ThreadResultBean threadResultBean = new ThreadResultBean();
        Call<BaseResponse<Object>> call = RequestBusiness.getInstance().getApi().uploadQIData(upLoadParam);
        try {
            Response<BaseResponse<Object>> response = call.execute();
            if (response != null && response.body() != null && response.body().code == BaseRequestBusiness.CODE_SUCCESS) {
                listenner.onProgress(20);
                XLog.i("上传数据详情 上传数据成功 进度20%");
                threadResultBean.code = 3001;
            } else {
                XLog.i("上传数据详情 上传数据失败 msg = " + (response != null && response.body() != null ? response.body().msg : ""));
                threadResultBean.code = 3002;
                threadResultBean.msg = "下载出错，错误信息：请求下载地址接口返回错误。";
            }
        } catch (IOException e) {
            XLog.i("上传数据详情 上传数据失败 转换异常 = " + e.getMessage());
            threadResultBean.code = 3002;
            threadResultBean.msg = "下载出错，错误信息：请求下载地址接口报错" + e.getMessage();
        }
        return threadResultBean;
    }

    //删除共用图片文件夹
    public void deleteImg(final CustomSubscriber customSubscriber) {
        // Deletes the image staging folder and zip on an io thread, then emits true to the given
        // subscriber on the main thread whatever the delete calls did.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                FileUtils.deleteFile(AppConfig.upLoadImgZip);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customSubscriber);
    }

    /**
     * Counts rows of clazz for the current user-and-project id. conditions[0] is a where fragment
     * and the rest are its arguments; the method prefixes the fragment with the onlyId filter and
     * inserts the id as the first argument. Example: getSize(RoomTabInfo.class, "buildingUnitId =
     * ?", "12") becomes where("onlyId = ? and buildingUnitId = ?", id, "12").
     */
    public <T> int getSize(Class<T> clazz, String...conditions){
        // Only two or more elements are used as a condition; a single fragment with no arguments,
        // no conditions or null all fall through to the count filtered by onlyId alone.
        if(conditions != null && conditions.length > 1){
            // The array is one longer than conditions because the onlyId argument goes in at index
            // 1, shifting the caller's arguments right by one.
            String[] conditionArray = new String[conditions.length + 1];
            conditionArray[0] = "onlyId = ? and " + conditions[0];
            conditionArray[1] = ""+UserMgr.getInstance().getUIdAndProjectId();
            for (int i = 1; i < conditions.length; i++) {
                conditionArray[i+1] = conditions[i];
            }
            return LitePal.where(conditionArray).count(clazz);
        }else{
            return LitePal.where("onlyId = ? " , "" + UserMgr.getInstance().getUIdAndProjectId()).count(clazz);
        }
    }

}
