/*
 * Shows one room's property details and, when one has been recorded, its reception record, both
 * taken from the RoomTabInfo passed in the launching intent. getData keeps that room, and initView
 * fills two card helpers: the room card every time, and the reception card only when
 * roomReceptionStr holds JSON to parse. The operate button opens ReceptionActivity with the same
 * room. When an EventBus message with code 10017 arrives on the main thread, the room row is
 * fetched again by batch, unit and room ids, and initView rebuilds both cards from the fresh copy.
 */
package com.peldedor.yjf.ui.site_open.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.RoomReceptionInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.site_open.ReceptionActivity;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接待详情
 */

public class ReceptionDetailActivity extends BaseActivity {

    DetailCardHelper dchRoom;
    DetailCardHelper dchReception;

    private RoomTabInfo roomInfo;

    @Override
    protected boolean getData(Intent data) {
        // The extra is absent when getSerializableExtra gives null, and then false is returned;
        // initView and the click and event handlers all read roomInfo without a null check.
        roomInfo = (RoomTabInfo) data.getSerializableExtra("room_info");
        if (roomInfo == null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_detail;
    }

    private void initViewBinding() {
        dchRoom = findViewById(R.id.dchRoom);
        dchReception = findViewById(R.id.dchReception);
        // The method reference routes the click into onViewClick, which dispatches on the view id.
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvOperate: {
                Intent intent = new Intent(ReceptionDetailActivity.this, ReceptionActivity.class);
                // The room goes on under the same "room_info" key this activity reads. When a
                // reception was parsed, it carries its roomReception as well.
                intent.putExtra("room_info", roomInfo);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected void initView() {
        // This also runs again from the 10017 handler, so views are re-bound and fresh card lists
        // are built each time rather than appended to.
        initViewBinding();
        setTitleString("接待详情");

        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "进入接待详情");

        List<DetailCard> roomInfoCardList = new ArrayList<>();
        roomInfoCardList.add(new DetailCard("房产", roomInfo.buildingRoomFullName));
        roomInfoCardList.add(new DetailCard("业主", StringUtils.nullToBar(roomInfo.getConcatRoomUserName())));
        roomInfoCardList.add(new DetailCard("户型结构", roomInfo.structure));
        roomInfoCardList.add(new DetailCard("合同编号", roomInfo.contractNo));

        // Each area is shown with a unit suffix, or as "-" when blank; for example "89.5" becomes
        // "89.5㎡" and null becomes "-".
        String houseTypeBuildArea = StringUtils.isNullOrEmpty(roomInfo.houseTypeBuildArea) ? "-" : roomInfo.houseTypeBuildArea + "㎡";
        String buildArea = StringUtils.isNullOrEmpty(roomInfo.buildArea) ? "-" : roomInfo.buildArea + "㎡";
        String houseTypeInnerArea = StringUtils.isNullOrEmpty(roomInfo.houseTypeInnerArea) ? "-" : roomInfo.houseTypeInnerArea + "㎡";
        String innerArea = StringUtils.isNullOrEmpty(roomInfo.innerArea) ? "-" : roomInfo.innerArea + "㎡";

        roomInfoCardList.add(new DetailCard("预收建筑面积", houseTypeBuildArea));
        roomInfoCardList.add(new DetailCard("实测建筑面积", buildArea));
        roomInfoCardList.add(new DetailCard("预收套内面积", houseTypeInnerArea));
        roomInfoCardList.add(new DetailCard("实测套内面积", innerArea));
        dchRoom.setCard(roomInfoCardList);

        // An empty or missing reception string hides the whole reception card with GONE, so it
        // takes no layout space.
        if (StringUtils.isNotEmpty(roomInfo.roomReceptionStr)) {
            // The parsed object is used directly below, so the stored string must decode to a
            // RoomReceptionInfo.
            RoomReceptionInfo roomReceptionInfo = JsonHelper.fromJson(roomInfo.roomReceptionStr, RoomReceptionInfo.class);

            List<DetailCard> receptionInfoCardList = new ArrayList<>();
            receptionInfoCardList.add(new DetailCard("接待人", roomReceptionInfo.busUserName));
            // createTime is turned into a display string with DateUtils' default pattern.
            receptionInfoCardList.add(new DetailCard("接待时间", DateUtils.getTime(roomReceptionInfo.createTime, DateUtils.DEFAULT_DATE_FORMAT)));
            receptionInfoCardList.add(new DetailCard("备注", roomReceptionInfo.remark));
            // type 2: star rating card
            receptionInfoCardList.add(new DetailCard(2, "整体满意度", roomReceptionInfo.satisfactionScore + ""));

            // The signature is a single-image list. CENTER_INSIDE scales it down uniformly to fit
            // the frame and never crops it.
            List<String> signFileList = new ArrayList<>();
            signFileList.add(roomReceptionInfo.signLocalUrl);
            receptionInfoCardList.add(new DetailCard("业主签名", signFileList, ImageView.ScaleType.CENTER_INSIDE));
            receptionInfoCardList.add(new DetailCard("相关照片", roomReceptionInfo.receptionImgsUrl));
            dchReception.setCard(receptionInfoCardList);
            dchReception.setVisibility(View.VISIBLE);
            // The parsed reception is kept on roomInfo, so the intent built by the operate button
            // carries it as well.
            roomInfo.roomReception = roomReceptionInfo;
        } else {
            dchReception.setVisibility(View.GONE);
        }
    }

    @Override
    protected void execute() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<Boolean> event) {
        switch (event.code) {
            // reception saved: reload the room from the local database and refresh
            case 10017: {
                // The placeholders are filled in order by the three ids of the current room,
                // turned into strings, and the ProgressSubscriber is tied to this activity as its
                // context.
                CommonMgr.getInstance().getList(RoomTabInfo.class,
                        new ProgressSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> o) {
                                // An empty result keeps the current roomInfo and leaves the screen
                                // as it is. Otherwise the first matching row replaces it.
                                if (ListUtils.isNotEmpty(o)) {
                                    roomInfo = o.get(0);
                                    initView();
                                }
                            }
                        }, this), "batchId = ? and buildingUnitId = ? and roomId = ? ",
                        String.valueOf(roomInfo.batchId), String.valueOf(roomInfo.buildingUnitId), String.valueOf(roomInfo.roomId));
            }
            break;
        }
    }
}
