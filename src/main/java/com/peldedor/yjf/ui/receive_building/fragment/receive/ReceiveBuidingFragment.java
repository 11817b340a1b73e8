/*
 * Shows the receive screen for one room and submits it. requestData loads the room for the room
 * and building unit given in the fragment arguments, and a RecyclerView adapter shows that room
 * with its question list. The adapter holds the same quesList and room object as this fragment, so
 * deletions here and edits typed into the adapter's header holder affect shared data. On submit,
 * the header inputs are copied into the room's receive record and the presenter persists it. The
 * presenter then calls saveRoomInfoResult, which closes the host activity. EventBus events reload
 * the room or update the signature.
 */
package com.peldedor.yjf.ui.receive_building.fragment.receive;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.SaveSignNameBean;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomReceiveInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.receive_building.fragment.adapter.ReceiveBuidingAdapter;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveBuidingFragment extends BaseFragment<ReceiveBuidingPresenter> implements IReceiveBuidingFragmentView {


    /**
     * Bound in initViewBinding from the inflated layout; it is null until initView runs.
     */
    RecyclerView rvContent;


    /**
     * Read from the fragment arguments in initView; roomId and buildingUnitId form the query
     * filter in requestData.
     */
    private String batchId;
    private String buildingUnitId;
    private String roomId;

    //问题列表
    private List<QuestionTabInfo> quesList = new ArrayList<>();
    /**
     * Created in initView around quesList. It also exposes the header holder whose inputs
     * onViewClick reads, and receives the room and signature info.
     */
    private ReceiveBuidingAdapter quesAdapter;
    /**
     * Set to the first row found by requestData, and its roomReceive is non-null after each load.
     * It stays null if no row matches, and onViewClick changes it in place before saving.
     */
    private RoomTabInfo roomInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_building;
    }

    @Override
    protected ReceiveBuidingPresenter createPresenter() {
        return new ReceiveBuidingPresenter();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void initViewBinding(View view) {
        rvContent = view.findViewById(R.id.rvContent);
    }

    /**
     * 添加点击事件
     *
     * @param view
     */
    private void addClickListener(View view) {
        // Only the submit button tvOperate is wired here; onViewClick switches on the clicked view
        // id.
        view.findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);

        // getArguments() must be non-null, so the fragment has to be created with a bundle. A
        // missing key leaves its field null.
        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");

        // The adapter gets this same list instance, so removing from quesList and then calling
        // notifyDataSetChanged updates the display without passing a new list.
        quesAdapter = new ReceiveBuidingAdapter(getContext(), quesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(quesAdapter);
        quesAdapter.setListener(new ReceiveBuidingAdapter.itemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position must index into quesList: with 3 items, positions 0 to 2 are
                // handled and 3 or more are ignored.
                if (!ListUtils.isEmpty(quesList) && position < quesList.size()) {
                    QuestionTabInfo info = quesList.get(position);

                    // Items with isAdd == 1 (newly added) open the add-question screen with their
                    // existing info; any other value opens the question detail screen.
                    if (info.isAdd == 1) {//新增
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "收楼页面", "点击新增问题");
                        NormalPayWorkJumpUtil.jumpToAddQuesActivity(getContext(), info);
                    } else {
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "收楼页面", "点击查看问题详情");
                        NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(getContext(), info);
                    }
                }
            }

            @Override
            public void onItemLongClickListener(int position) {
                if (!ListUtils.isEmpty(quesList) && position < quesList.size()) {
                    QuestionTabInfo info = quesList.get(position);

                    // Only newly added questions can be deleted; a long click on any other item
                    // does nothing.
                    if (info.isAdd == 1) {
                        showDialog("确认", "是否确定删除？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                XLog.d("优交付-->收楼，点击删除问题");
                                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "收楼页面", "点击删除问题");
                                // The list is changed only in onNext, after the cache delete
                                // succeeds, so a failed delete leaves the item on screen.
                                QuesCacheMgr.getInstance().deleteQuesInfo(info,
                                        new ProgressSubscriber(new SubscriberOnNextListener() {
                                            @Override
                                            public void onNext(Object data) {
                                                EventUtils.setEvent(getContext(), "本地删除问题");
                                                EventBus.getDefault().post(new EventMessage(10031));
                                                // remove(Object) drops the first entry equal to info
                                                // from the list shared with the adapter; the full
                                                // refresh follows because positions after it shift.
                                                quesList.remove(info);
                                                quesAdapter.notifyDataSetChanged();
                                                ToastUtils.showShort("删除成功~");
                                                XLog.d("优交付-->收楼，删除问题成功");
                                            }
                                        }, getContext()));
                            }
                        });
                    }
                }
            }
        });

    }


    /**
     * Queries the local RoomTabInfo table by roomId and buildingUnitId and puts the first match
     * into the adapter; event 10010 runs it again to refresh.
     */
    @Override
    protected void requestData() {
        //查询房间信息
        CommonMgr.getInstance().getList(RoomTabInfo.class,
                new ProgressSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                    @Override
                    public void onNext(List<RoomTabInfo> data) {
                        if (ListUtils.isNotEmpty(data)) {
                            // Only the first matching row is used; any further matches are
                            // ignored.
                            roomInfo = data.get(0);
                            // roomReceive is rebuilt from its JSON string on each load. If parsing
                            // gives null, an empty RoomReceiveInfo is used so that later writes in
                            // onViewClick do not hit a null record.
                            roomInfo.roomReceive = JsonHelper.fromJson(roomInfo.roomReceiveStr, RoomReceiveInfo.class);
                            if (roomInfo.roomReceive == null) roomInfo.roomReceive = new RoomReceiveInfo();
                            //如果签字不为空
                            if (null != roomInfo && (!TextUtils.isEmpty(roomInfo.roomReceive.signLocalName) || !TextUtils.isEmpty(roomInfo.roomReceive.signLocalUrl))) {
                                SaveSignNameBean signNameInfo = new SaveSignNameBean(true, roomInfo.roomReceive.signLocalName, roomInfo.roomReceive.signLocalUrl);
                                quesAdapter.setSignInfo(signNameInfo);
                            }
                            // Setting the room here is what makes quesAdapter.getRoomInfo()
                            // non-null, which submission requires.
                            quesAdapter.setRoomInfo(roomInfo);
                        }
                    }
                }, getContext()), "roomId = ? and buildingUnitId = ?", roomId + "", buildingUnitId + "");
    }

    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.tvOperate:
                // roomInfo may still be null if no room was found, hence the inline check.
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情: " + (roomInfo != null ? roomInfo.buildingRoomFullName : null), "收楼页面", "点击提交");
                XLog.i("本地收楼点击提交");
                RoomTabInfo roomTabInfo = quesAdapter.getRoomInfo();
                // The adapter's room was set from roomInfo in requestData, so a non-null result
                // means the writes below to roomInfo have a target.
                if (roomTabInfo != null) {
                    // Copies the meter readings, star ratings, remark and key count from the
                    // header holder into the receive record as entered; nothing is validated here.
                    roomInfo.roomReceive.electricMeterNumber = quesAdapter.getHeadHolder().etElectricCount.getText().toString();
                    roomInfo.roomReceive.waterMeterNumber = quesAdapter.getHeadHolder().etWaterCount.getText().toString();
                    roomInfo.roomReceive.mediumWaterMeterNumber = quesAdapter.getHeadHolder().etRecycleWaterCount.getText().toString();
                    roomInfo.roomReceive.gasMeterNumber = quesAdapter.getHeadHolder().etGasCount.getText().toString();
                    roomInfo.roomReceive.serviceScore = quesAdapter.getHeadHolder().starService.getMark();
                    roomInfo.roomReceive.efficiencyScore = quesAdapter.getHeadHolder().starEfficiency.getMark();
                    roomInfo.roomReceive.satisfactionScore = quesAdapter.getHeadHolder().starSatisfaction.getMark();
                    roomInfo.roomReceive.remark = quesAdapter.getHeadHolder().cevEdit.getText();
                    // Marks the room as received and changed: receiveStatus 2 on the receive
                    // record, DONE on the room, and isChange and isJiaoFu set to 1.
                    roomInfo.roomReceive.receiveStatus = 2;
                    roomInfo.isChange = 1L;
                    roomInfo.isJiaoFu = (long) 1;
                    roomInfo.receiveStatus = ReceiveState.DONE.getId();
                    roomInfo.roomReceive.keyNumber = String.valueOf(quesAdapter.getHeadHolder().avKey.getCount());
                    roomInfo.roomReceive.receiveStatus = 2;
                    roomInfo.isChange = 1L;
                    roomInfo.isJiaoFu = (long) 1;
                    roomInfo.receiveStatus = ReceiveState.DONE.getId();
                    // createTime records the moment of submission, taken from
                    // DateUtils.getCurrentTimeMillis().
                    roomInfo.roomReceive.createTime = DateUtils.getCurrentTimeMillis();

                    // The loading indicator is dismissed in saveRoomInfoResult once the presenter
                    // reports success.
                    showLoading();
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情: " + roomInfo.buildingRoomFullName, "点击提交", "提交数据： "+JsonHelper.toJson(roomInfo.roomReceive));
                    // The presenter serializes roomReceive back into roomReceiveStr before the
                    // database update.
                    getPresenter().saveRoomInfo(getContext(), roomTabInfo);
                } else {
                    ToastUtils.showShort("未查询到房间信息");
                }
                break;
        }

    }

    /**
     * Runs on the main thread, so the adapter can be updated directly from events posted on any
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

        //签字提交结果
        if (event.code == 10014) {
            // Event 10014 must carry a SaveSignNameBean in data; the cast throws for any other
            // payload.
            SaveSignNameBean signNameBean = (SaveSignNameBean) event.data;
            // The signature is applied only when it saved successfully and the adapter's room
            // already has receive data.
            if (signNameBean.isSucess && quesAdapter.getRoomInfo().roomReceive != null) {
                quesAdapter.setSignInfo(signNameBean);
            }
        } else if (event.code == 10010) {
            // Event 10010 reloads the room from the local table.
            requestData();
        }
    }


    /**
     * Called by the presenter after both the room update and the building-unit change flag
     * succeed. It posts event 10017 with true and then finishes the host, which must be a
     * BaseActivity for the cast to work.
     */
    @Override
    public void saveRoomInfoResult(int result) {
        dismissLoading();
        EventBus.getDefault().post(new EventMessage(10017, true));
        ToastUtils.showShort("提交成功~");
        ((BaseActivity) (getContext())).finish();
    }


}
