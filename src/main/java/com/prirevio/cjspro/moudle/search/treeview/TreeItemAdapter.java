/*
 * Binds one batch's buildings to rows showing the name, a Check2View and a count of items needing
 * rectification. Each bind derives the tick from whether chooseDatas holds a building with the
 * same virtualBuildingId. The count adds up the query rows for this batch name and building. Taps
 * go to OnCheckClick with the checked flag, row position and item, and setOnChooseList replaces
 * the selection and rebinds every row.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.SearchItemInfo.BatchBuildingBean.BuildingBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;

import java.util.ArrayList;
import java.util.List;

public class TreeItemAdapter extends BaseRVAdapter<BuildingBean> {

    /**
     * Selected buildings, matched by virtualBuildingId; bindData iterates this list, so it must
     * not be null.
     */
    private List<BuildingBean> chooseDatas;
    private OnCheckClick onCheckClick;

    private String batchName;
    /**
     * Per-building counts from the count query; a null list is replaced by an empty one on first
     * bind.
     */
    private List<SearchItemActivity.BuildInfo> numberList;

    public TreeItemAdapter(Context context, List<BuildingBean> buildingBeans,
                           List<BuildingBean> chooseDatas, String batchName,
                           List<SearchItemActivity.BuildInfo> numberList) {
        super(context, buildingBeans);
        this.chooseDatas = chooseDatas;
        this.batchName = batchName;
        this.numberList = numberList;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BuildingBean item, int position) {
        TextView nameTV = (TextView) holder.getView(R.id.tv_name);
        nameTV.setText(StringUtils.nullToEmpty(item.buildingName));
        Check2View checkView = (Check2View) holder.getView(R.id.cb_item);
        TextView numberTV = (TextView) holder.getView(R.id.number);

        // Reset before matching, because holders are reused and would otherwise keep another row's
        // tick.
        checkView.setCheckState(1);
        for (int i = 0; i < chooseDatas.size(); i++) {
            if (item.virtualBuildingId == chooseDatas.get(i).virtualBuildingId) {
                checkView.setCheckState(2);
            }
        }

        if (null == numberList) {
            numberList = new ArrayList<>()     ;
        }
        // Example: rows for this batch name and building with djcNum 2 and 3 give 5, shown in red;
        // rows of other batches are ignored, and 0 is shown in black.
        int djcNum = 0;
        for (int i = 0; i < numberList.size(); i++) {
            SearchItemActivity.BuildInfo info = numberList.get(i);
            if (info.yfbatchname.equals(batchName) && info.virtualbuildingid == item.virtualBuildingId) {
                djcNum = djcNum + info.djcNum;
            }
        }
        numberTV.setText("【需整改：" + djcNum + "】");
        if (djcNum > 0) {
            numberTV.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            numberTV.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // The listener is recreated on every bind and reads the row index from the tag of the
        // tapped view, so it always refers to the row currently bound.
        checkView.setTag(position);
        checkView.setCheckClick(new Check2View.CheckClick() {
            @Override
            public void ckeckClick(View view, int checkState) {
                int pos = (int) view.getTag();
                if (TreeItemAdapter.this.onCheckClick != null) {
                    // A state of 2 means checked. The adapter does not change chooseDatas itself,
                    // so a tick survives rebinding only if the owner updates that list or passes a
                    // new one through setOnChooseList.
                    TreeItemAdapter.this.onCheckClick.onChecked(checkState == 2, pos, datas.get(pos));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tree_item;
    }

    public void setOnChecked(OnCheckClick onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    /**
     * Replaces the reference rather than copying it, then redraws all rows so their ticks follow
     * the new list.
     */
    public void setOnChooseList(List<BuildingBean> datas) {
        this.chooseDatas = datas;
        notifyDataSetChanged();
    }

    public interface OnCheckClick {
        void onChecked(boolean checked, int pos, BuildingBean item);
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
