/*
 * Shows a room's history of not-yet-received records and offers a button to add another. getData
 * takes the batch, building unit and room ids from the intent. execute asks the presenter to load
 * the matching room rows, and getRoomInfoResult fills the title, the button bar and the list from
 * the first row. Tapping the operate button opens the reason-entry screen with the same ids. An
 * EventBus message with code 10017 runs execute again, which reloads the list.
 */
package com.peldedor.yjf.ui.not_receive_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 暂不收楼单列表
 */
public class ZSNotReceiveListActivity extends BaseActivity<ZSNotReceiveListPresenter> implements IZSNotReceiveListView {
    @Override
    protected ZSNotReceiveListPresenter createPresenter() {
        return new ZSNotReceiveListPresenter();
    }
    /**
     * This must run in initView before execute's query returns, because getRoomInfoResult writes
     * to listView and llOperate.
     */
    private void initViewBinding() {
        listView = findViewById(R.id.listView);
        llOperate = findViewById(R.id.llOperate);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_receive_list;
    }
    RecyclerEmptyView listView;
    LinearLayout llOperate;
    private String batchId ;
    private String buildingUnitId ;
    private String roomId ;

    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");
        return StringUtils.isNotEmpty(batchId)&&StringUtils.isNotEmpty(buildingUnitId)&&StringUtils.isNotEmpty(roomId);
    }


    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付","房间详情","进入暂不收楼列表页面","页面参数: batchId= "+batchId+" buildingUnitId= "+buildingUnitId+"  roomId= "+roomId);


    }

    @Override
    protected void execute() {
        // onReceiveEvent also uses this as its refresh path; each call issues a fresh query and
        // rebuilds the adapter.
        getPresenter().getRoomInfo(this,batchId,buildingUnitId,roomId);

    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> result) {
        if (ListUtils.isNotEmpty(result)){
            // Only the first row is used; any further matching rows are ignored.
            RoomTabInfo roomTabInfo = result.get(0);
            setTitleString(roomTabInfo.buildingRoomFullName);

            // The operate bar stays visible for every status except ReceiveState.DONE, so a room
            // that is already received gets no button for adding a new reason.
            if (roomTabInfo.receiveStatus!= ReceiveState.DONE.getId()){
                llOperate.setVisibility(View.VISIBLE);
            }else {
                llOperate.setVisibility(View.GONE);
            }
            // The list items come from parsing the row's roomNoReceiveInfoStr through
            // getRoomNoReceiveInfo; each load replaces the old adapter with a new one.
            ZSNotReceiveListAdapter adapter = new ZSNotReceiveListAdapter(this,roomTabInfo.getRoomNoReceiveInfo(roomTabInfo.roomNoReceiveInfoStr));
            listView.setAdapter(adapter);

        }else {
            // When no room matches, the title, operate bar and list stay unchanged and only a
            // toast is shown.
            ToastUtils.showShort("未查询到房间信息");
        }


    }

    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }



    public void onViewClick(View v){
        if (v.getId() == R.id.tvOperate){
            XLog.d("优交付-->跳转到【暂不收楼】");
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付","房间详情","点击暂不收楼");
            NormalPayWorkJumpUtil.jumpToNotReceiveBuidingActivity(this,batchId,buildingUnitId,roomId);

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event){
        // Code 10017 is the only event handled; other codes are ignored.
        if (event.code== 10017){
            //刷新页面
            execute();
        }
    }

    /**
     * Opts this screen into EventBus, which onReceiveEvent relies on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
