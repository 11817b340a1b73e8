/*
 * Binds each batch to a TreeItemView and gives every row the same selection list and rework-count
 * list, so ticks in any row land in one shared list.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.SearchItemInfo.BatchBuildingBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;

import java.util.List;

public class TreeViewAdapter extends BaseRVAdapter<BatchBuildingBean> {
    List<BatchBuildingBean.BuildingBean> chooseBuildingList;
    List<SearchItemActivity.BuildInfo> numberList;

    public TreeViewAdapter(Context context, List<BatchBuildingBean> datas, List<BatchBuildingBean.BuildingBean> chooseBuildingList) {
        super(context, datas);
        this.chooseBuildingList = chooseBuildingList;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BatchBuildingBean bean, int position) {
        TreeItemView view = (TreeItemView) holder.getView(R.id.treeItemView);
        view.setList(bean, chooseBuildingList, numberList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_treeview_item;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }

    /**
     * Empties the shared list without refreshing, so rows keep their drawn state until they are
     * rebound.
     */
    public void clearChooseData() {
        chooseBuildingList.clear();
    }

    /**
     * Refreshes all rows so their rework counts are recomputed from the new list.
     */
    public void setNumberList(List<SearchItemActivity.BuildInfo> numberList) {
        this.numberList = numberList;
        notifyDataSetChanged();
    }
}
