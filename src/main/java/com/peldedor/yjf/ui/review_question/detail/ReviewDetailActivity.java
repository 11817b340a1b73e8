/*
 * Shows a saved review for one room. getData takes the room from the intent, and initView sets the
 * title and reports the visit. execute parses the room's roomReviewStr JSON into a RoomReviewInfo
 * and fills the detail card with time, reviewer, key status, remarks, signature and photos. It
 * hides the card when nothing parses.
 */
package com.peldedor.yjf.ui.review_question.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.model.dao.RoomReviewInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailActivity extends BaseActivity<ReviewViewPresenter> implements IReviewDetailView {
    private RoomTabInfo roomInfo;

    @Override
    protected ReviewViewPresenter createPresenter() {
        return new ReviewViewPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        roomInfo = (RoomTabInfo) intent.getSerializableExtra("room_info");
        return roomInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_detail;
    }

    DetailCardHelper dchCheck;

    private void initViewBinding() {
        dchCheck = findViewById(R.id.dchCheck);
    }

    @Override
    protected void initView() {
        initViewBinding();
        // nullToBar keeps the title from being built from a missing room name.
        setTitleString(StringUtils.nullToBar(roomInfo.buildingRoomFullName));
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "进入复查信息展示页面");
    }

    @Override
    protected void execute() {
        RoomReviewInfo roomReviewInfo = JsonHelper.fromJson(roomInfo.roomReviewStr, RoomReviewInfo.class);
        if (roomReviewInfo != null) {
            List<DetailCard> dcList = new ArrayList<>();
            dcList.add(new DetailCard("复查时间", DateUtils.getAllTime(roomReviewInfo.reviewCreateTime)));
            dcList.add(new DetailCard("复查人", roomReviewInfo.reviewName));
            // Only the exact string "1" reads as returned; "0", null or any other value shows as
            // not returned. For example, sendBack "1" shows 已归还, while "0" shows 未归还.
            dcList.add(new DetailCard("钥匙归还", StringUtils.equalsStr("1", roomReviewInfo.sendBack) ? "已归还" : "未归还"));
            dcList.add(new DetailCard("备注说明", roomReviewInfo.reviewRemarks));
            List<String> list = new ArrayList<>();
            // The signature is a single URL wrapped in a one-element list because the image card
            // takes a list; CENTER_INSIDE scales it to fit without cropping.
            list.add(roomReviewInfo.sinLocalUrl);
            dcList.add(new DetailCard("业主签名", list, ImageView.ScaleType.CENTER_INSIDE));
            dcList.add(new DetailCard("相关照片", roomReviewInfo.reviewImgsUrl));
            dchCheck.setCard(dcList);

        } else {
            // A null parse result hides the whole card rather than showing empty rows.
            dchCheck.setVisibility(View.GONE);
        }
    }
}
