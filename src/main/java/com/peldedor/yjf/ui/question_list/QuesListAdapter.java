/*
 * Binds each QuestionTabInfo to a row of layout_ques_item: number, urgency icon, returned and
 * overdue badges, a status label with its matching time, a thumbnail, and part, item, room and
 * creator text. The base adapter supplies the holder and calls bindData for each position, and
 * bindData reads only the item and mContext. Rows are reused, so the urgency icon and both badges
 * always set their visibility, shown or hidden, which keeps a reused row from showing the previous
 * item's badge.
 */
package com.peldedor.yjf.ui.question_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.ui.UIUtil;
import com.peldedor.yjf.utils.GlideUtil;
import com.peldedor.yjf.widget.NiceImageView;

import java.util.List;

/**
 * 问题列表Adapter
 */

public class QuesListAdapter extends BaseRVAdapter<QuestionTabInfo> {

    public QuesListAdapter(Context mContext, List<QuestionTabInfo> mData) {
        super(mContext, mData);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_ques_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, QuestionTabInfo data, int position) {
        TextView tvNo = (TextView) holder.getView(R.id.tvNo);
        // An item with isAdd equal to 1 shows "-" in place of its question number and, further
        // down, takes its picture from getImageLocalPath instead of the preview or http fields.
        if (data.isAdd == 1) {
            tvNo.setText("-");
        } else {
            tvNo.setText(StringUtils.nullToBar(data.questionNo));
        }

        ImageView ivUrgent = holder.getView(R.id.ivUrgent);
        RelativeLayout rlBack = holder.getView(R.id.rlBack);
        TextView tvBackCount = holder.getView(R.id.tvBackCount);
        RelativeLayout rlOver = holder.getView(R.id.rlOver);
        TextView tvOverCount = holder.getView(R.id.tvOverCount);

        ivUrgent.setVisibility(data.urgencyFlag==1?View.VISIBLE:View.GONE);
        // Any nonzero backNum shows the badge, and values above 99 are capped, e.g. 42 shows "42"
        // and 150 shows "99+"; exactly 0 hides it.
        if (!(data.backNum==0)){
            rlBack.setVisibility(View.VISIBLE);
            if (data.backNum>99){
                tvBackCount.setText("99+");
            }else{
                tvBackCount.setText(String.valueOf(data.backNum));
            }
        }else{
            rlBack.setVisibility(View.GONE);
        }

        // The timeout count comes from UIUtil; zero or a negative result hides the overdue badge,
        // and a positive one uses the same "99+" cap as the returned badge.
        int overTiems = UIUtil.isQuestionRepairTimeOut(data);
        if (overTiems<=0){
            rlOver.setVisibility(View.GONE);
        }else{
            rlOver.setVisibility(View.VISIBLE);
            if (overTiems>99){
                tvOverCount.setText("99+");
            }else{
                tvOverCount.setText(String.valueOf(overTiems));
            }
        }


        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        // The status picks the caption, which timestamp is shown, the label and its colour: FAXING
        // shows repairEndTime, FAXED completeTime, TOBE_FAX createTime, FINSH passTime, and All
        // shows createTime with an empty label.
        if (data.status == QuesState.FAXING.getStatus()){
            holder.setText(R.id.tvTimeTip,"整改时限");
            holder.setText(R.id.tvTime, DateUtils.getTime(data.repairEndTime));
            tvStatus.setText("待整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else if (data.status == QuesState.FAXED.getStatus()){
            holder.setText(R.id.tvTimeTip,"整改时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(data.completeTime));
            tvStatus.setText("已整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else if (data.status == QuesState.TOBE_FAX.getStatus()){
            holder.setText(R.id.tvTimeTip,"登记时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(data.createTime));
            tvStatus.setText("待派单");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_17D2BC));
        }else if (data.status == QuesState.FINSH.getStatus()){
            holder.setText(R.id.tvTimeTip,"通过时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(data.passTime));
            tvStatus.setText("已通过");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (data.status == QuesState.All.getStatus()) {
            tvStatus.setText("");
            holder.setText(R.id.tvTimeTip,"登记时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(data.createTime));
        }
        NiceImageView nivPic = holder.getView(R.id.nivPic);
        if (data.isAdd == 1){
            // Only the first local path is shown; an empty list passes "" to GlideUtil.
            if (ListUtils.isNotEmpty(data.getImageLocalPath())){
                GlideUtil.load(mContext,data.getImageLocalPath().get(0),nivPic);
            }else{
                GlideUtil.load(mContext,"",nivPic);
            }
        }else{
            // The first http URL is used only when previewImageLocalUrl is empty and the http list
            // has entries; in every other case previewImageLocalUrl goes to loadLocalOrHttp.
            if (TextUtils.isEmpty(data.previewImageLocalUrl)&&ListUtils.isNotEmpty(data.getImageHttpUrl())){
                GlideUtil.load(mContext,data.getImageHttpUrl().get(0),nivPic);
            }else{
                GlideUtil.loadLocalOrHttp(mContext,data.previewImageLocalUrl,nivPic);
            }
        }
        holder.setText(R.id.tvPart,data.buildingPartName);
        // Joins name and description with "-", each passed through nullToBar first.
        holder.setText(R.id.tvCheckItem, StringUtils.nullToBar(data.questionItemName)+"-"+StringUtils.nullToBar(data.questionItemDescription));
        holder.setText(R.id.tvRoom,data.buildingRoomFullName);
        holder.setText(R.id.tvPerson,data.createName);
    }
}
