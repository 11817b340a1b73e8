/*
 * Draws each room of a floor as a colored cell whose background and markers come from the room's
 * four question counts, and opens the room detail screen on tap. bindData sums the counts, picks
 * the cell color from which counts are nonzero, and on click passes the batch's listPatternFlag
 * plus the room's batch, unit and room ids to NormalPayWorkJumpUtil.
 */
package com.peldedor.yjf.ui.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;

import java.util.List;

public class RoomItemAdapter extends BaseRVAdapter<RoomTabInfo> {

    private final BatchTabInfo batchTabInfo;
    private ModuleType moudleType;

    public RoomItemAdapter(Context context, BatchTabInfo batchTabInfo, List<RoomTabInfo> allData, ModuleType moudleType) {
        super(context, allData);
        this.moudleType = moudleType;
        this.batchTabInfo = batchTabInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_room_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final RoomTabInfo data, int position) {
        if (data == null) return;
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvBlue = (TextView) holder.getView(R.id.tvBlue);
        ImageView bingoIv = (ImageView) holder.getView(R.id.bingo_iv);
        // Reset on every bind because recycled views keep the state set for an earlier room; only
        // the red branch below shows it again.
        tvBlue.setVisibility(View.GONE);
        // For example, counts ytg 2, dpd 0, dzg 0 and yzg 1 give a total of 3: the total is not
        // zero, there are no dpd or dzg questions, and ytg differs from the total, so the cell
        // turns blue with white text.
        int totalQuestionNum = data.ytgQuestionNum + data.dpdQuestionNum + data.dzgQuestionNum + data.yzgQuestionNum;
        //已接收且没有问题时显示钩钩
        if (data.receiveStatus == 2 && totalQuestionNum == 0) {
            bingoIv.setVisibility(View.VISIBLE);
        } else {
            bingoIv.setVisibility(View.GONE);
        }
        if (totalQuestionNum == 0) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));
            tvName.setBackgroundResource(R.color.white);
            // In the SITE_OPEN module, a room without questions whose receptionStatus is 3 is
            // drawn green with white text instead of plain white.
            if (moudleType.getId() == ModuleType.SITE_OPEN.getId() && data.receptionStatus==3) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                tvName.setBackgroundResource(R.drawable.shape_green_2dp);
            }
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            boolean isHasDBQuestion = data.dpdQuestionNum > 0 || data.dzgQuestionNum > 0;
            boolean isHavalayDefaultQuestion = data.yzgQuestionNum > 0;
            boolean isAllChecked = data.ytgQuestionNum == totalQuestionNum;
            // Any dpd or dzg question makes the cell red whatever ytg is; if yzg is also nonzero,
            // as with dpd 1 and yzg 1, the tvBlue marker is shown too.
            if (isHasDBQuestion) {
                if (isHavalayDefaultQuestion) {
                    tvBlue.setVisibility(View.VISIBLE);
                }
                tvName.setBackgroundResource(R.drawable.shape_red_2dp);
            } else {
                // Green when every question counts as ytg, e.g. ytg 3 of a total of 3; otherwise
                // blue.
                if (isAllChecked) {
                    tvName.setBackgroundResource(R.drawable.shape_green_2dp);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_blue_2dp);
                }
            }
        }
        tvName.setText(StringUtils.nullToBar(data.buildingRoomName));
        tvName.setTag(data);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalPayWorkJumpUtil.jumpToRoomDetailActivity(mContext, batchTabInfo.listPatternFlag, String.valueOf(data.batchId), String.valueOf(data.buildingUnitId), String.valueOf(data.roomId));
            }
        });
    }
}
