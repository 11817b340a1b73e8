/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
 * no registry here serves: pull-to-refresh over its content, done by AndroidX's SwipeRefreshLayout.
 * It stays in the Refreshing state until finishRefresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SmartRefreshLayout extends SwipeRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Named in full: SwipeRefreshLayout has its own member type OnRefreshListener.
    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    public RefreshState getState() {
        return isRefreshing() ? RefreshState.Refreshing : RefreshState.None;
    }

    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }
}
