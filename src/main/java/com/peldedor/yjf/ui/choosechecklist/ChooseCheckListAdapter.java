/*
 * Binds check items into rows that mark the item chosen earlier and highlight the search keyword.
 * bindData runs for each row using the keyword and selected check id fixed at construction. It
 * hides the parent path when that path would only repeat the item name.
 */
package com.peldedor.yjf.ui.choosechecklist;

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

public class ChooseCheckListAdapter extends BaseRVAdapter<CheckListInfo> {

    private String keyWords;
    private long selectId;

    public ChooseCheckListAdapter(Context context, String keyWords, List<CheckListInfo> list, long selectId) {
        super(context, list);
        this.keyWords = keyWords;
        this.selectId = selectId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_choose_check_list_item;
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, CheckListInfo data, final int position) {
        TagTextView tv_name = (TagTextView) viewHolder.getView(R.id.tv_name);
        TagTextView tv_remark = (TagTextView) viewHolder.getView(R.id.tv_remark);
        ImageView ivSelect = (ImageView) viewHolder.getView(R.id.ivSelect);
        // The tick shows only on rows whose checkId equals the selected id.
        ivSelect.setVisibility(data.checkId == selectId ? View.VISIBLE : View.GONE);
        // Keyword text that matches in the name and in the parent path is drawn in the blue color
        // resource.
        tv_name.setSpecifiedTextsColor(StringUtils.nullToBar(data.itemName), StringUtils.nullToBar(keyWords), mContext.getResources().getColor(R.color.blue));
        tv_remark.setSpecifiedTextsColor(StringUtils.nullToBar(data.parentItemFullName), StringUtils.nullToBar(keyWords), mContext.getResources().getColor(R.color.blue));
        if (StringUtils.equalsStr(data.itemName, data.parentItemFullName)) {
            // INVISIBLE rather than GONE keeps the remark's space in the row layout.
            tv_remark.setVisibility(View.INVISIBLE);
        } else {
            tv_remark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean getAdapterTypeIsParent() {
        return true;
    }
}
