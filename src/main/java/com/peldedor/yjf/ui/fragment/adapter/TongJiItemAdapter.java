/*
 * Recycler adapter for TongJiEntity items using layout_tongji_item. Each row shows the item's
 * reportName, passed through StringUtils.nullToBar, as its label. Its iconName is loaded into the
 * icon view through GlideUtil with the adapter's context.
 */
package com.peldedor.yjf.ui.fragment.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.TongJiEntity;
import com.peldedor.yjf.utils.GlideUtil;

import java.util.List;

public class TongJiItemAdapter extends BaseRVAdapter<TongJiEntity> {

    public TongJiItemAdapter(Context context, List<TongJiEntity> data) {
        super(context, data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, TongJiEntity item, int position) {
        holder.setText(R.id.tv_name, StringUtils.nullToBar(item.reportName));
        GlideUtil.load(mContext, item.iconName, (ImageView) holder.getView(R.id.iv_icon));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tongji_item;
    }
}
