/*
 * Multi-select list of reasons. Each tap toggles an item's flag in isSelected and adds it to or
 * removes it from chooseList. Binding highlights any row whose value appears in chooseList.
 */
package com.peldedor.yjf.ui.receive_building.fragment.not_receive;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.KeyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotReceivebuidingAdapter extends BaseRVAdapter<KeyValue> {

    /**
     * Static, so all instances share it. Each construction replaces it, and it is keyed by row
     * position.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private int clickPosition = -1;
    private List<KeyValue> chooseList = new ArrayList<>();

    public NotReceivebuidingAdapter(Context context, List<KeyValue> data) {
        super(context, data);
        init();
    }

    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_back_activity;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final KeyValue entity, final int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        ImageView ivCheck = (ImageView) holder.getView(R.id.ivCheck);
        tvName.setText(StringUtils.nullToBar(entity.name));
        tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));

        // Each row is reset to unchecked first because recycled views may still show an earlier
        // row's checked state.
        ivCheck.setBackgroundResource(R.mipmap.icon_multi_uncheck);

        // Selection is matched by value rather than position. For example, a chosen entry with
        // value "2" highlights the 工程质量瑕疵 row.
        boolean included = false;
        for (int i =0;i<chooseList.size();i++){
            if (StringUtils.equalsStr(chooseList.get(i).value,entity.value)){
                included = true;
            }
        }
        if (included){
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
            ivCheck.setBackgroundResource(R.mipmap.icon_multi_check);

        }
    }

    public void clickPosition(int position) {
        this.clickPosition = position;
        // position must be a key set up by init. An unknown key returns null, and unboxing it
        // throws.
        if (!isSelected.get(position)) {
            isSelected.put(position, true);
            chooseList.add(datas.get(position));
            notifyItemChanged(position);
        } else {
            isSelected.put(position, false);
            // Removes the same element instance that was added for this position, found through
            // equals.
            chooseList.remove(datas.get(position));
            notifyItemChanged(position);
        }
        // Rebinds every row, so the per-item notifications above add nothing visible.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so later taps change what the caller holds.
     */
    public List<KeyValue> getChooseList() {
        return chooseList;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
