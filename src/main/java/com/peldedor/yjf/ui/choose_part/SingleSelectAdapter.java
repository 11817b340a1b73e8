/*
 * Single-choice list adapter for parts. It shows each part's name, using nullToBar when the name
 * is null, and a right-hand mark on the part whose buildingPartId equals the selectId given at
 * construction.
 */
package com.peldedor.yjf.ui.choose_part;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.PartTabInfo;

import java.util.List;

/**
 * 单选
 */

public class SingleSelectAdapter extends BaseRVAdapter<PartTabInfo> {

    private long selectId;

    public SingleSelectAdapter(Context mContext, List<PartTabInfo> mList, long selectId) {
        super(mContext, mList);
        this.selectId = selectId;
    }

    @Override
    protected void bindData(BaseViewHolder holder, PartTabInfo item, int position) {
        TextView nameTV = (TextView) holder.getView(R.id.tv_name);
        nameTV.setText(StringUtils.nullToBar(item.buildingPartName));
        ImageView ivRight = (ImageView) holder.getView(R.id.iv_right);
        // Resetting to INVISIBLE on every bind clears a mark left on a recycled row. INVISIBLE
        // keeps the icon's space, so marked and unmarked rows line up.
        ivRight.setVisibility(View.INVISIBLE);
        if (item.buildingPartId == selectId) {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_item;
    }
}
