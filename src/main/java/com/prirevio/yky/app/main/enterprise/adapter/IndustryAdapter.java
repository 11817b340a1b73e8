/*
 * Binds industry entries into rows of a recycler list, one entry per row. Each row shows the
 * entry's classifyName and is coloured by comparing its id with the stored selectedId.
 * IndustryLevel2 extends IndustryLevel1, so second-level lists fit here too.
 */
package com.prirevio.yky.app.main.enterprise.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1;

import java.util.List;

/**
 * A list of industries (either level); the chosen one is drawn in blue.
 */
public class IndustryAdapter extends BaseRVAdapter<IndustryLevel1> {

    /**
     * Null until setSelectedId is called, so no row is coloured as chosen before then.
     */
    private String selectedId;

    public IndustryAdapter(Context context, List<IndustryLevel1> datas) {
        super(context, datas);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Every row is rebound, so the old choice loses its colour and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_industry;
    }

    @Override
    protected void bindData(BaseViewHolder holder, IndustryLevel1 data, int position) {
        holder.setText(R.id.tvName, data.classifyName);
        // A null id never matches, even when selectedId is also null.
        boolean selected = data.id != null && data.id.equals(selectedId);
        ((TextView) holder.getView(R.id.tvName)).setTextColor(mContext.getResources().getColor(selected ? R.color.text_color_3D80FC : R.color.host_text_main));
    }
}
