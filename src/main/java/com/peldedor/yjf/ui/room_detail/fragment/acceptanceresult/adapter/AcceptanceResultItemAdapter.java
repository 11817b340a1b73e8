/*
 * Binds one row per check result within an acceptance project: an optional remark, a state label,
 * the question name with its problem count, and two click targets. Tapping the question opens its
 * question list, and tapping the add button opens the add-question screen. Both screens get the
 * shared room's batch, building unit and room ids as strings.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.TagTextView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.AccQuestionResultInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;

import java.util.List;

public class AcceptanceResultItemAdapter extends BaseRVAdapter<AccQuestionResultInfo> {
    /**
     * Supplied by the parent adapter; its ids are read only when a row is tapped, not during
     * binding.
     */
    private final RoomTabInfo roomInfo;

    public AcceptanceResultItemAdapter(Context context, RoomTabInfo roomInfo, List<AccQuestionResultInfo> data) {
        super(context, data);
        this.roomInfo = roomInfo;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final AccQuestionResultInfo data, int position) {
        // The remark view is shown only when checkRemark has text, and hidden otherwise so a
        // recycled row does not keep an earlier remark.
        TextView tvRemark = holder.getView(R.id.tv_remark);
        if (StringUtils.isNotEmpty(data.checkRemark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(data.checkRemark);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        TagTextView tvQuestion = holder.getView(R.id.tv_question);
        int result = data.checkResult;
        // A checkResult of exactly 1 hides the check-state label; every other value, including 0,
        // shows it.
        if (result == 1) {
            holder.getView(R.id.tv_check_state).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_check_state).setVisibility(View.VISIBLE);
        }

        // With no problems, only the plain name is shown; with, say, questionNum 3, the text
        // becomes the name followed by "（问题：3)", and "3" is passed as the segment to draw in blue.
        if (data.questionNum == 0) {
            tvQuestion.setSpecifiedTextsColor(data.acceptanceQuestionName, "");
        } else {
            tvQuestion.setSpecifiedTextsColor(data.acceptanceQuestionName + "（问题：" + data.questionNum + ")", data.questionNum + "",
                    mContext.getResources().getColor(R.color.blue));
        }
        tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are turned into strings by concatenating with an empty string; the whole
                // result record is passed along.
                NormalPayWorkJumpUtil.jumpToQuesListActivity(mContext, roomInfo.batchId + "", roomInfo.buildingUnitId + "", roomInfo.roomId + "", data);
            }
        });

        holder.getView(R.id.tv_acc_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the question tap, this passes only the project and question ids of the
                // record rather than the record itself.
                NormalPayWorkJumpUtil.jumpToAddQuesActivity(mContext, roomInfo.batchId + "", roomInfo.buildingUnitId + ""
                        , roomInfo.roomId + "", data.acceptanceProjectId, data.acceptanceQuestionId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_acceptance_result_item_item;
    }
}
