/*
 * Binds each not-yet-received record to one row of layout_not_receive_item, showing its reason,
 * remark, creator name and creation time.
 */
package com.peldedor.yjf.ui.not_receive_list;

import android.content.Context;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.ZSNotReceiveInfo;

import java.util.List;

class ZSNotReceiveListAdapter extends BaseRVAdapter<ZSNotReceiveInfo> {

    public ZSNotReceiveListAdapter(Context mContext, List<ZSNotReceiveInfo> mList) {
        super(mContext, mList);
    }

    @Override
    protected void bindData(BaseViewHolder holder, ZSNotReceiveInfo data, int position) {
        holder.setText(R.id.tv_reason,data.noReceiveReason);
        holder.setText(R.id.tv_remark,data.remark);
        holder.setText(R.id.tv_people,data.createName);
        // createTime goes straight to setText, so it appears exactly as it is held in the record,
        // with no date formatting.
        holder.setText(R.id.tv_time,data.createTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_not_receive_item;
    }
}
