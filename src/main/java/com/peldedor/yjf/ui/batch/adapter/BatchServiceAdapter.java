/*
 * Renders a list of batches, each row holding a header tab and a nested vertical list of that
 * batch's building units, which BatchServiceItemAdapter renders. Binding leaves a row expanded,
 * and tapping the header toggles the nested list, its divider line and the arrow icon. Load-button
 * clicks and unit clicks from each nested adapter are relayed to the listeners stored here. The
 * relay reads those fields only at click time, so the listeners can be set after the adapter is
 * built. The autoExpand flag is shared by all rows and makes a bind call performClick on the
 * header until the first header click clears it.
 */
package com.peldedor.yjf.ui.batch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.helper.OnBatchLoadClick;
import com.peldedor.yjf.helper.OnUnitClick;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;

import java.util.List;

public class BatchServiceAdapter extends BaseRVAdapter<BatchTabInfo> {
    private OnBatchLoadClick itemLoadClick;
    private OnUnitClick onUnitClick;
    /**
     * Not used by this adapter itself; it is handed unchanged to each nested unit adapter, along
     * with buildingType.
     */
    private LoadState loadState = LoadState.DEFAULT;
    private ModuleType buildingType = ModuleType.ALL;
    /**
     * Starts true in the constructor and is cleared by the first header click, whether that click
     * comes from the user or from performClick.
     */
    private boolean autoExpand;

    public BatchServiceAdapter(Context context, List<BatchTabInfo> datas, LoadState loadState, ModuleType buildingType) {
        super(context, datas);
        this.loadState = loadState;
        this.buildingType = buildingType;
        autoExpand = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_batch_list_service;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final BatchTabInfo batechBean, int position) {
        final RecyclerView recyclerView = holder.getView(R.id.rv_item);
        TextView nameTV = holder.getView(R.id.tv_batch_name);
        final ImageView arrorIV = holder.getView(R.id.iv_arror);
        LinearLayout tabLayout = holder.getView(R.id.ll_item_tab); //整个Tab

        // A bind always starts the row expanded, so a recycled row does not keep the collapsed
        // state of the batch it showed before.
        recyclerView.setVisibility(View.VISIBLE);
        holder.getView(R.id.lineView).setVisibility(View.VISIBLE);
        arrorIV.setImageResource(R.mipmap.icon_batch_list_down);
        tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag here means performClick in bindData fires for only one bind,
                // the first one after construction, and any later rebind keeps whatever the user
                // last chose.
                autoExpand = false;
                // isShown() is true only when the view and all its ancestors are visible and
                // attached to a window, so a row that is not yet on screen counts as hidden and
                // takes the expand branch.
                if (recyclerView.isShown()) {
                    recyclerView.setVisibility(View.GONE);
                    holder.getView(R.id.lineView).setVisibility(View.GONE);
                    arrorIV.setImageResource(R.mipmap.icon_batch_list_up);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.lineView).setVisibility(View.VISIBLE);
                    arrorIV.setImageResource(R.mipmap.icon_batch_list_down);
                }
            }
        });

        nameTV.setText(StringUtils.nullToBar(batechBean.batchName));
        // The overridden default layout params give each unit row full width and a height that
        // wraps its content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no units the old adapter is removed, so a recycled row does not go on showing the
        // previous batch's units.
        if (ListUtils.isNotEmpty(batechBean.units)) {
            setUnitData(recyclerView, batechBean);
        } else {
            recyclerView.setAdapter(null);
        }
        // Because performClick runs the listener at once, the toggle result follows the isShown()
        // rule above at the moment of binding.
        if (autoExpand) {
            //进入页面自动展开第一个批次
            tabLayout.performClick();
        }
    }

    /**
     * Creates a new nested adapter on every bind. The load click hands on the batch it receives,
     * and the item click maps the row position back to a unit.
     */
    private void setUnitData(RecyclerView recyclerView, final BatchTabInfo batechBean) {
        BatchServiceItemAdapter serviceItemAdapter = new BatchServiceItemAdapter(mContext, batechBean, loadState, buildingType);
        serviceItemAdapter.setOnBatchLoadClick(new OnBatchLoadClick() {
            @Override
            public void onClick(View view, BatchTabInfo batechBean) {
                if (itemLoadClick != null) {
                    itemLoadClick.onClick(view, batechBean);
                }
            }
        });
        serviceItemAdapter.setOnItemClickListner(new OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The position is checked against the current unit list, so a stale position from
                // a list that has since shrunk is dropped rather than causing an index error.
                if (onUnitClick != null && batechBean != null && ListUtils.isNotEmpty(batechBean.units) && position < batechBean.units.size()) {
                    onUnitClick.onClick(batechBean, batechBean.units.get(position));
                }
            }
        });
        recyclerView.setAdapter(serviceItemAdapter);
    }

    public void setOnBatchLoadClick(OnBatchLoadClick itemLoadClick) {
        this.itemLoadClick = itemLoadClick;
    }

    public void setOnUnitClick(OnUnitClick onUnitClick) {
        this.onUnitClick = onUnitClick;
    }
}
