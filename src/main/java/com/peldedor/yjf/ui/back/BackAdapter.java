/*
 * Single-choice adapter for the return reasons: each row shows a PartTabInfo's buildingPartName
 * with a checked or unchecked icon, and clickPosition stores the chosen index and rebinds every
 * row.
 */
package com.peldedor.yjf.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.PartTabInfo;

import java.util.List;

public class BackAdapter extends BaseRVAdapter<PartTabInfo> {

    /**
     * -1 matches no row, so nothing is checked until clickPosition is first called.
     */
    private int clickPosition = -1;

    public BackAdapter(Context context, List<PartTabInfo> list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, PartTabInfo item, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        ImageView ivCheck = (ImageView) holder.getView(R.id.ivCheck);

        tvName.setText(StringUtils.nullToBar(item.buildingPartName));
        tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));

        // Only the row whose index equals the stored position gets the checked icon, so at most
        // one row appears selected.
        if (position == clickPosition) {
            ivCheck.setBackgroundResource(R.mipmap.icon_multi_check);
        } else {
            ivCheck.setBackgroundResource(R.mipmap.icon_multi_uncheck);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_back_activity;
    }


    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }

    public void clickPosition(int pos) {
        clickPosition = pos;
        // A full rebind is needed so the previously checked row switches back to the unchecked
        // icon.
        notifyDataSetChanged();
    }
}
