/*
 * Renders each contractor or rectifier row with its name, using nullToBar when the name is null.
 * It marks the row whose busId equals the selectId given at construction.
 */
package com.peldedor.yjf.ui.choose_contractor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;

import java.util.List;

public class ChooseContractorAdapter extends BaseRVAdapter<BusContractorTabInfo> {
    private long selectId;

    public ChooseContractorAdapter(Context mContext, List<BusContractorTabInfo> mList, long selectId) {
        super(mContext, mList);
        this.selectId = selectId;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BusContractorTabInfo item, int position) {
        TextView nameTV = (TextView) holder.getView(R.id.tv_name);
        nameTV.setText(StringUtils.nullToBar(item.name));
        // Visibility is set both ways on every bind, so a recycled row drops a stale mark. GONE
        // also takes away the icon's space.
        holder.getView(R.id.ivSelect).setVisibility(selectId == item.busId ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_choose_contractor_item;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
