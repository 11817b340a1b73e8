/*
 * Renders a list of floor names in which the row whose position equals the stored choice index is
 * drawn in blue and every other row in the lighter text color; checkChoose moves that index and
 * redraws.
 */
package com.peldedor.yjf.ui.room.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.FloorTabInfo;

import java.util.List;

public class FloorAdapter extends BaseRVAdapter<FloorTabInfo> {

    /**
     * Index of the highlighted row; it starts at 0, so the first floor shows as chosen before any
     * call to checkChoose, and an index outside the list highlights no row.
     */
    private int choosePoi;

    public FloorAdapter(Context context, List<FloorTabInfo> allData) {
        super(context, allData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_batch_list_floor;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FloorTabInfo data, int position) {
        holder.setText(R.id.tvFloor, data.buildingFloorName);
        TextView tvFloor = (TextView) holder.getView(R.id.tvFloor);
        TextView tvTag = (TextView) holder.getView(R.id.tvTag);
        if (choosePoi == position) {
            tvFloor.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvTag.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvFloor.setTextColor(mContext.getResources().getColor(R.color.textQianColor));
            tvTag.setTextColor(mContext.getResources().getColor(R.color.textQianColor));
        }
    }

    public void checkChoose(int choosePoi) {
        this.choosePoi = choosePoi;
        // A full refresh rebinds the previously highlighted row so it turns back to the plain
        // color.
        this.notifyDataSetChanged();
    }
}
