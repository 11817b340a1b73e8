/*
 * A vertical list with pull-to-refresh and load-more built from an inflated layout.
 * setOnRefreshListenner has to come first: it attaches the adapter and sends refresh, load-more,
 * tap and long press to one listener. The caller then hands each page of rows to setList, which
 * ends the spinner, replaces or appends the rows and switches between the list and the empty view.
 * The adapter field is the state the two share.
 */
package com.cg.baseproject.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list with pull-to-refresh and load-more over a BaseRVAdapter, showing the emptyHit text while the
 * adapter has no rows.
 */
public class RefreshListView extends LinearLayout {
    private final MaterialRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final View emptyView;
    private BaseRVAdapter adapter;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the emptyHit text and recycles the TypedArray at once, as is required before it
        // can be reused.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshListView);
        String emptyHit = a.getString(R.styleable.RefreshListView_emptyHit);
        a.recycle();
        // The inflated layout must contain the three views looked up below by id.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_list, this);
        refreshLayout = findViewById(R.id.refresh_base);
        recyclerView = findViewById(R.id.rv_base);
        emptyView = findViewById(R.id.refreshview_empty);
        // Only a non-empty attribute replaces the text, so otherwise the layout's own text stays.
        if (emptyHit != null && !emptyHit.isEmpty()) {
            ((TextView) findViewById(R.id.tvEmtyHit)).setText(emptyHit);
        }
        // Rows that BaseRVAdapter inflates without a parent have no layout params of their own and
        // get these; a plain LinearLayoutManager would wrap them in both directions.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows inflated without a parent fill the width.
                return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        });
        // Load-more is on from the start.
        refreshLayout.setLoadMore(true);
    }

    public <T> void setOnRefreshListenner(BaseRVAdapter<T> adapter, OnRefreshListViewListenner<T> listener) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Shows the empty view or the list at once, going by the rows the adapter already has.
        showEmpty();
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                listener.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                listener.onLoadMore();
            }
        });
        // Replaces any OnItemClickListner2 set on the adapter before; a listener of the other kind
        // keeps working.
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<T>() {
            @Override
            public void onItemClickListner(View v, int position, T data) {
                listener.onItemClick(position, data);
            }
        });
        // Long-press listeners are set on each row as it is attached. The position is looked up at
        // press time, so it stays right after rows move, and a row no longer in the adapter does
        // not consume the press.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    listener.onItemLongClick(v, position, adapter.datas.get(position));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Puts the rows in (isRefresh: in place of the old ones; else after them) and ends the refresh or load more.
     */
    @SuppressWarnings("unchecked")
    public void setList(boolean isRefresh, List list) {
        // The spinner ends first, even when no adapter is set, so the pull never stays stuck.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefreshLoadMore();
        }
        if (adapter == null) {
            return;
        }
        // Copied first: the caller may hand in the adapter's own list.
        List rows = list == null ? new ArrayList() : new ArrayList(list);
        // A null list is replaced before rows are added.
        if (adapter.datas == null) {
            adapter.datas = new ArrayList();
        }
        if (isRefresh) {
            adapter.datas.clear();
        }
        adapter.datas.addAll(rows);
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    /**
     * Same as a refresh.
     */
    public void setList(List list) {
        setList(true, list);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishRefreshLoadMore() {
        refreshLayout.finishRefreshLoadMore();
    }

    private void showEmpty() {
        // With no adapter set, the view counts as empty.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        recyclerView.setVisibility(empty ? GONE : VISIBLE);
    }

    public interface OnRefreshListViewListenner<T> {
        void onRefresh();

        void onLoadMore();

        void onItemClick(int position, T data);

        default void onItemLongClick(View view, int position, T data) {
        }
    }
}
