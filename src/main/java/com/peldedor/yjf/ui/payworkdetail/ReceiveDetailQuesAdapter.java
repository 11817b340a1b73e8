/*
 * Binds each question row: a name built from part and item names, and a description followed by an
 * optional bracketed remark. Each value goes through nullToBar before display.
 */
package com.peldedor.yjf.ui.payworkdetail;

import android.content.Context;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.QuestionTabInfo;

import java.util.List;

public class ReceiveDetailQuesAdapter extends BaseRVAdapter<QuestionTabInfo> {

    public ReceiveDetailQuesAdapter(Context context, List<QuestionTabInfo> lists) {
        super(context, lists);
    }

    @Override
    protected void bindData(BaseViewHolder holder, QuestionTabInfo dataBean, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvRemark = holder.getView(R.id.tv_remark);

        StringBuilder sbName = new StringBuilder();
        // Joins part and item with a hyphen, for example "Kitchen" and "Wall crack" give
        // "Kitchen-Wall crack".
        sbName.append(StringUtils.nullToBar(dataBean.buildingPartName)).append("-").append(StringUtils.nullToBar(dataBean.questionItemFullName));
        tvName.setText(sbName.toString());
        String remark = StringUtils.nullToBar(dataBean.remark);
        // The remark is wrapped in brackets only when non-empty, so a blank remark adds no empty
        // "()".
        if (StringUtils.isNotEmpty(remark)) {
            remark = "(" + remark + ")";
        }
        // For example description "Hairline crack" with remark "near window" shows "Hairline
        // crack(near window)".
        tvRemark.setText(StringUtils.nullToBar(dataBean.questionItemDescription)+ remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_receive_detail_ques_item;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
