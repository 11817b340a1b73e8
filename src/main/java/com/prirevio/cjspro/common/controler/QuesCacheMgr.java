/*
 * Keeps a local cache of question records for the current user and project, and offers
 * asynchronous counts, paged queries, updates, deletions and bulk imports over them. Almost every
 * public method wraps its work in an RxJava Observable that runs on the io scheduler, delivers the
 * result to the caller's subscriber on the Android main thread, and logs errors through XLog.
 * Filtered reads go through createCondition, which builds a LitePal where-array whose first
 * element is the SQL clause and whose remaining elements are the bound arguments; getCount and
 * getQuestionInfo share it. setSvaePath must run before getFileSize, because it sets the static
 * cachePath. Rows flagged isChange = 1 are read by queryChangeQuesInfo and turned into upload
 * payloads by getQuesUploadParam.
 */
package com.prirevio.cjspro.common.controler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.model.HttpEntity_UploadResource;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.SearchItemInfo;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.main.PayWorkUpLoadParam;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.utils.FileUtils;
import com.prirevio.cjspro.utils.ListUtils;
import com.peldedor.jsonparser.NativeLib;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuesCacheMgr {
    private static final String TAG = "QuesCacheMgr";

    /**
     * Lazily created single instance; getInstance is synchronized, so concurrent first calls still
     * produce one object.
     */
    private static QuesCacheMgr quesCacheMgr;
    /**
     * Static and null until setSvaePath runs; getFileSize builds a File from it, and java.io.File
     * throws NullPointerException for a null path.
     */
    private static String cachePath;    //工洽问题缓存路径
    private static String quesSavaPath; //问题文件保存路径
    private boolean isHasData = false;//判断问题表中是否有数据
    public static final String QUES_FILE_NAME = "ques.txt";
    public static String QuesIsChanged = "ques_is_changed";

    public static synchronized QuesCacheMgr getInstance(){
        if(quesCacheMgr == null){
            quesCacheMgr = new QuesCacheMgr();
        }
        return quesCacheMgr;
    }

    /**
     * 空的构造函数
     */
    private QuesCacheMgr(){}

    /**
     * 设置缓存路径和文件保存路径
     */
    public void setSvaePath(Context context, String type){
        // The type string is stored here and also used as the name of the subfolder under
        // "workwith".
        QuesIsChanged = type;
        // When external storage is mounted, the app-specific external "workwith" directory is
        // used; otherwise a "workwith" folder under the internal files directory is used.
        String state1 = Environment.getExternalStorageState();
        if(Environment.MEDIA_MOUNTED.equals(state1)){
            //如果有SD卡
            cachePath = context.getExternalFilesDir("workwith").getAbsolutePath();
            // The save path is the type-named child of cachePath; for type "t" it is
            // <cachePath>/t.
            quesSavaPath = context.getExternalFilesDir("workwith"+ File.separator+type).getAbsolutePath();
        }else{
            //没有SD卡
            cachePath = context.getFilesDir() + File.separator + "workwith";
            quesSavaPath = context.getFilesDir() + File.separator + "workwith" + File.separator + type;
        }
        File fileP = new File(quesSavaPath);
        if(!fileP.exists()){
            // mkdirs also creates the "workwith" parent when it does not exist yet.
            fileP.mkdirs();
        }
    }

    /**
     * 获取缓存文件的大小---保存的压缩文件总和
     */
    public long getFileSize(){
        // Measures the whole "workwith" folder, so the total covers the subfolders of every type
        // that setSvaePath has created.
        return FileUtils.getFileSize(new File(cachePath));
    }

    /**
     * 工作协同是否有数据发生变化（任一类型的加载状态为2即视为已改变）
     */
    public void isChanged(CustomSubscriber<Boolean> subscriber){
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The || chain short-circuits, so load states are read in order 1 to 5 and reading
            // stops at the first one equal to 2.
            boolean isChange = LoadMgr.getInstance().getLoadState(1) == 2
                    || LoadMgr.getInstance().getLoadState(2) == 2
                    || LoadMgr.getInstance().getLoadState(3) == 2
                    || LoadMgr.getInstance().getLoadState(4) == 2
                    || LoadMgr.getInstance().getLoadState(5) == 2;
            emitter.onNext(isChange);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr isChanged:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 获取全部，整改，我要反馈，退回，通过各个排序的问题数量
     */
    public void getCount(int batchType,SearchBean bean,String searchStr,CustomSubscriber<String[]> subscriber){
        // Five separate count queries share the same filters and differ only in the status clause;
        // All adds no status filter.
        Observable.create((ObservableOnSubscribe<String[]>) emitter -> {
            int allCount = LitePal.where(createCondition(batchType,QuesState.All,bean,searchStr)).count(QuestionInfo.class);
            int faXingCount = LitePal.where(createCondition(batchType,QuesState.FAXING,bean,searchStr)).count(QuestionInfo.class);
            int faXedCount = LitePal.where(createCondition(batchType,QuesState.FAXED,bean,searchStr)).count(QuestionInfo.class);
            int backCount = LitePal.where(createCondition(batchType,QuesState.BACK,bean,searchStr)).count(QuestionInfo.class);
            int finishCount = LitePal.where(createCondition(batchType,QuesState.FINSH,bean,searchStr)).count(QuestionInfo.class);
            // Array order is fixed as all, FAXING, FAXED, BACK, FINSH, and each count is sent as a
            // decimal string.
            emitter.onNext(new String[]{String.valueOf(allCount),String.valueOf(faXingCount),String.valueOf(faXedCount),String.valueOf(backCount),String.valueOf(finishCount)});
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr getCount:  调用出错",throwable))
                .subscribe(subscriber);

    }

    /**
     * 删除全部问题数据
     */
    public void deleteQuestionInfo(CustomSubscriber<Boolean> subscriber){
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            SQLiteDatabase db = Connector.getWritableDatabase();
            // Connector is used here only to obtain the database file path, and that path is
            // handed to NativeLib; the emitted value is whatever NativeLib returns.
            boolean succeed = NativeLib.deleteAllQuestionInfoRecords(db.getPath());
            emitter.onNext(succeed);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr deleteQuestionInfo:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 更新单个数据
     */
    public void updateQuestionInfo(QuestionInfo info,ProgressSubscriber<Boolean> callBack){
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Updates the row whose id matches the record's own id.
            int n = info.update(info.id);
            // Reports true for any n of 0 or more, so an update that matched no row still emits
            // true.
            emitter.onNext(n > -1);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr updateQuestionInfo:  调用出错",throwable))
                .subscribe(callBack);
    }

    /**
     * Batch form of the update: the per-row counts are not checked, and true is emitted even when
     * ListUtils reports the list as empty.
     */
    public void updateQuestionInfo(List<QuestionInfo> infos,ProgressSubscriber<Boolean> callBack){
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if(ListUtils.isNotEmpty(infos)){
                for(int i=0;i<infos.size();i++){
                    infos.get(i).update(infos.get(i).id);
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr updateQuestionInfo:  调用出错",throwable))
                .subscribe(callBack);
    }

    /**
     * 分页查询问题，每页10条
     */
    public void getQuestionInfo(int batchType,QuesState quesState,SearchBean bean,String searchStr,int page, ProgressSubscriber<List<QuestionInfo>> subscriber){
        Observable.create((ObservableOnSubscribe<List<QuestionInfo>>) emitter -> {
            // Pages are numbered from 1 with 10 rows each: page 1 uses offset 0, and page 3 uses
            // offset 20 with limit 10.
            List<QuestionInfo> infos = LitePal.where(createCondition(batchType,quesState,bean,searchStr)).offset((page-1)*10).limit(10).find(QuestionInfo.class);
            emitter.onNext(infos);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr getQuestionInfo:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 查询条件
     */
    private List<String> createCondition(int batchType, QuesState quesState,SearchBean bean,String searchStr) {
        // Element 0 holds the clause and every later element binds its "?" placeholders in order;
        // operateType != 11 excludes every row whose operateType is 11.
        List<String> list = new ArrayList<>();
        list.add("onlyId = ? and batchType = ? and operateType != ?");
        list.add(UserMgr.getInstance().getUidAndProjectId() + "");
        list.add(batchType + "");
        list.add("11");

        // Each filter below rewrites element 0 by appending its clause and adds its arguments at
        // the end of the list, so placeholder order and argument order stay aligned.
        if(quesState != QuesState.All){
            String condition0 = list.get(0) + " and status = ?";
            list.remove(0);
            list.add(0,condition0);
            list.add(quesState.getStatus() + "");
        }
        if(StringUtils.isNotEmpty(searchStr)){
            // Wraps the text for a substring LIKE match, for example "A12" becomes "%A12%", and
            // the same value is bound once for each of the five columns.
            searchStr = "%"+searchStr+"%";
            String condition0 = list.get(0) + " and (questionNo like ? or busBuildingRoomName like ? or questionItemDescription like ? or busQuestionItemName like ? or createName like ?)";
            list.remove(0);
            list.add(0, condition0);
            list.add(searchStr);
            list.add(searchStr);
            list.add(searchStr);
            list.add(searchStr);
            list.add(searchStr);
        }

        //加急
        if (bean != null) {
            // The value "-1" means no urgency filter; any other value must equal urgencySourceId.
            if (!StringUtils.equalsStr(bean.jiJi, "-1")) {
                String condition1 = list.get(0) + " and urgencySourceId = ?";
                list.remove(0);
                list.add(0, condition1);
                list.add(bean.jiJi);
            }
            //超时
            if (!StringUtils.equalsStr(bean.chaoShi, "-1")) {
                String condition2;
                // "1" selects overdue rows: status 10, 13 or 11 with a set deadline (repairEndTime
                // > 0) earlier than now, or status 12 or 14 completed after a set deadline. The
                // eight arguments are added in placeholder order.
                if (bean.chaoShi.equals("1")) {
                    condition2 = list.get(0) + " and ((status in (?,?,?) and repairEndTime < ? and repairEndTime > ?) or (status in (?,?) and completeTime > repairEndTime and repairEndTime > ?))";
                    list.add("10");
                    list.add("13");
                    list.add("11");
                    list.add(System.currentTimeMillis()+"");
                    list.add("0");
                    list.add("12");
                    list.add("14");
                    list.add("0");

                } else {
                    // Any other value selects rows that are not overdue: no deadline
                    // (repairEndTime = 0), status 10, 13 or 11 with the deadline at or after now,
                    // or status 12 or 14 completed by the deadline.
                    condition2 = list.get(0) + " and (repairEndTime = ? or (status in (?,?,?) and repairEndTime >= ?) or (status in (?,?) and completeTime <= repairEndTime))";
                    list.add("0");
                    list.add("10");
                    list.add("13");
                    list.add("11");
                    list.add(System.currentTimeMillis()+"");
                    list.add("12");
                    list.add("14");
                }
                // The clause is replaced only after its arguments are added; this still works
                // because the arguments are appended at the end, after those of the earlier
                // filters.
                list.remove(0);
                list.add(0, condition2);
            }
            //楼宇id
            List<SearchItemInfo.BatchBuildingBean.BuildingBean> buildingBeans = bean.buildingBeans;
            if (ListUtils.isNotEmpty(buildingBeans)) {
                // Builds one placeholder per building and binds each virtualBuildingId; three
                // buildings give "in (?,?,?)". A null or empty list adds no building filter.
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < buildingBeans.size(); i++) {
                    if (i == (buildingBeans.size() - 1)) {
                        ids.append("?");
                    } else {
                        ids.append("?,");
                    }
                    list.add(buildingBeans.get(i).virtualBuildingId + "");
                }
                String condition3 = list.get(0) + " and virtualBuildingId in (" + ids.toString() + ")";
                list.remove(0);
                list.add(0, condition3);
            }
        }

        String strOrder = "";
        // The sort is appended to the clause text itself, so it travels inside element 0; the
        // column is chosen by state, and any other state gets no ORDER BY.
        if(quesState == QuesState.All || quesState == QuesState.FAXING){
            strOrder = list.get(0) + " ORDER BY createTime DESC";
        } else if(quesState == QuesState.FAXED){
            strOrder = list.get(0) + " ORDER BY completeTime DESC";
        } else if(quesState == QuesState.BACK){
            strOrder = list.get(0) + " ORDER BY backTime DESC";
        } else if(quesState == QuesState.FINSH){
            strOrder = list.get(0) + " ORDER BY passTime DESC";
        } else {
            strOrder = list.get(0);
        }
        list.remove(0);
        // The returned list has the finished clause at index 0, followed by all arguments in
        // placeholder order.
        list.add(0,strOrder);
        return list;
    }

    /**
     * 清除删除库中缓存的图片，包含压缩的、实际压缩的
     */
    public void deleteImg(CustomSubscriber subscriber){
        // The result of each delete is ignored, and true is always emitted once both calls return.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->{
                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                FileUtils.deleteFile(AppConfig.upLoadImgZip);
                emitter.onNext(true);
                emitter.onComplete();
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr getQuestionInfo:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 向数据表中添加历史问题数据
     */
    public void createQuestionInfo(List<QuestionInfo> infos,CustomSubscriber<Boolean> subscriber){
        // When infos is null, no Observable is created, so the subscriber receives no event at
        // all.
        if(infos != null){
            Observable.create((ObservableOnSubscribe<Boolean>) emitter ->{
                        // isHasData is set only after saveAll returns without throwing.
                        LitePal.saveAll(infos);
                        isHasData = true;
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> XLog.e("QuesCacheMgr createQuestionInfo:  调用出错",throwable))
                    .subscribe(subscriber);
        }
    }

    /**
     * 添加图片
     */
    private void addImgList(List<String> imgs, String path) {
        // Empty or null paths are skipped, so the list holds only non-empty entries.
        if (StringUtils.isNotEmpty(path)) {
            imgs.add(path);
        }
    }

    /**
     * 将变化的数据取出来，以数据表的实体类返回
     */
    public void getChangeQuesInfo(int batchType,CustomSubscriber<List<QuestionInfo>> subscriber){
        Observable.create((ObservableOnSubscribe<List<QuestionInfo>>) emitter ->{
                    // Uses the same query as the upload path, so the screen and the upload see the
                    // same set of changed rows.
                    List<QuestionInfo> changeQuess = queryChangeQuesInfo(batchType);
                    emitter.onNext(changeQuess);
                    emitter.onComplete();
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr getChangeQuesInfo:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 返回上传参数对象
     */
    public PayWorkUpLoadParam getQuesUploadParam(int batchType, HttpEntity_UploadResource.Data resourcePath){
        // Carries the project id and the last update time that LoadMgr has for this batch type;
        // resourcePath is filled only when an upload result is given.
        PayWorkUpLoadParam param = new PayWorkUpLoadParam();
        param.busProjectId = UserMgr.getInstance().getProjectId();
        param.yfQuestionUpdateTime = LoadMgr.getInstance().getUpdataTime(batchType);
        if(resourcePath != null){
            param.resourcePath = resourcePath.filePath;
        }
        List<PayWorkUpLoadParam.Data> infos = trasToUploadParamInfo(batchType);
        // yfQuestionData keeps its default when there are no changed rows to send.
        if(ListUtils.isNotEmpty(infos)){
            param.yfQuestionData = infos;
        }
        return param;
    }

    /**
     * 将需要上传的数据集合加入
     */
    private List<PayWorkUpLoadParam.Data> trasToUploadParamInfo(int batchType) {
        List<QuestionInfo> changeQuess = queryChangeQuesInfo(batchType);
        List<PayWorkUpLoadParam.Data> infos = new ArrayList<>();
        if(ListUtils.isNotEmpty(changeQuess)){
            for(int i=0;i<changeQuess.size();i++){
                // Only rows with isChange equal to 1 are converted into upload entries.
                if(changeQuess.get(i).isChange == 1){
                    QuestionInfo info = changeQuess.get(i);
                    PayWorkUpLoadParam.Data data = new PayWorkUpLoadParam.Data();
                    data.yfContractorOrderId = info.yfContractorOrderId;
                    data.operateType = info.operateType;
                    // operateType 12 always sends empty content; every other operate type sends
                    // endContent.
                    if(info.operateType == 12){
                        data.content = "";
                    }else{
                        data.content = info.endContent;
                    }
                    data.remark = info.backRemark;
                    data.operateTime = info.operateTime;
                    // A new imageLocalUrl list is created only when there are pass image names;
                    // otherwise the field keeps its default.
                    List<String> passes = info.getPassImageNames();
                    if(ListUtils.isNotEmpty(passes)){
                        data.imageLocalUrl = new ArrayList<>();
                        data.imageLocalUrl.addAll(passes);
                    }
                    infos.add(data);
                }
            }
        }
        return infos;
    }

    /**
     * 从数据库中取出所有isChange=1的问题信息
     */
    private List<QuestionInfo> queryChangeQuesInfo(int batchType) {
        // All arguments are bound as strings; batchType 2 is bound as "2", and isChange must equal
        // "1".
        return LitePal.where("onlyId = ? and batchType = ? and isChange = ?", UserMgr.getInstance().getUidAndProjectId() + "", batchType+"", "1").find(QuestionInfo.class);
    }

    /**
     * 按问题id（yfContractorOrderId）查询问题对象；没有该问题时不发送数据，直接完成
     */
    public void queryQuesFromId(int quesId,CustomSubscriber<QuestionInfo> cutomSubscriber){
        Observable.create((ObservableOnSubscribe<QuestionInfo>) emitter ->{
                            // Only the first matching row is emitted; when there is no match, only
                            // onComplete reaches the subscriber and onNext is never called.
                            List<QuestionInfo> infos = LitePal.where("onlyId = ? and yfContractorOrderId = ?", UserMgr.getInstance().getUidAndProjectId()+"", quesId+"").find(QuestionInfo.class);
                            if(ListUtils.isNotEmpty(infos)){
                                emitter.onNext(infos.get(0));
                            }
                            emitter.onComplete();
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr queryQuesFromId:  调用出错",throwable))
                .subscribe(cutomSubscriber);
    }

    /**
     * 从传回的实体类中，寻找到需要更新的问题的对象
     */
    public void queryQuesFromIds(int batchType,List<Integer> quesIds,CustomSubscriber<List<QuestionInfo>> cutomSubscriber){
        Observable.create((ObservableOnSubscribe<List<QuestionInfo>>) emitter ->{
                    if(ListUtils.isNotEmpty(quesIds)){
                        // The array holds the clause, the owner id, the batch type, and then one
                        // id per placeholder; ids [5, 9] give five elements and "in (?,?)".
                        String[] params = new String[quesIds.size()+3];
                        params[0] = "onlyId = ? and batchType = ? and yfContractorOrderId in ("+getDouHao(quesIds.size())+")";
                        params[1] = UserMgr.getInstance().getUidAndProjectId()+"";
                        params[2] = batchType+"";
                        for(int i=0;i<quesIds.size();i++){
                            params[i+3] = quesIds.get(i) + "";
                        }
                        List<QuestionInfo> infos = LitePal.where(params).find(QuestionInfo.class);
                        emitter.onNext(infos);
                    }else{
                        // An empty or null id list emits an empty list without querying the
                        // database.
                        emitter.onNext(new ArrayList<>());
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr queryQuesFromIds:  调用出错",throwable))
                .subscribe(cutomSubscriber);
    }

    /**
     * Returns size placeholders joined by commas: 3 gives "?,?,?", and 0 gives an empty string.
     */
    private String getDouHao(int size) {
        StringBuilder doHaos = new StringBuilder();
        for(int i=0;i<size;i++){
            if(i == size-1){
                doHaos.append("?");
            }else{
                doHaos.append("?,");
            }
        }
        return doHaos.toString();
    }

    /**
     * 下载的压缩包数据解压后添加到数据表中
     */
    public void saveAllData(int batchType, ResourceInfo resourceInfo, String loadPath, DownloadProgress callback, CustomSubscriber subscriber) {
        // Reads the search-item JSON from loadPath/dataLocalUrl, parses it with fastjson, stores
        // it through SearchItemMgr for this batch type, then replaces this owner's question rows
        // for the batch type with rows imported from the question file.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->{
                            String json = FileUtils.readFileContent(loadPath + File.separator + resourceInfo.dataLocalUrl);
                            XLog.d("承建商协同--->,基础表序列化开始");
                            // The progress callback runs on the io thread, not the main thread, at
                            // the steps 40, 55, 70 and 100.
                            callback.onProgress(40);
                            SearchItemInfo searchItemInfo = JSON.parseObject(json,SearchItemInfo.class);
                            callback.onProgress(55);
                            XLog.d("承建商协同--->,基础表序列化完成");
                            SearchItemMgr.getInstance(batchType).setData(searchItemInfo);
                            callback.onProgress(70);
                            XLog.d("承建商协同--->,基础表保存完成");
                            //将问题数据保存到表中
                            SQLiteDatabase db = Connector.getWritableDatabase();
                            // The old rows for this owner and batch type are deleted before the
                            // import, so a repeated download replaces those rows instead of adding
                            // to them.
                            NativeLib.deleteQuestionInfoRecords(db.getPath(),UserMgr.getInstance().getUidAndProjectId(),batchType);
                            // nullToEmpty keeps the path non-null; when questionLocalUrl is null,
                            // the path passed is loadPath plus a trailing separator.
                            NativeLib.parseAndInsertDBWithQuestionInfoFile(loadPath + File.separator + StringUtils.nullToEmpty(resourceInfo.questionLocalUrl),db.getPath(),UserMgr.getInstance().getUidAndProjectId());
                            callback.onProgress(100);
                            emitter.onNext(true);
                            emitter.onComplete();
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> XLog.e("QuesCacheMgr saveAllData:  调用出错",throwable))
                .subscribe(subscriber);
    }

    /**
     * 向数据表中插入数据
     */
    private void insertQues(List<QuestionInfo> infos,SQLiteDatabase db) {
        // Builds one multi-row INSERT; text fields are wrapped in single quotes and numeric fields
        // are written bare, and the value order must match the column list exactly.
        if (ListUtils.isNotEmpty(infos)) {
            StringBuilder sql = new StringBuilder("insert into questioninfo (backname, backnum, backreason, backremark, backtime, batchtype, busbuildingpartname, busbuildingroomname, busquestionitemfullname, busquestionitemname, completename, completetime, completetimeoutreason, completeremark, createname, createtime, ischange, onlyid, operatetime, operatetype, passname, passremark, passtime, previewimagelocalurl, questionitemdescription, questionno, questionreason, remark, repairendtime, status, urgencysourceid, urgencysourcename, virtualbuildingid, yfbatchname, yfcontractororderid, backimagehttpurlstr, imagehttpurlstr, completeimagehttpurlstr, passimagehttpurlstr, passimagelocalpathstr, passimagenamesstr) values ");
            for (int i = 0; i < infos.size(); i++) {
                QuestionInfo quesInfo = infos.get(i);
                //将list类型的都用String进行替换一遍
                if (ListUtils.isNotEmpty(quesInfo.backImageHttpUrl)) {
                    quesInfo.setBackImageHttpUrl(quesInfo.backImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(quesInfo.imageHttpUrl)) {
                    quesInfo.setImageHttpUrl(quesInfo.imageHttpUrl);
                }
                if (ListUtils.isNotEmpty(quesInfo.completeImageHttpUrl)) {
                    quesInfo.setCompleteImageHttpUrl(quesInfo.completeImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(quesInfo.passImageHttpUrl)) {
                    quesInfo.setPassImageHttpUrl(quesInfo.passImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(quesInfo.passImageLocalPath)) {
                    quesInfo.setPassImageLocalPath(quesInfo.passImageLocalPath);
                }
                if (ListUtils.isNotEmpty(quesInfo.passImageNames)) {
                    quesInfo.setPassImageNames(quesInfo.passImageNames);
                }

                // Values are joined into the SQL text directly, so the Str fields must already
                // hold their joined forms, which the setters above produce.
                sql.append("('" + quesInfo.backName + "',"
                        + quesInfo.backNum + ",'"
                        + quesInfo.backReason + "','"
                        + quesInfo.backRemark + "',"
                        + quesInfo.backTime + ","
                        + quesInfo.batchType + ",'"
                        + quesInfo.busBuildingPartName + "','"
                        + quesInfo.busBuildingRoomName + "','"
                        + quesInfo.busQuestionItemFullName + "','"
                        + quesInfo.busQuestionItemName + "','"
                        + quesInfo.completeName + "',"
                        + quesInfo.completeTime + ",'"
                        + quesInfo.completeTimeOutReason + "','"
                        + quesInfo.completeRemark + "','"
                        + quesInfo.createName + "',"
                        + quesInfo.createTime + ","
                        + quesInfo.isChange + ","
                        + quesInfo.onlyId + ","
                        + quesInfo.operateTime + ","
                        + quesInfo.operateType + ",'"
                        + quesInfo.passName + "','"
                        + quesInfo.passRemark + "',"
                        + quesInfo.passTime + ",'"
                        + quesInfo.previewImageLocalUrl + "','"
                        + quesInfo.questionItemDescription + "','"
                        + quesInfo.questionNo + "','"
                        + quesInfo.questionReason + "','"
                        + quesInfo.remark + "',"
                        + quesInfo.repairEndTime + ","
                        + quesInfo.status + ","
                        + quesInfo.urgencySourceId + ",'"
                        + quesInfo.urgencySourceName + "',"
                        + quesInfo.virtualBuildingId + ",'"
                        + quesInfo.yfBatchName + "',"
                        + quesInfo.yfContractorOrderId + ",'"
                        + quesInfo.backImageHttpUrlStr + "','"
                        + quesInfo.imageHttpUrlStr + "','"
                        + quesInfo.completeImageHttpUrlStr + "','"
                        + quesInfo.passImageHttpUrlStr + "','"
                        + quesInfo.passImageLocalPathStr + "','"
                        + quesInfo.passImageNamesStr + "')");
                // Adds a comma between rows but none after the last, so three rows give
                // "(...),(...),(...)".
                if (i != infos.size() - 1) {
                    sql.append(",");
                }
            }
            db.execSQL(sql.toString());
        }
    }

    /**
     * Receives the percentages that saveAllData reports while it imports.
     */
    public interface DownloadProgress{
        void onProgress(int progress);
    }

    /**
     * Splits a list into chunks of up to n items, with keys numbered from 1; 25 items with n = 10
     * give {1: 10, 2: 10, 3: 5}, and an empty input gives {1: []}.
     */
    public Map<Integer,List<QuestionInfo>> splitList(List<QuestionInfo> originQues,int n){
        Map<Integer,List<QuestionInfo>> queses = new HashMap<>();
        queses.put(1,new ArrayList<>());
        for(QuestionInfo info : originQues){
            // Keys run from 1 without gaps, so the key equal to the map size always points to the
            // newest chunk.
            List<QuestionInfo> qs = queses.get(queses.size());
            if(qs.size() == n){
                qs = new ArrayList<>();
                queses.put(queses.size()+1,qs);
            }
            qs.add(info);
        }
        return queses;
    }

    /**
     * 确保数据库表存在
     */
    public void ensureTableExists() {
        // Counting each table is used as the check that the table exists; any exception is logged
        // and swallowed, so the caller is never told that the check failed.
        try {
            // 通过查询表来确保表存在
            LitePal.count(QuestionInfo.class);
            LitePal.count(FWWBQuestionInfo.class);
            XLog.d("QuesCacheMgr ensureTableExists: 数据库表检查完成");
        } catch (Exception e) {
            XLog.e("QuesCacheMgr ensureTableExists: 数据库表检查失败", e);
        }
    }

}
