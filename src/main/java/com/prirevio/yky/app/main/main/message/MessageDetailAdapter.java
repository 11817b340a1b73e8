/*
 * Binds one message detail row from the item_message_detail layout: title, creation time and
 * content, each passed through nullToBar, plus an unread dot. The only part of the row that
 * depends on item state is the dot's visibility, which the bean's status string controls.
 */
package com.prirevio.yky.app.main.main.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListEntity;

import java.util.List;

public class MessageDetailAdapter extends BaseRVAdapter<MessageDetailListEntity.MessageDetailListBean> {
    public MessageDetailAdapter(Context context, List<MessageDetailListEntity.MessageDetailListBean> data) {
        super(context, data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, MessageDetailListEntity.MessageDetailListBean data, final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        View viewPoint = holder.getView(R.id.view_point);
        // The bean is the element of the adapter's list at this position.
        final MessageDetailListEntity.MessageDetailListBean messageTypeListBean = data;
        tvTitle.setText(StringUtils.nullToBar(messageTypeListBean.getTitle()));
        tvDate.setText(StringUtils.nullToBar(messageTypeListBean.getCreateTime()));
        tvDesc.setText(StringUtils.nullToBar(messageTypeListBean.getContent()));
        // Only the exact string "1" hides the dot, while null, empty or any other status shows it
        // as unread; both branches set visibility because a recycled holder keeps the previous
        // row's state.
        if ("1".equals(messageTypeListBean.getStatus())) {
            viewPoint.setVisibility(View.GONE);
        } else {
            viewPoint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_detail;
    }
}
