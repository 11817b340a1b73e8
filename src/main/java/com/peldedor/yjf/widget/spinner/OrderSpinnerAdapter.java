/*
 * Binds each SpinnerInfo row for the order spinner popup. The row shows the name, plus the count
 * in parentheses unless the count equals CustomOrderListSpinner.NO_COUNT. The row at selectPoi is
 * drawn in blue with a check icon, and the divider is hidden on the last row. setSelectPoi rebinds
 * every row so the highlight moves.
 */
package com.peldedor.yjf.widget.spinner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;

import java.util.List;

public class OrderSpinnerAdapter extends BaseRVAdapter<SpinnerInfo> {

    private int selectPoi;

    public OrderSpinnerAdapter(Context context, List<SpinnerInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(BaseViewHolder holder, SpinnerInfo item, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        View line = holder.getView(R.id.line);

        if(StringUtils.equalsStr(item.count, CustomOrderListSpinner.NO_COUNT)){
            holder.setText(R.id.tvName, item.name);
        }else{
            // For name "A" and count "3" the text is "A(3)".
            holder.setText(R.id.tvName, item.name + "(" + StringUtils.nullToBar(item.count) + ")");
        }

        if(position == selectPoi){
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
        }else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));
            holder.getView(R.id.ivCheck).setVisibility(View.GONE);
        }

        // With 4 items, only position 3 hides its divider.
        line.setVisibility(position == datas.size()-1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_spinner_item;
    }

    public void setSelectPoi(int selectPoi) {
        this.selectPoi = selectPoi;

        // Rebinds every row, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
