/*
 * Binds each check item row: a tick for the preselected item, the item's name, and its parent's
 * full name when that differs from the name. The activity's list view supplies the rows, and the
 * item layout comes from getLayoutId.
 */
package com.peldedor.yjf.ui.choosechecklist.selectchecks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.TagTextView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.CheckListInfo;

import java.util.List;

public class SelectCheckListAdapter  extends BaseRVAdapter<CheckListInfo> {

    /**
     * checkId of the item to mark; the activity passes 0 when no select_id was given.
     */
    private long selectId ;

    public SelectCheckListAdapter(Context context, List<CheckListInfo> data,long selectId) {
        super(context, data);
        this.selectId = selectId;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CheckListInfo data, int position) {
        TagTextView tv_name = (TagTextView) holder.getView(R.id.tv_name);
        TagTextView tv_remark = (TagTextView) holder.getView(R.id.tv_remark);
        ImageView iv_select = (ImageView) holder.getView(R.id.ivSelect);

        // Runs on every bind and sets visibility in both branches, so a recycled row always gets
        // its tick state reset.
        if(data.checkId == selectId){
            iv_select.setVisibility(View.VISIBLE);
        }else{
            iv_select.setVisibility(View.GONE);
        }

        tv_name.setSpecifiedTextsColor(StringUtils.nullToBar(data.itemName),"",mContext.getResources().getColor(R.color.blue));
        tv_remark.setSpecifiedTextsColor(StringUtils.nullToBar(data.parentItemFullName),"",mContext.getResources().getColor(R.color.blue));

        // When the full parent name equals the item name, the second line would only repeat it, so
        // it is hidden.
        if(StringUtils.equalsStr(data.itemName, data.parentItemFullName)){
            tv_remark.setVisibility(View.GONE);
        }else{
            tv_remark.setVisibility(View.VISIBLE);
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_choose_check_list_item;
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }

}
