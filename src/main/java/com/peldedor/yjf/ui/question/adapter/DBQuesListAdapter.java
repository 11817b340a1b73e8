/*
 * Binds each question to a list row and keeps multi-selection state. The row shows the question's
 * number, its urgency and back-count badges, its overdue count, its status with the matching
 * timestamp, its first picture and its location details. Selection lives in two places: each
 * item's isSelect flag, which drives the checkbox icon, and chooseList, which callers read through
 * getChooseList. The row click handler, setChooseAll and clearChange update these.
 */
package com.peldedor.yjf.ui.question.adapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 待复验问题列表adapter
 *
 */

public class DBQuesListAdapter extends BaseRVAdapter<QuestionTabInfo> {
    public DBQuesListAdapter(Context context, List<QuestionTabInfo> data) {
        super(context, data);
    }

    /**
     * Selected items, kept alongside each item's isSelect flag.
     */
    private List<QuestionTabInfo> chooseList = new ArrayList<>();

    @Override
    protected void bindData(BaseViewHolder holder, QuestionTabInfo bean, final int position) {

        final TextView tvNo = holder.getView(R.id.tvNo);

        final QuestionTabInfo info = bean;
        // Items with isAdd == 1 show "-" as their number and take their picture from the local
        // image paths below.
        if (bean.isAdd == 1) {
            tvNo.setText("-");
        } else {
            tvNo.setText(StringUtils.nullToBar(bean.questionNo));
        }
        //是否紧急
        ImageView ivUrgent = holder.getView(R.id.ivUrgent);

        RelativeLayout rlBack = holder.getView(R.id.rlBack);
        TextView tvBackCount = holder.getView(R.id.tvBackCount);

        RelativeLayout rlOver = holder.getView(R.id.rlOver);
        TextView tvOverCount = holder.getView(R.id.tvOverCount);

        ivUrgent.setVisibility(bean.urgencyFlag == 1 ? View.VISIBLE : View.GONE);
        // Badge counts above 99 are capped: a backNum of 150 shows "99+" and 7 shows "7", while 0
        // hides the badge.
        if (bean.backNum != 0) {
            rlBack.setVisibility(View.VISIBLE);
            if (bean.backNum > 99) {
                tvBackCount.setText("99+");
            } else {
                tvBackCount.setText(String.valueOf(bean.backNum));
            }
        } else {
            rlBack.setVisibility(View.GONE);
        }

        // Only a positive value from UIUtil.isQuestionRepairTimeOut shows the overdue badge,
        // capped at "99+" the same way.
        int timeOut = UIUtil.isQuestionRepairTimeOut(bean);
        if (timeOut <= 0) {
            rlOver.setVisibility(View.GONE);
        } else {
            rlOver.setVisibility(View.VISIBLE);
            if (timeOut > 99) {
                tvOverCount.setText("99+");
            } else {
                tvOverCount.setText(String.valueOf(timeOut));
            }
        }

        //status
        TextView tvStatus = holder.getView(R.id.tvStatus);
        // Each status chooses its own label, colour and timestamp; for example, FAXING shows
        // repairEndTime as the deadline and FINSH shows passTime. For the All status the label is
        // cleared and createTime is shown.
        if (bean.status == QuesState.FAXING.getStatus()) {
            holder.setText(R.id.tvTimeTip, "整改时限");
            holder.setText(R.id.tvTime, DateUtils.getTime(bean.repairEndTime));
            tvStatus.setText("待整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (bean.status == QuesState.FAXED.getStatus()) {
            holder.setText(R.id.tvTimeTip, "整改时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(bean.completeTime));
            tvStatus.setText("已整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (bean.status == QuesState.TOBE_FAX.getStatus()) {
            holder.setText(R.id.tvTimeTip, "登记时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(bean.createTime));
            tvStatus.setText("待派单");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_17D2BC));
        } else if (bean.status == QuesState.FINSH.getStatus()) {
            holder.setText(R.id.tvTimeTip, "通过时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(bean.passTime));
            tvStatus.setText("已通过");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (bean.status == QuesState.All.getStatus()) {
            tvStatus.setText("");
            holder.setText(R.id.tvTimeTip, "登记时间");
            holder.setText(R.id.tvTime, DateUtils.getTime(bean.createTime));
        }

        NiceImageView nivPic = holder.getView(R.id.nivPic);
        if (bean.isAdd == 1) {
            if (ListUtils.isNotEmpty(bean.getImageLocalPath())) {
                GlideUtil.load(mContext, bean.getImageLocalPath().get(0), nivPic);
            } else {
                GlideUtil.load(mContext, "", nivPic);
            }
        } else {
            // The first HTTP image is used only when there is no local preview URL; otherwise the
            // preview URL goes to loadLocalOrHttp.
            if(TextUtils.isEmpty(bean.previewImageLocalUrl) && ListUtils.isNotEmpty(bean.getImageHttpUrl())){
                GlideUtil.load(mContext,bean.getImageHttpUrl().get(0), nivPic);
            }else{
                GlideUtil.loadLocalOrHttp(mContext,bean.previewImageLocalUrl, nivPic);
            }
        }

        holder.setText(R.id.tvPart, bean.buildingPartName);
        holder.setText(R.id.tvCheckItem,
                StringUtils.nullToBar(bean.questionItemName) + "-" + StringUtils.nullToBar(bean.questionItemDescription));
        holder.setText(R.id.tvRoom, bean.buildingRoomFullName);
        holder.setText(R.id.tvPerson, bean.createName);

        final ImageView ivSelect = holder.getView(R.id.ivSelect);
        ivSelect.setBackgroundResource(bean.isSelect ? R.mipmap.icon_multi_check : R.mipmap.icon_multi_uncheck);
        // The listener captures this bind's position and item, and the size check ignores clicks
        // whose position no longer exists in datas.
        holder.getView(R.id.llSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas != null && position < datas.size()) {
                    // Selecting adds the item at this position. Deselecting removes the list
                    // entries whose id equals that item's id, so matching is by id rather than by
                    // object.
                    if (!info.isSelect) {
                        chooseList.add(datas.get(position));
                        info.isSelect = true;
                    } else {
                        for (int index = 0; index < chooseList.size(); index++) {
                            if (datas.get(position).id == chooseList.get(index).id) {
                                chooseList.remove(chooseList.get(index));
                                info.isSelect = false;
                            }
                        }
                    }
                    // Rebinds all rows so the checkbox icon follows the changed isSelect flag.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_todo_ques_item;
    }

    /**
     * Only chooseList is emptied; the items' isSelect flags and their checkboxes are left
     * unchanged.
     */
    public void clearChange() {
        chooseList.clear();
    }

    /**
     * The list and every item's flag are set together, keeping the two selection records in step.
     */
    public void setChooseAll(boolean isSelect) {
        chooseList.clear();
        if (isSelect) {
            chooseList.addAll(datas);
        }
        for (QuestionTabInfo info : datas) {
            info.isSelect = isSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so later selection changes show through it.
     */
    public List<QuestionTabInfo> getChooseList() {
        return chooseList;
    }
}
