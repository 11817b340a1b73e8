/*
 * Keeps the house-maintenance question records of the current user and project in a local
 * LitePal/SQLite table, running each query or write on an RxJava io thread and handing the result
 * to the passed subscriber on the Android main thread. saveAllData loads a downloaded JSON text
 * file into that table inside one transaction. getQuestionInfo and getCount then page and count
 * rows through the shared createCondition filter, and the two update methods write edited rows
 * back. Rows whose isChange column is 1 are collected by queryChangeQuesInfo and turned into the
 * upload body by getQuesUploadParam, which also takes the update time LoadMgr keeps for the given
 * type. Every row filter compares the onlyId column with UserMgr's combined uid-and-project value,
 * so results depend on the user and project UserMgr holds at call time.
 */
package com.prirevio.cjspro.common.controler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.reflect.TypeToken;
import com.prirevio.cjspro.common.model.HttpEntity_UploadResource;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.httpparam.FWWBUpLoadParam;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.utils.FileUtils;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.ListUtils;
import com.peldedor.jsonparser.NativeLib;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 工程系统： 房务维保 问题缓存
 */

public class FWWBQuesMgr {

    /**
     * Prefix of every XLog error line written by the doOnError steps below.
     */
    private static final String TAG = "FWWBQuesMgr";

    /**
     * Public and mutable: setSvaePath overwrites it with the question folder name, so this initial
     * text holds only until the first such call.
     */
    public static String QuesIsChanged = "fwwb_ques_is_changed";
    public static final String QUES_FILE_NAME = "fwwbques.txt";

    private boolean isHasData = false;  // 是否有数据（true=有数据，false=没有数据）

    /**
     * Set by setSvaePath to the workwith folder under whichever storage root was chosen.
     */
    private String cachePath;                                                    // 路径名字（最外层文件名字）
    /**
     * Static, so the folder set by the latest setSvaePath call is shared by every caller; it is
     * the workwith folder plus the question name.
     */
    private static String quesSavaPath;                                          // 路径名字（工单的名字）

    private static FWWBQuesMgr fwwbQuesCacheMgr;

    private FWWBQuesMgr() {}

    /**
     * Lazily created singleton; synchronized so two threads calling at once cannot each build
     * their own instance.
     */
    public static synchronized FWWBQuesMgr getInstance() {
        if (fwwbQuesCacheMgr == null) {
            fwwbQuesCacheMgr = new FWWBQuesMgr();
        }
        return fwwbQuesCacheMgr;
    }

    // 设置存储路径
    public void setSvaePath(Context context, String quesName) {
        // The question name replaces the shared QuesIsChanged value as well as naming the folder.
        QuesIsChanged = quesName;
        // App-specific external storage is used only when its state reads mounted; otherwise the
        // internal files dir is used, so the same quesName can resolve to a different root if the
        // storage state changes between calls. Either way quesName A ends in workwith/A under that
        // root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cachePath = context.getExternalFilesDir("workwith").getAbsolutePath();
            quesSavaPath = context.getExternalFilesDir("workwith" + File.separator + quesName).getAbsolutePath();
        } else {
            cachePath = context.getFilesDir() + File.separator + "workwith";
            quesSavaPath = context.getFilesDir() + File.separator + "workwith" + File.separator + quesName;
        }
        File projectFile = new File(quesSavaPath);
        if (!projectFile.exists()) {
            // mkdirs also creates the workwith folder when it does not exist yet.
            projectFile.mkdirs();
        }
    }


    /**
     * 更新问题项
     *
     * @param questionInfo
     * @param mSubscriber
     */
    public void updateQuestionInfo(FWWBQuestionInfo questionInfo, ProgressSubscriber<Boolean> mSubscriber) {
        // The update runs on an io thread and the Boolean arrives on the main thread; doOnError
        // only logs, so the error still reaches mSubscriber.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // LitePal's update returns the number of changed rows, and any count of 0 or more
            // passes the > -1 test, so an id that matches no row still emits true; only a thrown
            // exception becomes an error for the subscriber.
            boolean isSuccess = questionInfo.update(questionInfo.id) > -1;
            emitter.onNext(isSuccess);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " updateQuestionInfo:  调用出错", throwable))
                .subscribe(mSubscriber);
    }


    /**
     * 更新问题项
     *
     * @param questionInfos
     * @param mSubscriber
     */
    public void updateQuestionInfo(List<FWWBQuestionInfo> questionInfos, ProgressSubscriber<Boolean> mSubscriber) {
        // Same threading as the single-row update: database work on io, result and errors on the
        // main thread.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {

            // A null list emits false without touching the database; an empty list skips the loop
            // and emits true.
            if (questionInfos == null) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            for (int i = 0; i < questionInfos.size(); i++) {
                // Each row's own update count is not checked, so true means only that the loop
                // finished without throwing.
                questionInfos.get(i).update(questionInfos.get(i).id);
            }
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " updateQuestionInfo:  调用出错", throwable))
                .subscribe(mSubscriber);
    }

    /**
     * 分页查询问题，可按订单编号、位置、问题描述、创建人搜索
     *
     * @param pageNo    页码，从1开始，每页10条
     * @param quesState 问题状态
     * @param search    搜索内容
     */
    public void getQuestionInfo(int pageNo, QuesState quesState, String search, ProgressSubscriber<List<FWWBQuestionInfo>> mSubscriber) {

        // Pages of 10 rows: pageNo 1 gives offset 0, and pageNo 3 gives offset 20, that is rows 21
        // to 30 of the filtered, ordered set.
        Observable
                .create((ObservableOnSubscribe<List<FWWBQuestionInfo>>) emitter -> {
                    emitter.onNext(LitePal
                            .where(createCondition(quesState, search))
                            .offset((pageNo - 1) * 10)
                            .limit(10)
                            .find(FWWBQuestionInfo.class));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " getQuestionInfo:  调用出错", throwable))
                .subscribe(mSubscriber);
    }

    /**
     * Builds a list whose element 0 is the SQL clause and whose later elements fill its ? marks in
     * order; each optional part rewrites element 0 and appends its own arguments, so clause text
     * and arguments must stay in step. Rows of other logins and rows with operateType 11 are
     * excluded in every case. Example: BACK with search A3 gives the clause onlyId = ? and
     * operateType != ? and status = ? and (four LIKE tests) ORDER BY backTime DESC, with arguments
     * uid-project, 11, BACK's status, then %A3% four times.
     */
    private List<String> createCondition(QuesState quesState, String search) {
        List<String> condition = new ArrayList<>();

        String where = "onlyId = ? and operateType != ?";
        condition.add(where);
        condition.add("" + UserMgr.getInstance().getUidAndProjectId());
        condition.add("11");

        // All adds no status filter, so it lists and counts rows of every status.
        if (quesState != QuesState.All) {
            where = condition.get(0);
            where = where + " and status = ?";
            condition.remove(0);
            condition.add(0, where);

            condition.add(quesState.getStatus() + "");
        }

        // An empty search adds nothing; otherwise the text is wrapped in % so LIKE matches it
        // anywhere in any of the four columns.
        if (StringUtils.isNotEmpty(search)) {
            where = condition.get(0);
            String str = "%" + search + "%";

            where = where + " and (orderNo like ? or objectLocation like ? or question like ? or createName like ?)";
            condition.remove(0);
            condition.add(0, where);

            // Four copies, one for each LIKE mark in the clause just added.
            condition.add(str);
            condition.add(str);
            condition.add(str);
            condition.add(str);
        }

        // All 和 FAXING 按创建时间倒序，FAXED、BACK、FINSH 按各自的时间倒序，其余状态不排序
        if (quesState != QuesState.All
                && quesState != QuesState.FAXING) {

            String order = null;
            if (quesState == QuesState.FAXED) {
                order = "completeTime DESC";

            } else if (quesState == QuesState.BACK) {
                order = "backTime DESC";

            } else if (quesState == QuesState.FINSH) {
                order = "passTime DESC";

            }

            // ORDER BY is glued onto the end of the clause text after every filter, so it has to
            // be the last part appended.
            if (order != null) {
                where = condition.get(0);
                where = where + " ORDER BY " + order;

                condition.remove(0);
                condition.add(0, where);
            }
        } else {

            String order = "createTime DESC";
            where = condition.get(0);
            where = where + " ORDER BY " + order;

            condition.remove(0);
            condition.add(0, where);
        }

        return condition;
    }

    /**
     * 获取改变状态的问题
     *
     * @param mSubscriber
     */
    public void getChangeQuesInfo(CustomSubscriber<List<FWWBQuestionInfo>> mSubscriber) {
        // Runs the same query as the upload path on an io thread: every isChange = 1 row of the
        // current user and project.
        Observable
                .create((ObservableOnSubscribe<List<FWWBQuestionInfo>>) emitter -> {
                    emitter.onNext(queryChangeQuesInfo());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " getChangeQuesInfo:  调用出错", throwable))
                .subscribe(mSubscriber);
    }


    /**
     * 获取 房屋维保 问题列表上传参数
     */
    public FWWBUpLoadParam getQuesUploadParam(int type, HttpEntity_UploadResource.Data resourcePath) {

        // Runs synchronously on the caller's thread, including the database query inside
        // trasToUploadParamInfo. kfOrderUpdateTime is whatever LoadMgr stored for type, and 0 when
        // nothing was stored; with a null resourcePath or no changed rows, the matching fields
        // keep the new object's defaults.
        FWWBUpLoadParam fwwbUpLoadParam = new FWWBUpLoadParam();

        fwwbUpLoadParam.busProjectId = UserMgr.getInstance().getProjectId();
        fwwbUpLoadParam.kfOrderUpdateTime = LoadMgr.getInstance().getUpdataTime(type);

        if (resourcePath != null) {
            fwwbUpLoadParam.resourcePath = resourcePath.filePath;
        }
        List<FWWBUpLoadParam.Data> uploadInfos = trasToUploadParamInfo();
        if (ListUtils.isNotEmpty(uploadInfos)) {
            fwwbUpLoadParam.kfOrderData = uploadInfos;
        }

        return fwwbUpLoadParam;
    }

    /**
     * 获取 完工信息（上传参数格式）
     *
     * @return
     */
    private List<FWWBUpLoadParam.Data> trasToUploadParamInfo() {
        // queryChangeQuesInfo already restricts rows to isChange = 1, so the check inside the loop
        // passes for each returned row.
        List<FWWBQuestionInfo> questionInfos = queryChangeQuesInfo();
        List<FWWBUpLoadParam.Data> uploadInfos = new ArrayList<>();
        if (ListUtils.isNotEmpty(questionInfos)) {

            for (int i = 0; i < questionInfos.size(); i++) {
                if (questionInfos.get(i).isChange == 1) {         // 只传送改变的问题

                    FWWBQuestionInfo questionInfo = questionInfos.get(i);

                    FWWBUpLoadParam.Data quesInfo = new FWWBUpLoadParam.Data();

                    quesInfo.id = questionInfo.questionId;
                    quesInfo.orderNo = questionInfo.orderNo;
                    quesInfo.operateType = questionInfo.operateType;
                    // The upload sends the back reason and back remark as content and remark.
                    quesInfo.content = questionInfo.backReason;
                    quesInfo.remark = questionInfo.backRemark;
                    quesInfo.operateTime = questionInfo.operateTime;

                    quesInfo.manHour = questionInfo.manHour;
                    quesInfo.fee = questionInfo.fee;
                    quesInfo.finishRemark = questionInfo.finishRemark;

                    // Image names are copied into a new list; when there are none, imageLocalUrl
                    // is left unset rather than set to an empty list.
                    List<String> iamgeUrls = questionInfo.getPassImageNames();
                    if (ListUtils.isNotEmpty(iamgeUrls)) {
                        quesInfo.imageLocalUrl = new ArrayList<>();
                        for (int j = 0; j < iamgeUrls.size(); j++) {
                            quesInfo.imageLocalUrl.add(iamgeUrls.get(j));
                        }
                    }

                    uploadInfos.add(quesInfo);
                }
            }

        }
        return uploadInfos;
    }

    /**
     * 查询更改状态的问题
     *
     * @return
     */
    private List<FWWBQuestionInfo> queryChangeQuesInfo() {
        // Scoped to the current user and project through onlyId, so changed rows saved under
        // another login are not picked up.
        String where = "onlyId = ? and isChange = ?";

        List<FWWBQuestionInfo> questionInfos = LitePal
                .where(where, UserMgr.getInstance().getUidAndProjectId() + "", "1")
                .find(FWWBQuestionInfo.class);

        return questionInfos;
    }

    /**
     * 获取 房屋维保问题的各个状态的总数
     *
     * @param mSubscriber
     */
    public void getCount(String search, CustomSubscriber mSubscriber) {
        Observable
                .create((ObservableOnSubscribe<Object>) emitter -> {

                    // Five separate count queries share createCondition and the same search text,
                    // so each total matches what getQuestionInfo would page through for that
                    // state. The emitted String[] keeps this fixed order: index 0 All, 1 FAXING, 2
                    // FAXED, 3 BACK, 4 FINSH.
                    String quesAllCount = LitePal.where(createCondition(QuesState.All, search)).count(FWWBQuestionInfo.class) + "";
                    String quesFaxingCount = LitePal.where(createCondition(QuesState.FAXING, search)).count(FWWBQuestionInfo.class) + "";
                    String quesSendCount = LitePal.where(createCondition(QuesState.FAXED, search)).count(FWWBQuestionInfo.class) + "";
                    String quesBackCount = LitePal.where(createCondition(QuesState.BACK, search)).count(FWWBQuestionInfo.class) + "";
                    String quesFinishCount = LitePal.where(createCondition(QuesState.FINSH, search)).count(FWWBQuestionInfo.class) + "";

                    String[] counts = new String[]{quesAllCount, quesFaxingCount, quesSendCount, quesBackCount, quesFinishCount};
                    emitter.onNext(counts);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " getCount:  调用出错", throwable))
                .subscribe(mSubscriber);
    }


    /**
     * 保存问题物业信息到本地
     *
     * @param quesInfo        房屋维保 问题物业信息（localUrl:路径）
     * @param downalodTxtPath
     */
    public void saveAllData(ResourceInfo quesInfo, String downalodTxtPath, CustomSubscriber mSubscriber) {
        // The file read is downalodTxtPath plus a separator plus kfOrderLocalUrl, with a null url
        // treated as empty. Afterwards the method replaces the local rows with the parsed list,
        // deletes downalodTxtPath and emits true.
        Observable
                .create((ObservableOnSubscribe<Object>) emitter -> {

                    // 读取问题转为字符串
                    String quesStr = FileUtils.readFileContent(downalodTxtPath + File.separator + StringUtils.nullToEmpty(quesInfo.kfOrderLocalUrl));
                    XLog.d("承建商协同 房屋维保--->,saveAllData:  quesStr=" + quesStr);
                    // 清空数据
                    NativeLib.deleteFWWBQuestionInfoRecords(Connector.getWritableDatabase().getPath(),
                            UserMgr.getInstance().getUidAndProjectId());


                    // The native call above has already run by this point. It gets the writable
                    // database's path and the current uid-and-project value, even when the file
                    // turns out to be empty. Every single quote is then removed from the whole
                    // text before parsing, so a value O'Neil is stored as ONeil. An empty result
                    // skips parsing and inserting, but the download is still deleted.
                    String quesStrAll = quesStr.replace("'", "");
                    if (StringUtils.isNotEmpty(quesStrAll)) {
                        // 序列化问题
                        List<FWWBQuestionInfo> questionInfos = JsonHelper.fromJson(quesStrAll, new TypeToken<List<FWWBQuestionInfo>>() {
                        }.getType());
                        XLog.d("承建商协同 房屋维保--->,问题表序列化完成");
                        // The table is created only if absent; its column names must match the
                        // insert column list below one for one.
                        SQLiteDatabase db = Connector.getDatabase();

                        // 建表语句
                        String CREATE_QUES_TABLE = "CREATE TABLE IF NOT EXISTS fwwbquestioninfo (id integer primary key autoincrement,"
                                + "appointmenttime integer, "
                                + "backname text, "
                                + "backnum integer, "
                                + "backreason text, "
                                + "backremark text, "
                                + "backtime integer, "
                                + "completename text, "
                                + "completeremark text, "
                                + "completetime integer, "
                                + "completetimeoutreason text, "
                                + "createname text, "
                                + "createtime integer, "
                                + "fee text, "
                                + "finishremark text, "
                                + "ischange integer, "
                                + "manhour text, "
                                + "needhourflag integer, "
                                + "objectcode text, "
                                + "objectlocation text, "
                                + "objectname text, "
                                + "objecttype integer, "
                                + "onlyid integer, "
                                + "operatetime integer, "
                                + "operatetype integer, "
                                + "orderno text, "
                                + "passname text, "
                                + "passremark text, "
                                + "passtime integer, "
                                + "question text, "
                                + "questionid integer, "
                                + "remark text, "
                                + "repairdeadtime integer, "
                                + "repairendtime integer, "
                                + "status integer, "
                                + "backimagehttpurlstr text, "
                                + "imagehttpurlstr text, "
                                + "completeimagehttpurlstr text, "
                                + "passimagehttpurlstr text, "
                                + "passimagelocalpathstr text, "
                                + "sendsinglehttpurlstr text, "
                                + "passimagenamesstr text)";
                        // 创建问题表
                        db.execSQL(CREATE_QUES_TABLE);

                        // 遍历问题表  并插入数据
                        if (ListUtils.isNotEmpty(questionInfos)) {

                            // 批量插入sql
                            StringBuilder sql = new StringBuilder();
                            // The insert statement is built once and reused for every row with
                            // bound arguments.
                            sql.append("insert into fwwbquestioninfo ");
                            sql.append("(" +
                                    "id," +
                                    "appointmenttime, " +
                                    "backname, " +
                                    "backnum, " +
                                    "backreason, " +
                                    "backremark, " +
                                    "backtime, " +
                                    "completename, " +
                                    "completeremark, " +
                                    "completetime, " +
                                    "completetimeoutreason, " +
                                    "createname, " +
                                    "createtime, " +
                                    "fee, " +
                                    "finishremark, " +
                                    "ischange, " +
                                    "manhour, " +
                                    "needhourflag, " +
                                    "objectcode, " +
                                    "objectlocation, " +
                                    "objectname, " +
                                    "objecttype, " +
                                    "onlyid, " +
                                    "operatetime, " +
                                    "operatetype, " +
                                    "orderno, " +
                                    "passname, " +
                                    "passremark, " +
                                    "passtime, " +
                                    "question, " +
                                    "questionid, " +
                                    "remark, " +
                                    "repairdeadtime, " +
                                    "repairendtime, " +
                                    "status, " +
                                    "backimagehttpurlstr, " +
                                    "imagehttpurlstr, " +
                                    "completeimagehttpurlstr, " +
                                    "passimagehttpurlstr, " +
                                    "passimagelocalpathstr, " +
                                    "sendsinglehttpurlstr, " +
                                    "passimagenamesstr" +
                                    ") values (");
                            // 42 placeholders, one per column listed above; this count and the
                            // argument array below must stay equal and in the same order, or
                            // execSQL fails or shifts values into the wrong columns.
                            for (int c = 0; c < 42; c++) {
                                sql.append(c == 0 ? "?" : ",?");
                            }
                            sql.append(")");
                            String insertSql = sql.toString();

                            // All inserts share one transaction: if any insert throws,
                            // endTransaction runs without setTransactionSuccessful, so none of the
                            // rows are kept, and the exception skips the file deletion and ends in
                            // doOnError.
                            db.beginTransaction();
                            try {
                            for (int n = 0; n < questionInfos.size(); n++) {

                                // 设置问题ID
                                FWWBQuestionInfo info = questionInfos.get(n);
                                // The parsed id is copied into questionId and also written
                                // explicitly as the row's primary key, so a repeated id in the
                                // file makes its insert throw.
                                info.questionId = info.id;

                                // 设置各种url集合
                                if (ListUtils.isNotEmpty(info.backImageHttpUrl)) {
                                    // Each setter is given the list already held in its own field;
                                    // only the matching Str values, not the lists, are written to
                                    // the row below.
                                    info.setBackImageHttpUrl(info.backImageHttpUrl);
                                }
                                if (ListUtils.isNotEmpty(info.imageHttpUrl)) {
                                    info.setImageHttpUrl(info.imageHttpUrl);
                                }
                                if (ListUtils.isNotEmpty(info.completeImageHttpUrl)) {
                                    info.setCompleteImageHttpUrl(info.completeImageHttpUrl);
                                }
                                if (ListUtils.isNotEmpty(info.passImageHttpUrl)) {
                                    info.setPassImageHttpUrl(info.passImageHttpUrl);
                                }
                                if (ListUtils.isNotEmpty(info.sendSingleHttpUrl)) {
                                    info.setSendSingleHttpUrl(info.sendSingleHttpUrl);
                                }
                                if (ListUtils.isNotEmpty(info.passImageLocalPath)) {
                                    info.setPassImageLocalPath(info.passImageLocalPath);
                                }
                                if (ListUtils.isNotEmpty(info.passImageNames)) {
                                    info.setPassImageNames(info.passImageNames);
                                }

                                // 插入该条数据
                                db.execSQL(insertSql, new Object[]{
                                        info.id,
                                        info.appointmentTime,
                                        String.valueOf(info.backName),
                                        info.backNum,
                                        String.valueOf(info.backReason),
                                        String.valueOf(info.backRemark),
                                        info.backTime,
                                        String.valueOf(info.completeName),
                                        String.valueOf(info.completeRemark),
                                        info.completeTime,
                                        String.valueOf(info.completeTimeOutReason),
                                        String.valueOf(info.createName),
                                        info.createTime,
                                        String.valueOf(info.fee),
                                        String.valueOf(info.finishRemark),
                                        info.isChange,
                                        String.valueOf(info.manHour),
                                        (info.needHourFlag ? 1 : 0),
                                        String.valueOf(info.objectCode),
                                        String.valueOf(info.objectLocation),
                                        String.valueOf(info.objectName),
                                        info.objectType,
                                        info.onlyId,
                                        info.operateTime,
                                        info.operateType,
                                        String.valueOf(info.orderNo),
                                        String.valueOf(info.passName),
                                        String.valueOf(info.passRemark),
                                        info.passTime,
                                        String.valueOf(info.question),
                                        info.questionId,
                                        String.valueOf(info.remark),
                                        info.repairDeadTime,
                                        info.repairEndTime,
                                        info.status,
                                        String.valueOf(info.backImageHttpUrlStr),
                                        String.valueOf(info.imageHttpUrlStr),
                                        String.valueOf(info.completeImageHttpUrlStr),
                                        String.valueOf(info.passImageHttpUrlStr),
                                        String.valueOf(info.passImageLocalPathStr),
                                        String.valueOf(info.sendSingleHttpUrlStr),
                                        String.valueOf(info.passImageNamesStr)
                                });
                            }

                            XLog.d("承建商协同 房屋维保--->,saveAllData 问题表循环 结束");

                            // 执行问题SQL
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                            XLog.d("承建商协同 房屋维保--->,saveAllData 问题表SQL执行 结束");
                        }
                    }

                    // 读取完成就删除所有数据
                    FileUtils.deleteFile(downalodTxtPath);

                    // true is emitted only after the delete; an exception anywhere earlier ends
                    // the stream with an error instead.
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e(TAG + " saveAllData:  调用出错", throwable))
                .subscribe(mSubscriber);
    }
}
