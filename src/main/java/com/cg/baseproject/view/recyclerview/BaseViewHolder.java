/*
 * Row holder for BaseRVAdapter. It caches each child view found by id in a SparseArray, so
 * repeated binds skip findViewById.
 */
package com.cg.baseproject.view.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRVAdapter that finds each child view once.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A missing id is stored as null and so is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked: if V does not match the real view type, the assignment at the call site
        // throws ClassCastException.
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
    }

    public View getRootView() {
        return itemView;
    }

    public void setOnClick(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }
}
