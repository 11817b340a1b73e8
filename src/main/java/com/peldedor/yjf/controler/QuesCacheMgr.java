/*
 * Reads and writes locally stored question records for the current user and project, and keeps
 * room and building-unit status in step when a question is deleted. Most public methods wrap a
 * database call in an Observable that runs on the io scheduler. That Observable delivers one
 * result, then completion, to the given subscriber on the Android main thread.
 * upDateListFromQuesNo instead runs directly on the calling thread. Queries go through helpers
 * inherited from BaseCacheMgr or straight through LitePal, and the class is used through one
 * lazily created shared instance.
 */
package com.peldedor.yjf.controler;

import com.alibaba.fastjson.JSON;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题缓存类
 */
public class QuesCacheMgr extends BaseCacheMgr {

    private static QuesCacheMgr quesCacheMgr;

    /**
     * Synchronized so that two threads calling this at the same time for the first time cannot
     * build two instances; later calls return the stored one.
     */
    public static synchronized QuesCacheMgr getInstance() {
        if (quesCacheMgr == null)
            quesCacheMgr = new QuesCacheMgr();
        return quesCacheMgr;
    }

    private QuesCacheMgr() {
    }

    /**
     * 同步本地数据库问题只存在的问题
     */
    public void saveQues(final BuildingUnitTabInfo info, List<QuestionTabInfo> dataList, CustomSubscriber subscriber) {
        // Hands the whole dataList to the inherited updataAllList, with a condition on the unit's
        // batchId and buildingUnitId turned into strings, then emits true; anything thrown inside
        // reaches the subscriber's error path instead, since Observable.create routes exceptions
        // there.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                updataAllList(QuestionTabInfo.class, dataList, "batchId = ? and buildingUnitId = ? ", info.batchId + "", info.buildingUnitId + "");
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 根据当前用户和自定义条件获取列表
     *
     * @param tClass
     * @param subscriber
     * @param where
     */
    public <T> void  getCreateUserList(final Class<T> tClass, CustomSubscriber subscriber, final String where) {
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                // The where text is appended directly after the onlyId placeholder, so it must
                // begin with its own connector such as and, and it must hold no further
                // placeholders because only the user-and-project key is bound.
                emitter.onNext(LitePal.where("onlyId = ? " + where, UserMgr.getInstance().getUIdAndProjectId() + "").find(tClass));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }


    /**
     * 根据问题NO获取对于问题记录
     *
     * @param subscriber
     * @param ids
     */
    public void getListFromNos(final List<String> ids, ProgressSubscriber subscriber) {
        Observable.create(new ObservableOnSubscribe<List<QuestionTabInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<QuestionTabInfo>> emitter) throws Exception {
                List<QuestionTabInfo> list = new ArrayList<>();
                // Null or empty ids skip the loop, so the subscriber receives an empty list rather
                // than null.
                if (ListUtils.isNotEmpty(ids)) {

                    for (int i = 0; i < ids.size(); i++) {

                        // One query per question number, with results appended in the order of
                        // ids; a number repeated in ids adds its records twice.
                        List<QuestionTabInfo> quesList = queryList(QuestionTabInfo.class, -1, "questionNo = ?", ids.get(i) + "");

                        if (ListUtils.isNotEmpty(quesList))
                            list.addAll(quesList);

                    }
                }

                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 由上传的问题NO更新数据库状态
     *
     * @param list
     */
    public void upDateListFromQuesNo(List<QuestionTabInfo> list) {

        // Runs synchronously on the caller's thread; each record is written back by its own id, so
        // every entry must already carry the id of its stored row.
        if (ListUtils.isNotEmpty(list)) {

            for (int i = 0; i < list.size(); i++) {

                list.get(i).update(list.get(i).id);
            }
        }
    }

    /**
     * 删除本地问题
     * <p>
     * 改问题的房间状态要 需要改变成待整改
     */
    public void deleteQuesInfo(final QuestionTabInfo info, ProgressSubscriber subscriber) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                // Logged before the delete so the full record is still recorded.
                XLog.i("本地删除问题: " + JSON.toJSONString(info));

                // The delete result is what the subscriber finally receives, whatever the room
                // handling below finds.
                int s = info.delete();


                //重置房间状态
                List<RoomTabInfo> roomList = queryList(RoomTabInfo.class, -1, "buildingUnitId = ? and roomId = ?", info.buildingUnitId + "", info.roomId + "");

                if (ListUtils.isNotEmpty(roomList)) {

                    // Only the status field of the question's module is reset, and only from DOING
                    // to TO_BE when the room has no questions left after this delete. For example,
                    // a normal-receive room whose last question was just removed returns to TO_BE,
                    // while one with a question remaining stays DOING.
                    if (info.type == ModuleType.NORMAL_RECEIVE.getId() && roomList.get(0).receiveStatus == ReceiveState.DOING.getId()) {

                        List<QuestionTabInfo> tempList = queryList(QuestionTabInfo.class, -1, "buildingUnitId = ? and roomId = ?", info.buildingUnitId + "", info.roomId + "");

                        if (ListUtils.isEmpty(tempList)) {
                            roomList.get(0).receiveStatus = ReceiveState.TO_BE.getId();
                        }

                    } else if (info.type == ModuleType.SITE_OPEN.getId() && roomList.get(0).receptionStatus == ReceptionState.DOING.getId()) {

                        List<QuestionTabInfo> tempList = queryList(QuestionTabInfo.class, -1, "buildingUnitId = ? and roomId = ?", info.buildingUnitId + "", info.roomId + "");

                        if (ListUtils.isEmpty(tempList)) {
                            roomList.get(0).receptionStatus = ReceptionState.TO_BE.getId();
                        }
                    } else {

                        // Every module type other than normal receive and site open uses
                        // roomStatus.
                        if (roomList.get(0).roomStatus == RoomState.DOING.getId()) {

                            List<QuestionTabInfo> tempList = queryList(QuestionTabInfo.class, -1, "buildingUnitId = ? and roomId = ?", info.buildingUnitId + "", info.roomId + "");

                            if (ListUtils.isEmpty(tempList)) {
                                roomList.get(0).roomStatus = RoomState.TO_BE.getId();
                            }
                        }
                    }

                    // The room is written back even when none of its fields changed.
                    roomList.get(0).update(roomList.get(0).id);

                    // Stays true only when none of the three pending-change queries below returns
                    // a row.
                    boolean result = true;

                    // 只要本地没有更新问题都为true，就修改为默认状态
                    List<QuestionTabInfo> changeList = queryList(QuestionTabInfo.class, -1, "buildingUnitId = ? and isAdd = ?", info.buildingUnitId + "", "1");

                    if (ListUtils.isNotEmpty(changeList))
                        result = false;


                    // 只要本地没有更新房间都为true，就修改为默认状态
                    List<RoomTabInfo> changeRoomList = queryList(RoomTabInfo.class, -1, "buildingUnitId = ? and isChange = ?", info.buildingUnitId + "", "1");

                    if (ListUtils.isNotEmpty(changeRoomList))
                        result = false;


                    // 只要本地没有添加问题和添加房间为true，就修改为默认状态
                    List<AccQuestionResultTab> addList = queryList(AccQuestionResultTab.class, -1, "yfBatchId = ? and isAdd = ?", info.batchId + "", "1");

                    if (ListUtils.isNotEmpty(addList))
                        result = false;


                    if (result) {

                        //最后都没更新的条件 才把状态改为上传默认
                        List<BuildingUnitTabInfo> unitInfoList = queryList(BuildingUnitTabInfo.class, -1, "buildingUnitId = ?", info.buildingUnitId + "");

                        if (ListUtils.isNotEmpty(unitInfoList)) {

                            //已修改的状态不做方式 以下按未修改阐述
                            if (unitInfoList.get(0).loadState != LoadState.UPDATE.getId()) {

                                unitInfoList.get(0).loadState = LoadState.DEFAULT.getId();

                                updataInfo(BuildingUnitTabInfo.class, unitInfoList.get(0), "buildingUnitId = ?", unitInfoList.get(0).buildingUnitId + "");

                            }

                        }

                    }


                }

                emitter.onNext(s);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 按自定义条件统计问题个数
     *
     * @param tClass
     * @param subscriber
     * @param where
     */
    public <T> void getQuesSize(final Class<T> tClass, CustomSubscriber subscriber, final String... where) {
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                // where must hold at least four items: where[0] is a clause appended after the
                // onlyId condition and "and", with exactly three placeholders, and where[1] to
                // where[3] fill them in order. Only the status column is selected.
                emitter.onNext(LitePal.where("onlyId = ? and " + where[0], UserMgr.getInstance().getUIdAndProjectId() + "", where[1], where[2], where[3]).select("status").find(tClass));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 按自定义条件统计问题
     *
     * @param tClass
     * @param subscriber
     * @param where
     */
    public <T> void getQuesList(final Class<T> tClass, CustomSubscriber subscriber, final String... where) {
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                // Same argument rules as getQuesSize, but status and roomId are selected so the
                // results can be grouped by room.
                emitter.onNext(LitePal.where("onlyId = ? and " + where[0], UserMgr.getInstance().getUIdAndProjectId() + "", where[1], where[2], where[3]).select("status,roomId").find(tClass));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }


    /**
     * 按自定义条件统计问题
     *
     * @param tClass
     * @param subscriber
     * @param where
     */
    public <T> void getQuesList(final Class<T> tClass, ProgressSubscriber subscriber, final String... where) {
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                // Same query as the CustomSubscriber overload; only the subscriber type differs,
                // so callers can pass a ProgressSubscriber.
                emitter.onNext(LitePal.where("onlyId = ? and " + where[0], UserMgr.getInstance().getUIdAndProjectId() + "", where[1], where[2], where[3]).select("status,roomId").find(tClass));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 根据条件获取数据中
     *
     * @param where
     */
    public void getListMany(CustomSubscriber subscriber, final String... where) {
        Observable.create(new ObservableOnSubscribe<List<QuestionTabInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<QuestionTabInfo>> emitter) throws Exception {

                // where goes to LitePal whole, so where[0] is the condition and the remaining
                // items are its arguments; only the id column is selected.
                emitter.onNext(LitePal.where(where).select("id").find(QuestionTabInfo.class));

                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }


}
