/*
 * Shows a vertical list of KeyValue items, each row with a name and a check image, and tracks
 * which items are checked. Callers pass the items through setData and the selected values through
 * setSelectIds. When a row is bound, the adapter checks it if its value matches an entry in
 * selectIds and records the item in changeList. Tapping a row toggles it in both changeList and
 * selectIds, clearing both first in single mode, then redraws every row. Binding reads selectIds,
 * so it must be set before rows are shown.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.peldedor.yjf.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class ListCheckBox<T extends KeyValue> extends LinearLayout {
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * Held by reference: taps add and remove entries directly in the caller's list, so that list
     * changes too.
     */
    private List<String> selectIds;
    //是否是单选
    private boolean isSingle = false;

    public ListCheckBox(Context context) {
        this(context, null);
    }

    public ListCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With this view as root the layout is attached to it, and the returned view is this view
        // itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_check_box, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_checkbox);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        bindViews(view);
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_checkbox);
    }

    public void setData(List<T> list) {
        // If ListUtils.isNotEmpty rejects the list, no adapter is created and any earlier one
        // stays; otherwise each call builds a new adapter, so changeList starts empty again.
        if (ListUtils.isNotEmpty(list)) {
            adapter = new MyAdapter(getContext(), list);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Refreshing rebinds the rows, which adds newly matching items to changeList; binding only
     * adds to changeList, never removes.
     */
    public void setSelectIds(List<String> selectIds) {
        this.selectIds = selectIds;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list, or null while setData has not yet installed an adapter.
     */
    public List<T> getChangeList() {
        if (adapter != null) {
            return adapter.changeList;
        }
        return null;
    }

    public void setIsSingle(Boolean isSingle) {
        this.isSingle = isSingle;
    }

    class MyAdapter extends BaseRVAdapter<T> {

        /**
         * Items seen as checked, filled during binding from selectIds and changed by taps.
         */
        private List<T> changeList = new ArrayList<>();

        public MyAdapter(Context context, List<T> data) {
            super(context, data);
        }

        @Override
        protected void bindData(BaseViewHolder holder, T t, int position) {
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(StringUtils.nullToBar(t.name));
            boolean isCheck = false;
            // For example, with selectIds ["a","b"] and an item whose value is "b", the row is
            // checked and the item is added to changeList once.
            for (int i = 0; i < selectIds.size(); i++) {
                if (StringUtils.equalsStr(selectIds.get(i), t.value)) {
                    if (!changeList.contains(t)) {
                        changeList.add(t);
                    }
                    isCheck = true;
                }
            }
            ImageView cbItem = holder.getView(R.id.cb_item);
            if (isCheck) {
                cbItem.setBackgroundResource(R.drawable.checkbox_true);
            } else {
                cbItem.setBackgroundResource(R.drawable.checkbox);
            }
            holder.getRootView().setTag(t);
            holder.getRootView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was set to this row's item just above, so the click acts on the
                    // bound item.
                    T tag = (T) v.getTag();
                    boolean isContains = false;
                    //判断changeList里是否包含此ID
                    try {
                        for (int i = 0; i < changeList.size(); i++) {
                            if (StringUtils.equalsStr(changeList.get(i).value, tag.value)) {
                                isContains = true;
                            }
                        }
                        // Both lists are cleared first, so tapping an unchecked item leaves only
                        // that item selected, and tapping the checked item leaves nothing
                        // selected.
                        if (isSingle) {//单选
                            changeList.clear();
                            selectIds.clear();
                            if (!isContains) {
                                changeList.add(tag);
                                selectIds.add(tag.value);
                            } else {
                                changeList.remove(tag);
                                selectIds.remove(tag.value);
                            }
                        } else {
                            if (!isContains) {
                                changeList.add(tag);
                                selectIds.add(tag.value);
                            } else {
                                changeList.remove(tag);
                                selectIds.remove(tag.value);
                            }
                        }
                    } catch (Exception ex) {

                    }
                    // Rebinds every row so each check image matches the updated selectIds.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected int getLayoutId() {
            // This row layout must contain tv_name and cb_item, which bindData looks up.
            return R.layout.layout_checkbox_item;
        }
    }
}
