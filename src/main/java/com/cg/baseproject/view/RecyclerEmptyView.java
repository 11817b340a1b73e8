/*
 * Wraps a RecyclerView and a hint panel and shows one of them, depending on whether the adapter
 * has data. The constructor reads the hint from the rvEmptyHit attribute, inflates the layout into
 * this view and installs a vertical layout manager. setAdapter and setList then switch visibility,
 * and setList also replaces the adapter's data.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.prirevio.framework.res.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerEmptyView extends LinearLayout {

    private TextView emptyTV;
    private LinearLayout emptyLL;
    private RecyclerView contentRV;
    private BaseRVAdapter adapter;

    public RecyclerEmptyView(Context context) {
        this(context, null);
    }

    public RecyclerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read and the TypedArray recycled before inflating, since only the
        // hint string is needed from them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerEmptyView);
        String hitMsg = a.getString(R.styleable.RecyclerEmptyView_rvEmptyHit);
        a.recycle();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_empty_view, this);
        emptyTV = view.findViewById(R.id.tv_empty_hit);
        contentRV = view.findViewById(R.id.rv_empty);
        emptyLL = view.findViewById(R.id.ll_rv_empty);

        // Without an rvEmptyHit attribute, the hint falls back to a fixed default text.
        emptyTV.setText(StringUtils.isEmpty(hitMsg) ? "暂无数据" : hitMsg);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows fill the width and size their height to content, unless an item sets its
                // own params.
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRV.setLayoutManager(linearLayoutManager);
    }

    public RecyclerView getContentRV() {
        return contentRV;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Replaces the vertical manager that init installed.
        contentRV.setLayoutManager(layoutManager);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    }

    public BaseRVAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRVAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            contentRV.setAdapter(adapter);
            // Visibility reflects the adapter's data at the moment it is attached; data changed
            // directly on the adapter later does not switch it.
            if (ListUtils.isNotEmpty(adapter.datas)) {
                contentRV.setVisibility(VISIBLE);
                emptyLL.setVisibility(GONE);
            } else {
                contentRV.setVisibility(GONE);
                emptyLL.setVisibility(VISIBLE);
            }
        }
    }

    public void setList(List list) {
        // A non-empty list with an adapter shows the list. Anything else shows the hint, including
        // a non-empty list passed before setAdapter.
        if (ListUtils.isNotEmpty(list) && adapter != null) {
            contentRV.setVisibility(VISIBLE);
            emptyLL.setVisibility(GONE);
            // The adapter gets a new list copied from the argument, so later edits to the caller's
            // list do not reach it.
            adapter.datas = new ArrayList<>();
            adapter.datas.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty list leaves the adapter's old data in place and only hides the list.
            contentRV.setVisibility(GONE);
            emptyLL.setVisibility(VISIBLE);
        }
    }
}
