/*
 * Shows a list of text options for a spinner and colours the row at the selected position blue and
 * every other row in the normal text colour.
 */
package com.peldedor.yjf.ui.question.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;

import java.util.List;

public class CommonSpinnerAdapter extends BaseRVAdapter<String> {


    /**
     * Defaults to 0, so the first row is highlighted until setSelPoi is called.
     */
    private int selPoi;

    public CommonSpinnerAdapter(Context context, List<String> data) {
        super(context, data);
    }

    /**
     * Redraws every row, because both the old and the new selected row must change colour.
     */
    public void setSelPoi(int poi){
        this.selPoi=poi;
        notifyDataSetChanged();
    }
    @Override
    protected void bindData(BaseViewHolder holder, String bean, int position) {
        TextView tvName = holder.getView(R.id.tvName);

        if(position==selPoi){
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.textColor));
        }
        tvName.setText(bean);

    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_dfy_common_spinnner_item;
    }
}
