/*
 * Loads questions in FAXED status from the local database page by page and batch-passes chosen
 * questions, reporting both results to an IDBQuesListView. Each operation builds an RxJava
 * Observable that runs its work on the io scheduler and delivers its result on the Android main
 * thread through a ProgressSubscriber. The result is forwarded only while a view is attached.
 * loadData keeps the page counter in pageIndex, so successive non-refresh calls fetch successive
 * pages. passQues changes the given items in place, hands them to the question cache and marks
 * their building unit changed.
 */
package com.peldedor.yjf.ui.question;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class DBQuesListPresenter extends BasePresenter<IDBQuesListView> {

    /**
     * Current page number, starting at 1; reset by a refresh and advanced by each load-more call.
     */
    private int pageIndex =1;

    public DBQuesListPresenter() {}

    /**
     * An empty batchId or buildingUnitId means no filter on that column, and type ALL drops the
     * type condition; isRefresh is passed through unchanged to loadResult.
     */
    public void loadData(Context context, boolean isRefresh, ModuleType type, boolean isAsc, String batchId, String buildingUnitId, String personName, String keyword ) {
        // Appended after the closing parenthesis of the keyword group, so it is the last clause of
        // the where string given to queryList.
        final String order = isAsc ? " order by completeTime asc" : "order by completeTime desc";
        // Example: a refresh sets the page to 1, and the next two load-more calls ask for pages 2
        // and 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // The query runs on the io thread and uses the page number taken when loadData was called.
        final int queryPageIndex = pageIndex;
        Observable.create((ObservableOnSubscribe<List<QuestionTabInfo>>) emitter -> {
            int buildId = 0;
            // The default matches every row with a positive batch id: with no batchId, buildId
            // stays 0 and the condition becomes batchId > 0.
            String sqlBatchId = "batchId > ?";
            String sqlBuildingIdStrTemp;
            int sqlBuildingId = 0;
            // Same default for the building unit: buildingUnitId > 0 unless a numeric id is given.
            String sqlBuildingIdStr = " and buildingUnitId > ?";

            // An empty keyword or person name gives "%%", which LIKE matches against any non-null
            // text.
            String keywordLike = "%" + keyword + "%";
            String personNameLike = "%" + personName + "%";

            // Example: batchId "12" turns the condition into batchId = ? bound to "12". Unlike
            // buildingUnitId, this parse is not inside a try, so a non-numeric value throws inside
            // the create block and the stream ends with an error instead of a list.
            if (StringUtils.isNotEmpty(batchId)) {
                buildId = Integer.parseInt(batchId);
                sqlBatchId = "batchId = ?";
            }

            // A value that fails to parse leaves the default condition and sqlBuildingId at 0, so
            // the filter widens to all units.
            if (StringUtils.isNotEmpty(buildingUnitId)) {
                try {
                    sqlBuildingId = Integer.parseInt(buildingUnitId);
                    sqlBuildingIdStr = " and buildingUnitId = ?";
                } catch (Exception e) {
                    // not a number: keep matching all building units
                }
            }

            sqlBuildingIdStrTemp = sqlBuildingIdStr;

            List<QuestionTabInfo> quesData;
            // Arguments are bound by position, so their order must follow the placeholders:
            // status, person name, batch, building unit, then the keyword once for each of the
            // four LIKE columns.
            if (type == ModuleType.ALL) {
                quesData = CommonMgr.getInstance().queryList(QuestionTabInfo.class, queryPageIndex,
                        "status = ? and createName like ? and " + sqlBatchId + sqlBuildingIdStrTemp + " and " +
                                "(buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)" + order,
                        QuesState.FAXED.getStatus() + "",
                        personNameLike,
                        buildId + "",
                        sqlBuildingId + "",
                        keywordLike, keywordLike, keywordLike, keywordLike);
            } else {
                // Same query with an extra type = ? placed second, so type.getId() is bound right
                // after the status.
                quesData = CommonMgr.getInstance().queryList(QuestionTabInfo.class, queryPageIndex,
                        "status = ? and type = ? and createName like ? and " + sqlBatchId + sqlBuildingIdStrTemp + " and " +
                                "(buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)" + order,
                        QuesState.FAXED.getStatus() + "",
                        type.getId() + "",
                        personNameLike,
                        buildId + "",
                        sqlBuildingId + "",
                        keywordLike, keywordLike, keywordLike, keywordLike);
            }

            // The list is emitted before it is logged, and the whole page is serialized into the
            // log line.
            emitter.onNext(quesData);
            XLog.d("优交付-->待复验问题列表数据，【" + new Gson().toJson(quesData) + "】");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                //请求liebiao在主线程中显示
                .observeOn(AndroidSchedulers.mainThread())
                //订阅实现类
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {

                    @Override
                    public void onNext(List<QuestionTabInfo> list) {
                        // Results that arrive after the view has detached are dropped.
                        if (hasView())
                            getView().loadResult(isRefresh, list);
                    }
                }, context));


    }




    /**
     * Builds a new list of the five type labels on each call, with the all-types label first.
     */
    public List<String> newTypeList() {

        final List<String> quesTypeList = new ArrayList<>();
        quesTypeList.add("全部");
        quesTypeList.add("分户验收");
        quesTypeList.add("专项检查");
        quesTypeList.add("正式交付");
        quesTypeList.add("工地开发");
        return quesTypeList;
    }

    /**
     * Returns a new two-entry list on each call: the ascending label first, the descending label
     * second.
     */
    public List<String> newTimeList() {
        List<String> timeList = new ArrayList<>();
        timeList.add("顺序");
        timeList.add("倒序");
        return timeList;
    }

    /**
     * Mutates the passed QuestionTabInfo objects themselves on the io thread, so the caller's list
     * shows the new status even before the view is told.
     */
    public void passQues(Context context,final List<QuestionTabInfo> questionTabInfos) {

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                // Each item is stamped with operate type 14, the current time, isChange = 1 and
                // the FINSH status, then logged and sent through AidlSendDataManager one by one,
                // before the whole list is written to the cache.
                for (int i = 0; i < questionTabInfos.size(); i++) {
                    questionTabInfos.get(i).operateType = 14;//修改状态
                    questionTabInfos.get(i).operateTime = DateUtils.getCurrentTimeMillis();
                    questionTabInfos.get(i).isChange = 1;
                    questionTabInfos.get(i).status = QuesState.FINSH.getStatus();
                    XLog.d("优交付-->待复验问题列表，批量通过：" + JsonHelper.toJson(questionTabInfos.get(i)));
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "待复验问题列表",
                            "批量通过", "提交参数： " + JsonHelper.toJson(questionTabInfos.get(i)));
                }

                //更新数据
                QuesCacheMgr.getInstance().upDateListFromQuesNo(questionTabInfos);
                // Only the first item's buildingUnitId is marked changed; an empty list skips this
                // step yet still emits true.
                if (ListUtils.isNotEmpty(questionTabInfos)) {
                    //保存对应的分户单元更新数据状态
                    XLog.d("优交付-->待复验问题列表，批量通过，保存单元："+BuildingUnitMgr.getInstance().setChange(questionTabInfos.get(0).buildingUnitId));
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅实现类
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {

                    @Override
                    public void onNext(Boolean bool) {
                        // passQuesResult is reached only through onNext, so it is always called
                        // with true.
                        if (hasView())
                            getView().passQuesResult(true);
                    }
                }, context));

    }
}
