/*
 * Shows one batch as a row that can be collapsed: a header with a title, a count of items that
 * need rework, a three-state check box and an arrow, and below it a nested list of the batch's
 * buildings. setList must be called after construction. It builds a TreeItemAdapter for the
 * buildings and wires two callbacks that both edit the chooseBuildingList passed in, which is
 * shared with every other batch row and with the owner. Ticking one building adds or removes one
 * entry and recomputes the header box. Ticking the header adds or removes the whole batch and
 * redraws the nested list.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.SearchItemInfo.BatchBuildingBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TreeItemView extends LinearLayout {
    private ImageView arrorIV;
    private TextView titleTV;
    private RecyclerView contentRV;
    private TextView numTv;
    private CheckView checkBox;

    public TreeItemView(Context context) {
        this(context, null);
    }

    public TreeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's views directly to this row, so the
        // lookups below search that tree.
        View contentView = layoutInflater.inflate(R.layout.layout_search_item, this);
        arrorIV = (ImageView) contentView.findViewById(R.id.iv_arror);
        titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        contentRV = (RecyclerView) contentView.findViewById(R.id.rv_title);
        numTv = (TextView) contentView.findViewById(R.id.number);
        View layoutTitle = contentView.findViewById(R.id.ll_title);
        layoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is false when the list or any of its ancestors is hidden. The arrow
                // shows up when the list is collapsed and down when it is expanded.
                if (contentRV.isShown()) {
                    arrorIV.setImageResource(R.mipmap.arrow_up);
                    contentRV.setVisibility(View.GONE);
                } else {
                    arrorIV.setImageResource(R.mipmap.arrow_down);
                    contentRV.setVisibility(View.VISIBLE);
                }
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        contentRV.setLayoutManager(layoutManager);
        checkBox = (CheckView) contentView.findViewById(R.id.cb_title);
    }


    public void setList(BatchBuildingBean batchBuilding, List<BatchBuildingBean.BuildingBean> chooseBuildingList, List<SearchItemActivity.BuildInfo> numList) {
        List<BatchBuildingBean.BuildingBean> buildings = batchBuilding.building;
        titleTV.setText(StringUtils.nullToEmpty(batchBuilding.batchName));
        // The adapter gets numList as passed in, before the null replacement below, together with
        // the batch name and the shared selection list.
        TreeItemAdapter treeItemAdapter = new TreeItemAdapter(this.getContext(), buildings, chooseBuildingList, batchBuilding.batchName, numList);
        int count = 0;
        // A null list is treated as empty, so the count stays 0.
        if (null == numList) {
            numList = new ArrayList<>();
        }
        // Sums djcNum over the entries whose yfbatchname matches this batch. Two matching entries
        // with 3 and 2 make the header read 【需整改：5】 in red. With no match it reads 0 in black.
        for (int i = 0; i < numList.size(); i++) {
            SearchItemActivity.BuildInfo buildNum = numList.get(i);
            if (buildNum.yfbatchname.equals(batchBuilding.batchName)) {
                count += buildNum.djcNum;
            }
        }

        numTv.setText("【需整改：" + count + "】");
        if (count > 0) {
            numTv.setTextColor(getResources().getColor(R.color.red));
        } else {
            numTv.setTextColor(getResources().getColor(R.color.black));
        }

        treeItemAdapter.setOnChecked(new TreeItemAdapter.OnCheckClick() {
            @Override
            public void onChecked(boolean isCheck, int defaultListPosition, BatchBuildingBean.BuildingBean buildingBean) {
                if (isCheck) {
                    boolean isSame = false;
                    // Adding is skipped when an entry with the same virtualBuildingId is already
                    // chosen, so a repeated tick does not duplicate it.
                    for (int i = 0; i < chooseBuildingList.size(); i++) {
                        if (chooseBuildingList.get(i).virtualBuildingId == buildingBean.virtualBuildingId) {
                            isSame = true;
                        }
                    }

                    if (!isSame) {
                        chooseBuildingList.add(buildingBean);
                    }

                } else {
                    for (int i = 0; i < chooseBuildingList.size(); i++) {
                        if (chooseBuildingList.get(i).virtualBuildingId == buildingBean.virtualBuildingId) {
                            if (!isCheck) {
                                chooseBuildingList.remove(i);
                            }
                        }
                    }
                }

                //根据本批次已选楼号的数量更新主选择框状态
                if (ListUtils.isNotEmpty(buildings)) {
                    // Counts the pairs of chosen and batch buildings that share a
                    // virtualBuildingId. With four buildings of which two are chosen, sameCount is
                    // 2 and the box goes to state 2. With none chosen it goes to state 1, and with
                    // all four to state 3.
                    int sameCount = 0;
                    for (int i = 0; i < chooseBuildingList.size(); i++) {
                        for (int j = 0; j < buildings.size(); j++) {
                            if (chooseBuildingList.get(i).virtualBuildingId == buildings.get(j).virtualBuildingId) {
                                sameCount++;
                            }
                        }
                    }

                    if (sameCount == 0) {
                        checkBox.setCheckState(1);
                    } else {
                        if (sameCount == buildings.size()) {
                            checkBox.setCheckState(3);
                        } else {
                            checkBox.setCheckState(2);
                        }
                    }
                }
            }
        });
        contentRV.setAdapter(treeItemAdapter);
        checkBox.setCheckClick(new CheckView.CheckClick() {
            @Override
            public void ckeckClick(int checkState) {
                // Only states 1 and 3 change the selection. Any other state leaves the list
                // untouched.
                if (checkState == 1) {
                    //取消全选：将本批次楼号从选中列表删除
                    if (ListUtils.isNotEmpty(buildings)) {
                        // For each building, the inner loop removes at most the first matching
                        // chosen entry and then moves on to the next building.
                        for (int i = 0; i < buildings.size(); i++) {
                            for (int j = 0; j < chooseBuildingList.size(); j++) {
                                if (buildings.get(i).virtualBuildingId == chooseBuildingList.get(j).virtualBuildingId) {
                                    chooseBuildingList.remove(j);
                                    break;
                                }
                            }
                        }
                        // Redraws the nested rows so their boxes match the changed list.
                        treeItemAdapter.notifyDataSetChanged();
                    }
                } else if (checkState == 3) {
                    //全部选中：先删除已选的本批次楼号，再全部加入选中列表
                    for (int i = 0; i < buildings.size(); i++) {
                        for (int j = 0; j < chooseBuildingList.size(); j++) {
                            if (buildings.get(i).virtualBuildingId == chooseBuildingList.get(j).virtualBuildingId) {
                                chooseBuildingList.remove(j);
                                break;
                            }
                        }
                    }

                    // The matching entries were removed first, so adding the whole batch does not
                    // double the buildings that were already chosen.
                    chooseBuildingList.addAll(buildings);
                    treeItemAdapter.notifyDataSetChanged();
                }
            }
        });

        // Sets the header box when the row is bound, using the same counting as the building
        // callback. If either list is empty, the box is not set here.
        if (ListUtils.isNotEmpty(buildings) && ListUtils.isNotEmpty(chooseBuildingList)) {
            int sameCount = 0;
            for (int i = 0; i < buildings.size(); i++) {
                for (int j = 0; j < chooseBuildingList.size(); j++) {
                    if (buildings.get(i).virtualBuildingId == ((BatchBuildingBean.BuildingBean) chooseBuildingList.get(j)).virtualBuildingId) {
                        sameCount++;
                    }
                }
            }

            if (sameCount == 0) {
                checkBox.setCheckState(1);
            } else if (sameCount == buildings.size()) {
                checkBox.setCheckState(3);
            } else {
                checkBox.setCheckState(2);
            }
        }
    }

}
