/*
 * Shows delivery details for one room, identified by batch, building unit and room ids read from
 * the launching intent. Once the view is built, execute asks the presenter for matching rows. The
 * presenter calls back getRoomInfoResult, which fills a base card and, when a stored JSON receive
 * record parses, a receive card. A tap on the operate area opens the receive-building flow with
 * the same ids. EventBus messages with code 10017 repeat the query so the cards refresh.
 */
package com.peldedor.yjf.ui.payworkdetail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.RoomReceiveInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.model.eventbus.RefreshConstants;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业主交付页面 ，交付详情页
 */
public class ReceiveDetailActivity extends ToolbarActivity<PayWorkDetailPresenter> implements IPayWorkDetailView {

    /**
     * Set once in getData and reused for the query, the analytics message, the jump and every
     * refresh.
     */
    private String batchId,buildingUnitId,roomId;
    private ReceiveDetailQuesAdapter adapter;
    DetailCardHelper dchBase,dchReceive;
    @Override
    protected PayWorkDetailPresenter createPresenter() {
        return new PayWorkDetailPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId= intent.getStringExtra("room_id");
        // All three ids must be non-empty, otherwise getData reports failure to the base activity.
        return StringUtils.isNotEmpty(batchId) && StringUtils.isNotEmpty(buildingUnitId)
                && StringUtils.isNotEmpty(roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paywork_detail;
    }

    private void initViewBinding() {
        dchBase = findViewById(R.id.dchBase);
        dchReceive = findViewById(R.id.dchReceive);
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString("交付信息");
        // Resets this shared static flag every time the page is built, before any result arrives.
        RefreshConstants.isSuccess = false;
        //广交付AMPC
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "进入交付信息", "页面参数： batchId= "+batchId+" buildingUnitId= "+buildingUnitId+"  roomId= "+roomId);

        // Passes the same three ids on, so the next screen works on the room shown here.
        findViewById(R.id.llOperate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalPayWorkJumpUtil.jumpToReceiveBuidingActivity(ReceiveDetailActivity.this, batchId, buildingUnitId, roomId);
            }
        });
    }

    @Override
    protected void execute() {
        // Also called from onReceiveEvent, so a refresh reruns the whole query and rebuilds both
        // cards.
        getPresenter().getRoomInfo(this,batchId,buildingUnitId,roomId);

    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> tabInfoList) {
        if (ListUtils.isNotEmpty(tabInfoList)) {
            // Only the first row is shown, even when the query matches several rows.
            RoomTabInfo roomTabInfo = tabInfoList.get(0);
            List<DetailCard> baseCard = new ArrayList<>();
            baseCard.add(new DetailCard("房产", roomTabInfo.buildingRoomFullName));
            baseCard.add(new DetailCard("业主", StringUtils.nullToBar( roomTabInfo.roomUserName)));
            dchBase.setCard(baseCard);

            // The receive record is kept as a JSON string on the row, and the parsed object is
            // cached back onto the row. When parsing gives null, the receive card is hidden rather
            // than left with old content.
            roomTabInfo.roomReceive = JsonHelper.fromJson(StringUtils.nullToBar(roomTabInfo.roomReceiveStr),RoomReceiveInfo.class);
            if(roomTabInfo.roomReceive != null){
                List<DetailCard> receiveCard = new ArrayList<>();
                receiveCard.add(new DetailCard("电表底数(度)", roomTabInfo.roomReceive.electricMeterNumber));
                receiveCard.add(new DetailCard("水表底数(立方)", roomTabInfo.roomReceive.waterMeterNumber));
                receiveCard.add(new DetailCard("中水表底数(立方)", roomTabInfo.roomReceive.mediumWaterMeterNumber));
                receiveCard.add(new DetailCard("气表底数(立方)", roomTabInfo.roomReceive.gasMeterNumber));
                receiveCard.add(new DetailCard("钥匙留用(把)", roomTabInfo.roomReceive.keyNumber));
                // Score rows use the card type 2 constructor, with the numeric scores turned into
                // strings.
                receiveCard.add(new DetailCard(2, "服务态度", String.valueOf(roomTabInfo.roomReceive.serviceScore)));
                receiveCard.add(new DetailCard(2, "验房速度", String.valueOf(roomTabInfo.roomReceive.efficiencyScore)));
                receiveCard.add(new DetailCard(2, "整体满意度", String.valueOf(roomTabInfo.roomReceive.satisfactionScore)));
                receiveCard.add(new DetailCard("补充说明", roomTabInfo.roomReceive.remark));
                receiveCard.add(new DetailCard("交付日期", DateUtils.getTime(roomTabInfo.roomReceive.createTime)));

                // The signature image goes in as a one-element list of the local file path, shown
                // centered inside its view.
                List<String> signList = new ArrayList<>();
                signList.add(roomTabInfo.roomReceive.signLocalUrl);
                receiveCard.add(new DetailCard("业主签名", signList, ImageView.ScaleType.CENTER_INSIDE));
                dchReceive.setCard(receiveCard);
                dchReceive.setVisibility(View.VISIBLE);
            }else {
                dchReceive.setVisibility(View.GONE);
            }
        }else {
            // An empty or null list leaves both cards as they were and only shows a toast.
            ToastUtils.showShort("未查询到房间信息");
        }
    }



    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * 收到刷新消息时重新查询房间信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Any other code is ignored; since this runs on the main thread, execute can touch views
        // through the callback.
        if (msg.code == 10017) {
            execute();
        }
    }


}
