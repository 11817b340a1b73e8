/*
 * Shows one row per floor, each holding its own four-column grid of rooms built by a
 * RoomItemAdapter from the floor's roomList; floors without rooms keep their position in the list
 * but are hidden. The batch info and module type given here are passed unchanged to every nested
 * room adapter.
 */
package com.peldedor.yjf.ui.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;

import java.util.List;

public class RoomListAdapter extends BaseRVAdapter<FloorTabInfo> {

    private ModuleType moudleType;
    private RoomItemAdapter adapter;
    private final BatchTabInfo batchTabInfo;

    public RoomListAdapter(Context context, BatchTabInfo batchTabInfo, List<FloorTabInfo> allData, ModuleType moudleType) {
        super(context, allData);
        this.moudleType = moudleType;
        this.batchTabInfo = batchTabInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_room_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FloorTabInfo data, int position) {
        List<RoomTabInfo> rooms = data.roomList;
        if (ListUtils.isEmpty(rooms)) {
            //隐藏没有房间的楼层
            holder.getRootView().setVisibility(View.GONE);
        } else {
            // Set back to visible because a recycled holder may have been hidden for an empty
            // floor earlier.
            holder.getRootView().setVisibility(View.VISIBLE);
            TextView tvFloorName = (TextView) holder.getView(R.id.tvFloorName);
            tvFloorName.setText(StringUtils.nullToBar(data.buildingFloorName));
            RecyclerView rvRoom = (RecyclerView) holder.getView(R.id.rvRoom);
            // A fresh layout manager and room adapter are built on every bind, so a rebound row
            // always shows the rooms of its current floor.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rvRoom.setLayoutManager(gridLayoutManager);
            adapter = new RoomItemAdapter(mContext, batchTabInfo, rooms, moudleType);
            rvRoom.setAdapter(adapter);
        }
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
