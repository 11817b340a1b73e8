/*
 * Renders each acceptance question with a two-option choice and a remark box. The user's pick is
 * written into checkResult on the bound question: the first option gives 1 and the second gives 0.
 * The typed remark is written into checkRemark, and the remark box shows only while checkResult is
 * 0. Because rows are recycled, the question currently shown is kept as a tag on the remark view.
 * One text watcher per view reads that tag, so typing updates whichever question is bound at that
 * moment.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cg.baseproject.view.CountEditView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.widget.HorizontalChooseView;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceItemAdapter extends BaseRVAdapter<AcceptanceQuestionTab> {

    /**
     * Supplies the batch, building unit and room ids for the add-question jump, so it must be
     * non-null by the time a row's add button is tapped.
     */
    private final RoomTabInfo roomInfo;

    public AcceptanceItemAdapter(Context context, RoomTabInfo roomInfo, List<AcceptanceQuestionTab> acceptanceQuestionTabs) {
        super(context, acceptanceQuestionTabs);
        this.roomInfo = roomInfo;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, AcceptanceQuestionTab data, int position) {
        holder.setText(R.id.tv_question, data.acceptanceQuestionName);
        CountEditView remarkET = holder.getView(R.id.et_item_remark);
        holder.getView(R.id.tv_acc_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalPayWorkJumpUtil.jumpToAddQuesActivity(
                        mContext,
                        String.valueOf(roomInfo.batchId),
                        String.valueOf(roomInfo.buildingUnitId),
                        String.valueOf(roomInfo.roomId),
                        data.acceptanceProjectId,
                        data.acceptanceQuestionId
                );
            }
        });

        HorizontalChooseView chooseView = holder.getView(R.id.choose_view);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("合格", "1"));
        list.add(new KeyValue("不合格", "0"));
        chooseView.setList(list);
        chooseView.setOnItemClick(new HorizontalChooseView.OnItemClick() {
            @Override
            public void onClickItem(View view, Integer position) {
                if (position == 0) {
                    remarkET.setVisibility(View.GONE);
                    remarkET.setContentText("");
                    data.checkResult = 1;
                } else {
                    remarkET.setVisibility(View.VISIBLE);
                    data.checkResult = 0;
                }
            }
        });

        // A non-null old tag means this view already got its watcher on an earlier bind. The tag
        // is replaced before any text is set, so a watcher that fires from setContentText below
        // writes into the newly bound question rather than the previous one.
        Object boundData = remarkET.getTag(R.id.et_item_remark);
        remarkET.setTag(R.id.et_item_remark, data);
        // A reused row shows this question's own choice and remark (checkResult -1: none chosen).
        chooseView.getChooseData().clear();
        // Maps the stored result to an option index: 1 becomes index 0, 0 becomes index 1, and any
        // other value becomes -1.
        chooseView.setChooseItemId(data.checkResult == 1 ? 0 : data.checkResult == 0 ? 1 : -1);
        remarkET.setVisibility(data.checkResult == 0 ? View.VISIBLE : View.GONE);
        remarkET.setContentText(data.checkRemark);
        // Returning here keeps a single watcher per view; adding one on every rebind would stack
        // watchers on a recycled row.
        if (boundData != null) return;
        remarkET.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((AcceptanceQuestionTab) remarkET.getTag(R.id.et_item_remark)).checkRemark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_acceptance_item_item;
    }
}
