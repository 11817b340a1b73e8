/*
 * Binds each maintenance question to a list row: a selection checkbox, the order number, creator,
 * description and location with the keywords passed in blue, a back-count badge, an overdue-days
 * badge, and a status label with the time that fits that status. The selection lives in
 * chooseList, which the checkbox listener, setChooseAll, isChosen and getChooseList all share, and
 * rows are matched by questionId rather than by object. setKeyWords and changeState only store a
 * value, so their effect shows when rows are next bound.
 */
package com.prirevio.cjspro.moudle.fangwuweibao;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.TagTextView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.utils.TouchUtils;

import java.util.ArrayList;
import java.util.List;

public class FWWBAdapter extends BaseRVAdapter<FWWBQuestionInfo> {
    /**
     * Selected rows. getChooseList hands out this same list, so callers see later ticks and
     * unticks, and any edit they make changes the selection.
     */
    private List<FWWBQuestionInfo> chooseList = new ArrayList<>();
    private boolean isChooseAll = false;
    private String keywords;

    /**
     * Adapter-wide state that decides checkbox visibility for every row, whatever each row's own
     * status is.
     */
    QuesState quesState;

    public FWWBAdapter(Context context, List dataList, QuesState quesState) {
        super(context, dataList);
        this.quesState = quesState;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FWWBQuestionInfo dataBean, int position) {
        //checkbox
        CheckBox cbItem = holder.getView(R.id.cbItem);
        TouchUtils.addDefaultScreenArea(cbItem, 20);
        // The position is stored on the view and read back when the box is toggled, instead of
        // relying on the position passed to this bind.
        cbItem.setTag(position);
        // The tick state comes from chooseList. The listener is detached while the box is set, so
        // binding a recycled view never adds or removes rows in chooseList.
        cbItem.setOnCheckedChangeListener(null);
        cbItem.setChecked(isChosen(dataBean));
        cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int tempPosition = (int) buttonView.getTag();
                // A stale position past the end of datas, or null datas, makes the toggle a no-op,
                // so chooseList is left unchanged.
                if (datas == null || tempPosition >= datas.size()) return;

                if (isChecked) {
                    // The row object itself is added, so later edits to that object also show
                    // through chooseList.
                    chooseList.add(datas.get(tempPosition));
                } else {
                    // Walks backwards so removing an entry does not shift the entries still to be
                    // visited, and drops every entry with the unticked row's questionId; for
                    // example, two entries with id 7 are both removed.
                    for (int i = chooseList.size() - 1; i >= 0; i--) {
                        if (datas.get(tempPosition).questionId == chooseList.get(i).questionId) {
                            chooseList.remove(chooseList.get(i));
                        }
                    }
                }
            }
        });
        // Visibility is reset first because a recycled view keeps whatever the previous row set;
        // the box shows only in the FAXING and BACK states.
        cbItem.setVisibility(View.GONE);
        if (quesState == QuesState.FAXING || quesState == QuesState.BACK) {
            cbItem.setVisibility(View.VISIBLE);
        }

        //title
        TagTextView tvTitle = holder.getView(R.id.tvTitle);
        // Concatenating with an empty string turns orderNo into text before it is passed along
        // with the keywords.
        tvTitle.setSpecifiedTextsColor(dataBean.orderNo + "", keywords, mContext.getResources().getColor(R.color.blue));

        //urgent
        ImageView ivUrgent = holder.getView(R.id.ivUrgent);
        // The urgent icon is always hidden.
        ivUrgent.setVisibility(View.GONE);

        //num
        RelativeLayout rlBack = holder.getView(R.id.rlBack);
        TextView tvTuiCount = holder.getView(R.id.tvTuiCount);
        RelativeLayout rlOver = holder.getView(R.id.rlOver);
        TextView tvOverCount = holder.getView(R.id.tvOverCount);

        // Cap text shown when the overdue day count exceeds 99.
        String overCount = "99+";
        // A zero back count hides the badge; otherwise it is capped, so 5 shows "5" and 150 shows
        // "99+".
        if (dataBean.backNum != 0) {
            rlBack.setVisibility(View.VISIBLE);
            tvTuiCount.setText(dataBean.backNum > 99 ? "99+" : String.valueOf(dataBean.backNum));
        } else {
            rlBack.setVisibility(View.GONE);
        }

        // By default the overdue values come from the deadline and completeTime; rows in FAXING or
        // BACK are recomputed below from the deadline alone.
        long overDay = DateUtils.getTimeOutDay(dataBean.repairEndTime, dataBean.completeTime);
        boolean isOver = DateUtils.isTimeOut(dataBean.repairEndTime, dataBean.completeTime);
        if (dataBean.status == QuesState.FAXING.getStatus() || dataBean.status == QuesState.BACK.getStatus()) {
            overDay = DateUtils.getTimeOutDay(dataBean.repairEndTime);
            isOver = DateUtils.isTimeOut(dataBean.repairEndTime);
        }
        // Both the timeout flag and a positive day count are needed; 3 days shows "3", 120 days
        // shows the cap text.
        if (isOver && overDay > 0) {
            rlOver.setVisibility(View.VISIBLE);
            tvOverCount.setVisibility(View.VISIBLE);
            tvOverCount.setText(overDay <= 99 ? String.valueOf(overDay) : overCount);
        } else {
            rlOver.setVisibility(View.GONE);
            tvOverCount.setVisibility(View.GONE);
        }

        //person
        TagTextView tvPerson = holder.getView(R.id.tvPerson);
        tvPerson.setSpecifiedTextsColor(StringUtils.nullToEmpty(dataBean.createName), keywords, mContext.getResources().getColor(R.color.blue));

        //desc
        TagTextView tvContent = holder.getView(R.id.tvContent);
        tvContent.setSpecifiedTextsColor(StringUtils.nullToEmpty(dataBean.question), keywords, mContext.getResources().getColor(R.color.blue));

        //address
        TagTextView tvAddress = holder.getView(R.id.tvAddress);
        tvAddress.setSpecifiedTextsColor(StringUtils.nullToEmpty(dataBean.objectLocation), keywords, mContext.getResources().getColor(R.color.blue));

        LinearLayout llTime = holder.getView(R.id.llTime);
        TextView tvTimeTip = holder.getView(R.id.tvTimeTip);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvStatus = holder.getView(R.id.tvStatus);

        // Each status picks its own label, time field, text and colour. A zero time hides llTime
        // with INVISIBLE, which keeps its layout space, rather than GONE.
        if (dataBean.status == QuesState.FAXING.getStatus()) {
            llTime.setVisibility(dataBean.repairEndTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("整改时限");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(dataBean.repairEndTime)));
            tvStatus.setText("待整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (dataBean.status == QuesState.FAXED.getStatus()) {
            llTime.setVisibility(dataBean.completeTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("整改时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(dataBean.completeTime)));
            tvStatus.setText("已整改");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (dataBean.status == QuesState.BACK.getStatus()) {
            llTime.setVisibility(dataBean.backTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("退回时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(dataBean.backTime)));
            tvStatus.setText("被退回");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (dataBean.status == QuesState.FINSH.getStatus()) {
            llTime.setVisibility(dataBean.passTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("完成时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(dataBean.passTime)));
            tvStatus.setText("已通过");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (dataBean.status == QuesState.All.getStatus()) {
            llTime.setVisibility(dataBean.createTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("登记时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(dataBean.createTime)));
            tvStatus.setText("");
        }

    }

    @Override
    protected int getLayoutId() {
        // Rows reuse the paywork item layout, so every view id looked up in bindData must exist
        // there.
        return R.layout.layout_paywork_item;
    }

    /**
     * No rebind happens here; the new keywords are only used by rows bound after this call.
     */
    public void setKeyWords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * The selection is cleared, then filled with every row when choosing all, before the rebind.
     */
    public void setChooseAll(boolean chooseAll) {
        isChooseAll = chooseAll;
        chooseList.clear();
        // With null datas the selection simply stays empty.
        if (chooseAll && datas != null) {
            chooseList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan by questionId, run once for each row bound.
     */
    private boolean isChosen(FWWBQuestionInfo info) {
        for (FWWBQuestionInfo chosen : chooseList) {
            if (chosen.questionId == info.questionId) return true;
        }
        return false;
    }

    public List<FWWBQuestionInfo> getChooseList() {
        return chooseList;
    }

    /**
     * Only stores the state; checkbox visibility changes when rows are next bound.
     */
    public void changeState(QuesState state) {
        quesState = state;
    }
}
