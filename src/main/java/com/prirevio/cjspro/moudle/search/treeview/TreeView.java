/*
 * Hosts the vertical list of batch rows and owns the two lists the rows share: chooseBuildingList,
 * which the rows edit in place as buildings are ticked, and numberList, which supplies the rework
 * counts. setList must run before clearChooseData or setChooseList, because those rebuild the
 * adapter from the stored batches. Every rebuild passes the same list objects, so getChooseData
 * returns the list the rows are editing.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.SearchItemInfo.BatchBuildingBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TreeView extends LinearLayout {
    RecyclerView titleRV;
    private TreeViewAdapter adapter;
    List<BatchBuildingBean.BuildingBean> chooseBuildingList = new ArrayList<>();
    List<SearchItemActivity.BuildInfo> numberList = new ArrayList<>();
    private List<BatchBuildingBean> batchBuilding;

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TreeView(Context context) {
        this(context, null);
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View contentView = layoutInflater.inflate(R.layout.layout_search, this);
        titleRV = (RecyclerView) contentView.findViewById(R.id.rv_title);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        titleRV.setLayoutManager(layoutManager);
    }

    /**
     * Keeps the batches for later rebuilds. It hands the current numberList to the new adapter, so
     * counts set earlier through setNumberList still show.
     */
    public void setList(List<BatchBuildingBean> batchBuilding) {
        this.batchBuilding = batchBuilding;
        this.adapter = new TreeViewAdapter(this.getContext(), batchBuilding, chooseBuildingList);
        adapter.setNumberList(numberList);
        titleRV.setAdapter(adapter);
    }

    /**
     * Empties the list in place rather than replacing it, then sets a fresh adapter so that every
     * row rebinds unticked.
     */
    public void clearChooseData() {
        chooseBuildingList.clear();
        this.adapter = new TreeViewAdapter(this.getContext(), batchBuilding, chooseBuildingList);
        adapter.setNumberList(numberList);
        titleRV.setAdapter(adapter);
    }

    /**
     * Returns the live list, which later ticks keep changing.
     */
    public List<BatchBuildingBean.BuildingBean> getChooseData() {
        return chooseBuildingList;
    }

    public void setChooseList(List<BatchBuildingBean.BuildingBean> chooseList) {
        // A null or empty argument is ignored, so this method cannot clear the selection.
        // clearChooseData does that.
        if (ListUtils.isNotEmpty(chooseList)) {
            chooseBuildingList.clear();
            chooseBuildingList.addAll(chooseList);
            this.adapter = new TreeViewAdapter(this.getContext(), batchBuilding, chooseBuildingList);
            adapter.setNumberList(numberList);
            titleRV.setAdapter(adapter);
        }
    }

    public void setNumberList(List<SearchItemActivity.BuildInfo> numberList) {
        // Copies into the list the rows already hold. An empty or null argument keeps the old
        // counts. Before setList runs there is no adapter, and setList later picks up the copied
        // values.
        if (ListUtils.isNotEmpty(numberList)) {
            this.numberList.clear();
            this.numberList.addAll(numberList);
            if (null != adapter) {
                adapter.setNumberList(this.numberList);
            }
        }
    }
}
