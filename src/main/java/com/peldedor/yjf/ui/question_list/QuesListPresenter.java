/*
 * Presenter for a list of repair questions kept in local storage: it fetches room records, pages
 * through QuestionTabInfo rows filtered by batch, unit, optional room or acceptance item, status
 * and a keyword, and counts those rows per status. Lists are loaded through QuesCacheMgr and rooms
 * through CommonMgr, each with a ProgressSubscriber callback, while the counts run on an RxJava io
 * thread and are delivered on the Android main thread. A result reaches the IQuesListView only if
 * hasView() is true when it arrives. The pageIndex field is the only state shared between calls,
 * so list requests depend on the order of refresh and non-refresh calls.
 */
package com.peldedor.yjf.ui.question_list;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.AccQuestionResultInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.QuesState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * des:报修列表
 */
class QuesListPresenter extends BasePresenter<IQuesListView> {


    /**
     * Page number of the latest list request, starting at 1. loadData resets it to 1 on a refresh
     * and adds one before every other request, so the calls refresh, more, more ask for pages 1, 2
     * and 3. The same counter serves all question types and states, so switching filters without a
     * refresh continues from the current page number.
     */
    private int pageIndex = 1;

    public QuesListPresenter() {
    }

    /**
     * 获取房间信息
     */
    public void getRoomInfo(Context context, String batchId, String buildsTabInfoId, String roomId) {
        // Looks up room records whose batch, building unit and room ids equal the three arguments,
        // bound in that order to the three placeholders. ProgressSubscriber is built with the
        // context and wraps the listener that receives the list.
        CommonMgr.getInstance().getList(RoomTabInfo.class, new ProgressSubscriber(new SubscriberOnNextListener<List<RoomTabInfo>>() {
            @Override
            public void onNext(List<RoomTabInfo> result) {
                // The rooms reach the view only if one is still attached when the query completes;
                // otherwise the result is dropped.
                if (hasView()) {
                    getView().getRoomInfoResult(result);
                }
            }
        }, context), "batchId = ? and buildingUnitId = ? and roomId = ? ", batchId, buildsTabInfoId, roomId);
    }

    /**
     * 加载数据
     *
     * @param questionType
     * @param batchId
     * @param unitId
     * @param quesState
     * @param keyword
     */
    public void loadData(Context context, int questionType, String batchId, String unitId, String roomId, AccQuestionResultInfo accQuestionEntity, boolean isRefresh, QuesState quesState, String keyword) {
        // Wraps the keyword in percent signs so each LIKE clause matches it anywhere in the text;
        // for example, keyword pipe gives %pipe%, which matches water pipe leak. A null keyword
        // becomes %null% through string concatenation.
        String keyword2 = "%" + keyword + "%";
        // The page counter moves before the query is issued, so the value bound below is already
        // the page being requested; a first call with isRefresh false asks for page 2, because the
        // field starts at 1.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // questionType selects the filter set: 2 filters by batch, unit and room, 3 adds the
        // acceptance project and question ids, and every other value filters only by batch and
        // unit and adds a sort order.
        if (questionType == 2) {//问题库
            // QuesState.All becomes status != UNKNOW, so every row except those with the UNKNOW
            // status is listed; any other state matches its own status value exactly.
            if (quesState == QuesState.All) {
                // Bind values follow the placeholder order: batch, unit, room and status, then the
                // same wrapped keyword four times for the four LIKE columns. The leading string
                // concatenation turns each value into a String argument.
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            // isRefresh, captured from the loadData call, is passed along with the
                            // page of rows.
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), "batchId = ? AND buildingUnitId = ? AND roomId = ? AND status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                        "" + batchId,
                        "" + unitId,
                        "" + roomId,
                        "" + QuesState.UNKNOW.getStatus(),
                        keyword2, keyword2, keyword2, keyword2);
            } else {
                // Same query as the All case, except that status = ? is bound to the chosen
                // state's own status value.
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), "batchId = ? AND buildingUnitId = ? AND roomId = ? AND status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                        "" + batchId,
                        "" + unitId,
                        "" + roomId,
                        "" + quesState.getStatus(),
                        keyword2, keyword2, keyword2, keyword2);
            }
        } else if (questionType == 3) {//验收问题库
            // This path reads acceptanceProjectId and acceptanceQuestionId directly from
            // accQuestionEntity, so the caller must pass a non-null entity for questionType 3;
            // queryCount checks for null, but loadData does not.
            if (quesState == QuesState.All) {
                // There are ten bind values: batch, unit, room, acceptance project, acceptance
                // question, status and four keywords. The condition is written as two string
                // pieces joined with +, and the argument order must match the placeholder order
                // across both pieces.
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), "batchId = ? AND buildingUnitId = ? AND roomId = ? AND acceptanceProjectId = ?" +
                                "AND acceptanceQuestionId = ? AND status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                        "" + batchId,
                        "" + unitId,
                        "" + roomId,
                        "" + accQuestionEntity.acceptanceProjectId,
                        "" + accQuestionEntity.acceptanceQuestionId,
                        "" + QuesState.UNKNOW.getStatus(),
                        keyword2, keyword2, keyword2, keyword2);
            } else {
                // Identical to the All branch above, except that the status placeholder takes the
                // own value of quesState.
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), "batchId = ? AND buildingUnitId = ? AND roomId = ? AND acceptanceProjectId = ?" +
                                "AND acceptanceQuestionId = ? AND status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                        "" + batchId,
                        "" + unitId,
                        "" + roomId,
                        "" + accQuestionEntity.acceptanceProjectId,
                        "" + accQuestionEntity.acceptanceQuestionId,
                        "" + quesState.getStatus(),
                        keyword2, keyword2, keyword2, keyword2);
            }

        } else {//工作台
            // Workbench lists ignore roomId and accQuestionEntity and search the whole building
            // unit within the batch.
            if (quesState == QuesState.All) {
                // For All, the sort is newest createTime first. It is written into the condition
                // text itself, so the order by clause must stay at the end of the string with
                // nothing appended after it.
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), "batchId = ? AND buildingUnitId = ? AND status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?) order by createTime desc",
                        "" + batchId,
                        "" + unitId,
                        "" + QuesState.UNKNOW.getStatus(),
                        keyword2, keyword2, keyword2, keyword2);
            } else {
                // The condition is kept in a variable so that the sort clause for the chosen state
                // can be appended before it is passed on.
                String sql = "batchId = ? AND buildingUnitId = ? AND status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)";
                // Each state sorts by the time column of its own stage, newest first: TOBE_FAX by
                // createTime, FAXING by repairEndTime, FAXED by completeTime and FINSH by
                // passTime. For example, FAXING yields a condition ending in LIKE ?) order by
                // repairEndTime desc. Any other state gets no order clause.
                if (quesState == QuesState.TOBE_FAX) {//待上传
                    sql += " order by createTime desc";
                } else if (quesState == QuesState.FAXING) {//维修中
                    sql += " order by repairEndTime desc";
                } else if (quesState == QuesState.FAXED) {//待验收
                    sql += " order by completeTime desc";
                } else if (quesState == QuesState.FINSH) {//已验收
                    sql += " order by passTime desc";
                }
                // Unlike the other calls, the condition and its seven bind values are collected in
                // one array with the condition first. Passing the array to the varargs parameter
                // gives getList the same sequence that the other calls list inline.
                String[] args = {
                        "" + sql,
                        "" + batchId,
                        "" + unitId,
                        "" + quesState.getStatus(),
                        "" + keyword2,
                        "" + keyword2,
                        "" + keyword2,
                        "" + keyword2,
                };
                QuesCacheMgr.getInstance().getList(QuestionTabInfo.class, pageIndex, new ProgressSubscriber(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> result) {
                        if (hasView()) {
                            getView().loadResult(isRefresh, result);
                        }
                    }
                }, context), args);
            }
        }


    }

    /**
     * 获取数量
     */
    public void setCount(int questionType, String batchId, String unitId, String roomId, AccQuestionResultInfo accQuestionEntity, String keyword) {
        // Counts are always requested with QuesState.All, the only state for which queryCount
        // fills in any numbers.
        queryCount(questionType, batchId, unitId, roomId, accQuestionEntity, QuesState.All, keyword);
    }

    /**
     * Runs five querySize counts (all, to be uploaded, in repair, repaired and finished) for one
     * filter set and delivers them together in one QuesCountEntity. The queries run on
     * Schedulers.io() and the result is observed on the Android main thread, so the database work
     * stays off the UI thread while the view update happens on it.
     */
    private void queryCount(int questionType, String batchId, String unitId, String roomId, AccQuestionResultInfo accQuestionEntity, QuesState finalQuesState, String keyword) {
        // Uses the same percent wrapping as loadData, so the counts cover the rows that loadData
        // lists for the same keyword and filters.
        String keyword2 = "%" + keyword + "%";
        Observable.create(new ObservableOnSubscribe<QuesCountEntity>() {
            @Override
            public void subscribe(ObservableEmitter<QuesCountEntity> emitter) throws Exception {
                // Fields not assigned below keep the values that QuesCountEntity starts with; for
                // any finalQuesState other than All, this unfilled entity is what gets emitted.
                QuesCountEntity resultEntity = new QuesCountEntity();
                if (finalQuesState == QuesState.All) {
                    // Each branch uses the same filter as the matching loadData branch. allCount
                    // uses status != UNKNOW, and the other four counts use status = TOBE_FAX,
                    // FAXING, FAXED and FINSH in turn. The final else branch, taken for every type
                    // other than 2 and 3, leaves out roomId and has no order clause.
                    if (questionType == 2) {//问题库
                        String sql = "batchId = ? and buildingUnitId = ? and roomId = ? and status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)";
                        //全部
                        resultEntity.allCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class, sql, batchId, unitId, roomId, "" + QuesState.UNKNOW.getStatus(), keyword2, keyword2, keyword2, keyword2);
                        //待上传
                        resultEntity.tobeCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + QuesState.TOBE_FAX.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //维修中
                        resultEntity.doingCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + QuesState.FAXING.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //已维修
                        resultEntity.doneCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + QuesState.FAXED.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //已完成
                        resultEntity.finshCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + QuesState.FINSH.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                    } else if (questionType == 3) {//验收问题库
                        if (accQuestionEntity == null) {
                            // Without an acceptance entity there are no ids to bind, so the
                            // unfilled entity is emitted and the stream completes at once. The
                            // return keeps the code from also reaching the emit at the end of
                            // subscribe.
                            emitter.onNext(resultEntity);
                            emitter.onComplete();
                            return;
                        }
                        // Ten placeholders, bound as batch, unit, room, acceptance project id,
                        // acceptance question id, status and four keywords; the four later counts
                        // reuse this layout with only the status value changed.
                        String sql = "batchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ? and status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)";
                        //全部
                        resultEntity.allCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class, sql,
                                        batchId,
                                        unitId,
                                        roomId,
                                        "" + accQuestionEntity.acceptanceProjectId,
                                        "" + accQuestionEntity.acceptanceQuestionId,
                                        "" + QuesState.UNKNOW.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                        //待上传
                        resultEntity.tobeCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + accQuestionEntity.acceptanceProjectId,
                                "" + accQuestionEntity.acceptanceQuestionId,
                                "" + QuesState.TOBE_FAX.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //维修中
                        resultEntity.doingCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + accQuestionEntity.acceptanceProjectId,
                                "" + accQuestionEntity.acceptanceQuestionId,
                                "" + QuesState.FAXING.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //已维修
                        resultEntity.doneCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + accQuestionEntity.acceptanceProjectId,
                                "" + accQuestionEntity.acceptanceQuestionId,
                                "" + QuesState.FAXED.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);
                        //已完成
                        resultEntity.finshCount = CommonMgr.getInstance().querySize(QuestionTabInfo.class, "batchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ? and status = ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                batchId,
                                unitId,
                                roomId,
                                "" + accQuestionEntity.acceptanceProjectId,
                                "" + accQuestionEntity.acceptanceQuestionId,
                                "" + QuesState.FINSH.getStatus(),
                                keyword2, keyword2, keyword2, keyword2);

                    } else {

                        //全部
                        resultEntity.allCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class,
                                        "batchId = ? AND buildingUnitId = ? AND status != ? AND (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                        batchId,
                                        unitId,
                                        "" + QuesState.UNKNOW.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                        //待上传
                        resultEntity.tobeCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class,
                                        "batchId = ? and buildingUnitId = ? and status = ? AND  (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                        batchId,
                                        unitId,
                                        "" + QuesState.TOBE_FAX.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                        //维修中
                        resultEntity.doingCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class,
                                        "batchId = ? and buildingUnitId = ? and status = ? AND  (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                        batchId,
                                        unitId,
                                        "" + QuesState.FAXING.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                        //已维修
                        resultEntity.doneCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class,
                                        "batchId = ? and buildingUnitId = ? and status = ? AND  (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                        batchId,
                                        unitId,
                                        "" + QuesState.FAXED.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                        //已完成
                        resultEntity.finshCount =
                                CommonMgr.getInstance().querySize(QuestionTabInfo.class,
                                        "batchId = ? and buildingUnitId = ? and status = ? AND  (buildingRoomFullName LIKE ? OR createName LIKE ? OR questionItemFullName LIKE ? OR questionItemDescription LIKE ?)",
                                        batchId,
                                        unitId,
                                        "" + QuesState.FINSH.getStatus(),
                                        keyword2, keyword2, keyword2, keyword2);
                    }

                }
                // One emission carries all five counts, so the view is updated once per queryCount
                // call, not once per query.
                emitter.onNext(resultEntity);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSubscriber(new SubscriberOnNextListener<QuesCountEntity>() {
            @Override
            public void onNext(QuesCountEntity resultEntity) {
                // Runs on the main thread because of observeOn; the counts are dropped if the view
                // is gone by then.
                if (hasView()) {
                    getView().setCountResult(resultEntity);
                }
            }
        }));

    }
}
