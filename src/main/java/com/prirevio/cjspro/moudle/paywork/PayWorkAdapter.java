/*
 * Binds each QuestionInfo row of the pay-work list to its item layout and keeps a list of the rows
 * the user has ticked. bindData restores each checkbox from chooseList by matching
 * yfContractorOrderId, so ticks survive view recycling. setChooseAll rewrites that list and
 * rebinds every row, and getChooseList gives callers the same list. The checkbox shows only while
 * the adapter's state is FAXING or BACK, and setKeyWords sets the text highlighted in the title,
 * person, content and address fields on the next bind.
 */
package com.prirevio.cjspro.moudle.paywork;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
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
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.utils.TouchUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayWorkAdapter extends BaseRVAdapter<QuestionInfo> {

    /**
     * List mode of the adapter; it decides only whether the checkbox is shown, while each row's
     * status label comes from that row's own status.
     */
    QuesState quesState;
    /**
     * Ticked rows; membership is decided by yfContractorOrderId, not by object identity.
     */
    private List<QuestionInfo> chooseList = new ArrayList<>();
    private boolean isChooseAll = false;
    private String keywords;

    public PayWorkAdapter(Context context, List list, QuesState quesState) {
        super(context, list);
        this.quesState = quesState;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_paywork_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final QuestionInfo bean, int position) {
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.cbItem);
        //设置View监听区域
        TouchUtils.addDefaultScreenArea(checkBox, 20);
        //多选按钮
        checkBox.setTag(position);
        // The old listener is detached before the checked state is restored from chooseList, so
        // rebinding a recycled checkbox does not add or remove rows in chooseList.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChosen(bean));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is read back from the tag at tick time; the size check skips the change
            // if the data list has since shrunk below that position.
            int position1 = (int) buttonView.getTag();
            if (datas != null && position1 < datas.size()) {
                if (isChecked) {
                    // Ticking appends the row. Binding restores state with the listener detached,
                    // so only a real user change reaches this line.
                    chooseList.add(datas.get(position1));
                } else {
                    // Unticking removes every entry with the same yfContractorOrderId. The i--
                    // steps back after a removal so the entry that shifted into slot i is checked
                    // too. For ids [5,5,7] and unticking 5: i=0 removes, giving [5,7]; i returns
                    // to 0 and removes again, giving [7]; 7 is kept.
                    for (int i = 0; i < chooseList.size(); i++) {
                        if (datas.get(position1).yfContractorOrderId == chooseList.get(i).yfContractorOrderId) {
                            chooseList.remove(chooseList.get(i));
                            i--;
                        }
                    }
                }
            }
        });
        // The checkbox is hidden first and shown only for FAXING or BACK, so a recycled view never
        // keeps a visibility left over from another mode.
        checkBox.setVisibility(View.GONE);
        if (quesState == QuesState.FAXING || quesState == QuesState.BACK) {
            checkBox.setVisibility(View.VISIBLE);
        }
        //标题
        TagTextView tvTitle = (TagTextView) holder.getView(R.id.tvTitle);
        tvTitle.setSpecifiedTextsColor(String.valueOf(bean.questionNo), keywords, mContext.getResources().getColor(R.color.blue));
        ImageView ivUrgent = (ImageView) holder.getView(R.id.ivUrgent);
        // The urgent icon shows only when urgencySourceName equals that exact literal.
        ivUrgent.setVisibility(StringUtils.equalsStr("紧急", bean.urgencySourceName) ?
                View.VISIBLE : View.GONE);
        RelativeLayout rlBack = (RelativeLayout) holder.getView(R.id.rlBack);
        TextView tvTuiCount = (TextView) holder.getView(R.id.tvTuiCount);
        RelativeLayout rlOver = (RelativeLayout) holder.getView(R.id.rlOver);
        TextView tvOverCount = (TextView) holder.getView(R.id.tvOverCount);
        //退回
        if (bean.backNum != 0) {
            rlBack.setVisibility(View.VISIBLE);
            if (bean.backNum > 99) {
                tvTuiCount.setText("99+");
            } else {
                tvTuiCount.setText(String.valueOf(bean.backNum));
            }
        } else {
            rlBack.setVisibility(View.GONE);
        }
        //超时
        long count = DateUtils.getTimeOutDay(bean.repairEndTime, bean.completeTime);
        boolean isOver = DateUtils.isTimeOut(bean.repairEndTime, bean.completeTime);
        if (bean.status == QuesState.FAXING.getStatus() || bean.status == QuesState.BACK.getStatus()) {
            count = DateUtils.getTimeOutDay(bean.repairEndTime);
            isOver = DateUtils.isTimeOut(bean.repairEndTime);
        }
        if (isOver && (count > 0)) {
            rlOver.setVisibility(View.VISIBLE);
            tvOverCount.setVisibility(View.VISIBLE);
            tvOverCount.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            rlOver.setVisibility(View.GONE);
            tvOverCount.setVisibility(View.GONE);
        }
        TagTextView tvPerson = (TagTextView) holder.getView(R.id.tvPerson);
        // nullToBar replaces null fields before highlighting. Content and address each join two
        // such fields with "-".
        tvPerson.setSpecifiedTextsColor(StringUtils.nullToBar(bean.createName), keywords, mContext.getResources().getColor(R.color.blue));
        TagTextView tvContent = (TagTextView) holder.getView(R.id.tvContent);
        tvContent.setSpecifiedTextsColor(StringUtils.nullToBar(bean.busQuestionItemName) + "-" + StringUtils.nullToBar(bean.questionItemDescription), keywords, mContext.getResources().getColor(R.color.blue));
        TagTextView tvAddress = (TagTextView) holder.getView(R.id.tvAddress);
        tvAddress.setSpecifiedTextsColor(StringUtils.nullToBar(bean.busBuildingRoomName) + "-" + StringUtils.nullToBar(bean.busBuildingPartName), keywords, mContext.getResources().getColor(R.color.blue));
        LinearLayout llTime = (LinearLayout)holder.getView(R.id.llTime);
        TextView tvTimeTip = (TextView) holder.getView(R.id.tvTimeTip);
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        TextView tvStateVaule = (TextView) holder.getView(R.id.tvStatus);
        // Each status picks its own timestamp and label. A timestamp of 0 makes llTime INVISIBLE,
        // so the row keeps its height but shows no time.
        if (bean.status == QuesState.FAXING.getStatus()) {
            llTime.setVisibility(bean.repairEndTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("整改时限");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(bean.repairEndTime)));
            tvStateVaule.setText("待整改");
            tvStateVaule.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (bean.status == QuesState.FAXED.getStatus()) {
            llTime.setVisibility(bean.completeTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("整改时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(bean.completeTime)));
            tvStateVaule.setText("已整改");
            tvStateVaule.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (bean.status == QuesState.BACK.getStatus()) {
            llTime.setVisibility(bean.backTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("退回时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(bean.backTime)));
            tvStateVaule.setText("被退回");
            tvStateVaule.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (bean.status == QuesState.FINSH.getStatus()) {
            llTime.setVisibility(bean.passTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("完成时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(bean.passTime)));
            tvStateVaule.setText("已通过");
            tvStateVaule.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (bean.status == QuesState.All.getStatus()) {
            llTime.setVisibility(bean.createTime == 0 ? View.INVISIBLE : View.VISIBLE);
            tvTimeTip.setText("登记时间");
            tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(bean.createTime)));
            tvStateVaule.setText("");
        }
        holder.getView(R.id.search).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tapping search posts event code 10013 with the room name, or its nullToBar
                // replacement, on the default EventBus.
                EventBus.getDefault().post(new EventMessage<>(10013, StringUtils.nullToBar(bean.busBuildingRoomName)));
            }
        });
    }

    /**
     * chooseList is cleared first and, when choosing all, refilled with every row; rebinding
     * then shows each row's checked state from chooseList.
     */
    public void setChooseAll(boolean chooseAll) {
        isChooseAll = chooseAll;
        chooseList.clear();
        if (chooseAll && datas != null) {
            chooseList.addAll(datas);
        }
        this.notifyDataSetChanged();
    }

    /**
     * A linear scan that matches by yfContractorOrderId, the same key used when unticking.
     */
    private boolean isChosen(QuestionInfo bean) {
        for (QuestionInfo chosen : chooseList) {
            if (bean.yfContractorOrderId == chosen.yfContractorOrderId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取选中的数据
     */
    public List<QuestionInfo> getChooseList() {
        // Returns the live list rather than a copy, so later ticks and setChooseAll calls change
        // what the caller holds.
        return chooseList;
    }

    /**
     * Only stores the state; checkbox visibility on rows already bound changes only when they are
     * rebound.
     */
    public void changeState(QuesState quesState){
        this.quesState=quesState;
    }

    /**
     * Highlighting on rows already bound changes only when they are rebound.
     */
    public void setKeyWords(String keywords) {
        this.keywords=keywords;
    }
}
