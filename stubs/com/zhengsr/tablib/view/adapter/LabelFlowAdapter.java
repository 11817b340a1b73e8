/*
 * Stand-in for FlowHelper's tablib (com.zhengsr.tablib.view.adapter.LabelFlowAdapter), which no
 * registry here serves: gives a LabelFlowLayout one view per item, inflated from layoutId and
 * filled by bindView; told of taps through onItemClick.
 */
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class LabelFlowAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public LabelFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }

    /** Sets the text of the TextView with viewId in view (view itself when it has that id). */
    public void setText(View view, int viewId, String text) {
        TextView textView = view.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
