/*
 * Renders a list of batches as collapsible rows, each with a header tab and a nested list of the
 * batch's building units built by BatchTodoItemAdapter. Unlike the service variant, every bind
 * starts a row collapsed, there is no automatic expansion, and the nested list cannot scroll on
 * its own. Tapping the header swaps visibility and arrow icon. Load clicks and unit clicks from
 * the nested adapter are relayed to listeners set on this adapter.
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

public class BatchTodoAdapter extends BaseRVAdapter<BatchTabInfo> {
    private OnBatchLoadClick itemLoadClick;
    private OnUnitClick onUnitClick;
    private LoadState loadState = LoadState.DEFAULT;
    /**
     * Not read here except to pass it, with loadState, to each nested unit adapter.
     */
    private ModuleType buildingType = ModuleType.ALL;

    public BatchTodoAdapter(Context context, List<BatchTabInfo> datas, LoadState loadState, ModuleType buildingType) {
        super(context, datas);
        this.loadState = loadState;
        this.buildingType = buildingType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_batch_list_todo;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final BatchTabInfo batechBean, int position) {
        final RecyclerView recyclerView = holder.getView(R.id.rv_item);
        TextView nameTV = holder.getView(R.id.tv_batch_name);
        final ImageView arrorIV = holder.getView(R.id.iv_arror);
        LinearLayout tabLayout = holder.getView(R.id.ll_item_tab); //整个Tab

        // Binding resets each row to collapsed, so a recycled row does not keep another batch's state.
        recyclerView.setVisibility(View.GONE);
        // The right-pointing arrow marks the collapsed state, and the click listener switches it
        // to the down arrow on expand.
        arrorIV.setImageResource(R.mipmap.arrow_right);
        tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown() also requires the row to be attached to a window with visible
                // ancestors. A nested list that is visible inside a detached row therefore counts
                // as hidden, and a click sets it visible again.
                if (recyclerView.isShown()) {
                    recyclerView.setVisibility(View.GONE);
                    arrorIV.setImageResource(R.mipmap.arrow_right);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    arrorIV.setImageResource(R.mipmap.arrow_down_bg);
                }
            }
        });

        nameTV.setText(StringUtils.nullToBar(batechBean.batchName));
        // Returning false from canScrollVertically stops the nested list from scrolling vertically
        // itself, so vertical scrolling is left to the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A batch with null or empty units has its old nested adapter removed, so a recycled row
        // shows nothing, and setUnitData is skipped.
        if (ListUtils.isEmpty(batechBean.units)) {
            recyclerView.setAdapter(null);
            return;
        }

        setUnitData(recyclerView, batechBean);
    }

    /**
     * Builds a fresh nested adapter on every bind and wires its two callbacks to this adapter's
     * listener fields. Those fields are read only when a click happens.
     */
    private void setUnitData(RecyclerView recyclerView, final BatchTabInfo batechBean) {
        BatchTodoItemAdapter todoItemAdapter = new BatchTodoItemAdapter(mContext, batechBean, loadState, buildingType);
        todoItemAdapter.setOnBatchLoadClick(new OnBatchLoadClick() {
            @Override
            public void onClick(View view, BatchTabInfo batechBean) {
                if (itemLoadClick != null) {
                    itemLoadClick.onClick(view, batechBean);
                }
            }
        });
        todoItemAdapter.setOnItemClickListner(new OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The position is bounds-checked against the batch's current units, so a position
                // beyond the list end is ignored instead of throwing.
                if (onUnitClick != null && batechBean != null && ListUtils.isNotEmpty(batechBean.units) && position < batechBean.units.size()) {
                    onUnitClick.onClick(batechBean, batechBean.units.get(position));
                }
            }
        });
        recyclerView.setAdapter(todoItemAdapter);
    }

    /**
     * Receives the batch whose load button was tapped in any nested row. It can be set after
     * binding.
     */
    public void setOnBatchLoadClick(OnBatchLoadClick itemLoadClick) {
        this.itemLoadClick = itemLoadClick;
    }

    /**
     * Receives the batch and the unit at the tapped position.
     */
    public void setOnUnitClick(OnUnitClick onUnitClick) {
        this.onUnitClick = onUnitClick;
    }


}
