/*
 * Presenter for the add/edit question screen. Each method runs a local database query or save
 * through CommonMgr or another manager singleton, and its subscriber passes the result to the
 * attached IAddQuesView only while hasView() still holds. saveQues fills a new question from the
 * room record and moves the room's status for its module type from to-be to doing. It then, on an
 * IO thread, writes the room, marks the building unit changed, saves the question and raises the
 * matching AccQuestionResultTab count, reporting success on the main thread. The other methods
 * load reasons as KeyValue pairs, part ids parsed from house type image JSON, room and part rows,
 * and the contractor for given question descriptions; two helpers join KeyValue names or values
 * with commas.
 */
package com.peldedor.yjf.ui.add_question;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.ConstactorMgr;
import com.peldedor.yjf.model.HouseTypeImgInfo;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.QuestionReasonTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddQuesPresenter extends BasePresenter<IAddQuesView> {

    /**
     * 保存
     *
     * @param context              上下文
     * @param isEditQues           是否编辑(编辑就是更新,反之添加)
     * @param info                 问题信息对象
     * @param roomInfo             房间信息
     * @param acceptanceProjectId
     * @param acceptanceQuestionId
     */
    public void saveQues(Context context, final boolean isEditQues, final QuestionTabInfo info, final RoomTabInfo roomInfo, long acceptanceProjectId, long acceptanceQuestionId) {
        // Returns silently without a view or a question, so the view then gets no saveResult
        // callback; roomInfo is not checked here and is dereferenced when adding.
        if (!hasView() || info == null) {
            return;
        }
        // Only a new question takes its identity, location and creator fields from roomInfo and
        // the current user; an edit keeps the stored values and only has its status recomputed
        // below.
        if (!isEditQues) {
            info.isChange = 1;//需要被上传
            info.isAdd = 1;//新增的问题
            info.onlyId = UserMgr.getInstance().getUIdAndProjectId();//问题唯一标识
            info.acceptanceProjectId = acceptanceProjectId;
            info.acceptanceQuestionId = acceptanceQuestionId;
            info.type = roomInfo.type;
            info.batchId = roomInfo.batchId;
            info.buildingUnitId = roomInfo.buildingUnitId;
            info.buildingFloorId = roomInfo.buildingFloorId;
            info.roomId = roomInfo.roomId;
            info.houseTypeId = roomInfo.houseTypeId;
            // Each module type tracks progress in a different room field (roomStatus,
            // receptionStatus, receiveStatus); only a to-be value moves to doing, so a room
            // already doing or done keeps its state.
            if (roomInfo.type == ModuleType.ALONE_CHECK.getId()
                    || roomInfo.type == ModuleType.ALONE_RECEIVE.getId()) {
                //改变房间状态
                if (roomInfo.roomStatus == RoomState.TO_BE.getId()) {//待处理
                    roomInfo.roomStatus = RoomState.DOING.getId();//处理中;
                }
            } else if (roomInfo.type == ModuleType.SITE_OPEN.getId()) {
                if (roomInfo.receptionStatus == ReceptionState.TO_BE.getId()) {//待处理
                    roomInfo.receptionStatus = ReceptionState.DOING.getId();//处理中;
                    // Only the SITE_OPEN branch sets isChange and isJieDai on the room; the other
                    // branches change the status field without touching these flags.
                    roomInfo.isChange = 1;
                    roomInfo.isJieDai = 1;//接待需要单独标识是否被编辑
                }
            } else if (roomInfo.type == ModuleType.NORMAL_RECEIVE.getId()) {
                if (roomInfo.receiveStatus == ReceiveState.TO_BE.getId()) {//待处理
                    roomInfo.receiveStatus = ReceiveState.DOING.getId();//处理中;
                }
            }

            // The unary plus has no effect; the number is the current time in milliseconds as a
            // decimal string, so two questions created in the same millisecond get the same
            // number.
            info.questionNo = +System.currentTimeMillis() + "";//问题编号
            info.buildingRoomFullName = roomInfo.buildingRoomFullName;
            info.createName = UserMgr.getInstance().getUserName();//问题 创建人
            info.createUserId = UserMgr.getInstance().getUserId() + "";//创建人的id
            info.createTime = DateUtils.getCurrentTimeInLong();//问题创建时间
        }

        // Runs for both add and edit: nowPass equal to 1 gives the finished status, any other
        // value the to-be-faxed status.
        if (info.nowPass == 1) {
            info.status = QuesState.FINSH.getStatus();//已完成状态
        } else {
            info.status = QuesState.TOBE_FAX.getStatus();//新增个未传真状态
        }
        XLog.i("本地新增问题: " + JsonHelper.toJson(info));
        // The database work runs on Schedulers.io() and the result is observed on the main thread,
        // where ProgressSubscriber wraps the listener with the given context.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (!isEditQues) {//添加问题
                    // Persists the room row matched by roomId, including the status changes made
                    // above, before the question itself is saved.
                    CommonMgr.getInstance().updataInfo(RoomTabInfo.class, roomInfo, "roomId = ?", roomInfo.roomId + "");
                    boolean setChange = BuildingUnitMgr.getInstance().setChange(roomInfo.buildingUnitId);//修改对应楼栋为编辑
                    // Only this save result and setChange feed the reported outcome; the room
                    // update and the AccQuestionResultTab update do not affect it.
                    boolean b = info.save();//保存新增问题
                    //处理AccQuestionResultTab中对应关系
                    List<AccQuestionResultTab> list = CommonMgr.getInstance().queryList(AccQuestionResultTab.class, -1, "yfBatchId = ? and buildingUnitId = ? and roomId = ? and acceptanceProjectId = ? and acceptanceQuestionId = ?", roomInfo.batchId + "", roomInfo.buildingUnitId + "", roomInfo.roomId + "", acceptanceProjectId + "", acceptanceQuestionId + "");
                    // Only the first matching result row has its questionNum raised by one; when
                    // no row matches, the new question is not counted anywhere.
                    if (ListUtils.isNotEmpty(list)) {
                        list.get(0).questionNum++;
                        list.get(0).update(list.get(0).id);
                    }
                    XLog.d("优交付-->【编辑问题/登记问题】saveQues 保存问题【"
                            + " b == " + setChange
                            + " save == " + b
                            + "】");
                    // Emits true only when both the building unit flag and the question save
                    // succeed.
                    emitter.onNext(setChange && b ? true : false);
                } else {//编辑问题
                    // Starts at 0 and stays 0 if update throws, so a failed edit reports false.
                    int updata = 0;
                    try {
                        updata = info.update(info.id);
                        // urgencyFlag is also written by a direct SQL statement on questiontabinfo
                        // keyed by the same id; exceptions from it or from update are swallowed,
                        // so the reported result depends only on the row count from update.
                        String sql = "update questiontabinfo set urgencyflag = " + info.urgencyFlag + " where id =" + info.id;
                        Connector.getWritableDatabase().execSQL(sql);
                    } catch (Exception ex) {

                    }
                    emitter.onNext(updata > 0 ? true : false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // The view may have detached while the IO work ran, in which case the
                        // result is dropped.
                        if (hasView()) {
                            getView().saveResult(b);
                            XLog.d("优交付-->【编辑问题/登记问题】saveQues 保存问题" +
                                    "【" + b + "】");
                        }
                    }
                }, context));
    }

    /**
     * 获取施工人员
     */
    public void getContractorInfo(RoomTabInfo roomInfo, final List<QuesDescInfo> quesDescInfoList, final long buildingUnitId2) {
        // Delegates the lookup to ConstactorMgr with the room, the question descriptions and
        // buildingUnitId2; a null contractor is ignored, so the view hears nothing when none is
        // found.
        ConstactorMgr.getInstance().getConstractorList(roomInfo, quesDescInfoList, buildingUnitId2,
                new CustomSubscriber(new SubscriberOnNextListener<BusContractorTabInfo>() {
                    @Override
                    public void onNext(BusContractorTabInfo busContractorTabInfo) {
                        if (busContractorTabInfo == null) {
                            return;
                        }
                        if (hasView()) {
                            getView().getContractorInfoResult(busContractorTabInfo);
                        }
                    }
                }));
    }

    /**
     * 加载problemReasonList
     */
    public void loadInitData() {
        // Loads QuestionReasonTabInfo rows without a where clause and maps each to a KeyValue of
        // its name and its quesReasonId as a string, e.g. a reason with id 7 gets value "7".
        CommonMgr.getInstance().getList(QuestionReasonTabInfo.class,
                new CustomSubscriber(new SubscriberOnNextListener<List<QuestionReasonTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionReasonTabInfo> tabInfos) {
                        if (tabInfos == null) {
                            return;
                        }
                        List<KeyValue> list = new ArrayList<>();
                        for (int i = 0; i < tabInfos.size(); i++) {
                            list.add(new KeyValue(tabInfos.get(i).name, "" + tabInfos.get(i).quesReasonId));
                        }
                        if (hasView()) {
                            getView().loadReasonResult(list);
                        }
                    }
                }));
    }

    /**
     * 把各项的name按逗号拼成字符串
     */
    public String translateToString(List<KeyValue> listKeyValue) {
        // Joins names with commas and no trailing comma, e.g. names A, B, C give "A,B,C"; a null
        // or empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (listKeyValue != null) {
            for (int i = 0; i < listKeyValue.size(); i++) {
                if (i == listKeyValue.size() - 1) {
                    builder.append(listKeyValue.get(i).name);
                } else {
                    builder.append(listKeyValue.get(i).name + ",");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 把各项的value按逗号拼成字符串
     */
    public String translateToStringId(List<KeyValue> listKeyValue) {
        // Same join over values, so for one list the ids line up position by position with the
        // names from translateToString.
        StringBuilder builder = new StringBuilder();
        if (listKeyValue != null) {
            for (int i = 0; i < listKeyValue.size(); i++) {
                if (i == listKeyValue.size() - 1) {
                    builder.append(listKeyValue.get(i).value);
                } else {
                    builder.append(listKeyValue.get(i).value + ",");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 获取partid
     */
    public void getPartIds(Context context, long houseTypeId) {
        // Queries house type rows with this houseTypeId, parses each row's houseTypeImg as a JSON
        // list of HouseTypeImgInfo and collects every buildingPartId under every buildingPart in
        // order, keeping duplicates. Empty lists at any level are skipped, so the view receives a
        // list that may be empty.
        CommonMgr.getInstance().getList(HouseTypeTabInfo.class,
                new ProgressSubscriber(new SubscriberOnNextListener<List<HouseTypeTabInfo>>() {
                    @Override
                    public void onNext(List<HouseTypeTabInfo> list) {
                        List<Long> partIdList = new ArrayList<>();
                        if (ListUtils.isNotEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                List<HouseTypeImgInfo> houseTypeList = JsonHelper.fromJson(list.get(i).houseTypeImg, new TypeToken<List<HouseTypeImgInfo>>() {
                                }.getType());
                                if (ListUtils.isNotEmpty(houseTypeList)) {
                                    for (int j = 0; j < houseTypeList.size(); j++) {
                                        List<HouseTypeImgInfo.BuildingPartBean> beanList = houseTypeList.get(j).buildingPart;
                                        if (ListUtils.isNotEmpty(beanList)) {
                                            for (int k = 0; k < beanList.size(); k++) {
                                                partIdList.add(beanList.get(k).buildingPartId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (hasView()) {
                            getView().getPartIdsResult(partIdList);
                        }
                    }
                }, context), "houseTypeId = ?", houseTypeId + "");
    }

    /**
     * Passes the rows matching both roomId and buildingUnitId straight to the view, whether or not
     * any were found.
     */
    public void getRoomInfo(Context context, String roomId, String buildingUnitId) {
        CommonMgr.getInstance().getList(RoomTabInfo.class,
                new ProgressSubscriber(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                    @Override
                    public void onNext(List<RoomTabInfo> list) {
                        if (hasView()) {
                            getView().getRoomInfoResult(list);
                        }
                    }
                }, context), "roomId = ? and buildingUnitId = ?", roomId, buildingUnitId);
    }

    /***
     * 获取部位信息
     * @param context
     * @param buildingUnitId
     * @param buildingPartId
     */
    public void getClickPart(Context context, String buildingUnitId, final String buildingPartId) {
        // Sends only the first matching part, and nothing at all when no row matches.
        CommonMgr.getInstance().getList(PartTabInfo.class,
                new ProgressSubscriber(new SubscriberOnNextListener<List<PartTabInfo>>() {
                    @Override
                    public void onNext(List<PartTabInfo> list) {
                        if (ListUtils.isNotEmpty(list) && hasView()) {
                            getView().getClickPartResult(list.get(0));
                        }
                    }
                }, context), "buildingUnitId = ? and buildingPartId = ?", buildingUnitId, buildingPartId);
    }

    /**
     * 获取partInfo
     */
    public void loadPartInfo(String buildingUnitId, long acceptanceProjectId) {
        // Uses CustomSubscriber rather than ProgressSubscriber, so no context is needed; the
        // matching list goes to the view unchanged.
        CommonMgr.getInstance().getList(PartTabInfo.class, -1, new CustomSubscriber(new SubscriberOnNextListener<List<PartTabInfo>>() {
            @Override
            public void onNext(List<PartTabInfo> list) {
                if (hasView()) {
                    getView().loadPartResult(list);
                }
            }
        }), "buildingUnitId = ? and acceptanceProjectId = ?", buildingUnitId + "", acceptanceProjectId + "");
    }
}
