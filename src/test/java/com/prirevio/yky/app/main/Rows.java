/*
 * Reads a RecyclerView through its adapter rather than through laid-out children. texts binds a
 * fresh holder for every position, and collect walks that holder's item view depth-first.
 */
package com.prirevio.yky.app.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list as the adapter draws them: each row's shown texts, in order, joined by a space.
 */
public final class Rows {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> texts(RecyclerView list) {
        // Every position up to getItemCount is bound, including off-screen ones, so the result
        // does not depend on list height or scroll position.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view skips its whole subtree, so hidden dots and badges drop out of
        // the row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped, so a row with no visible text becomes an empty string.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Rows() {
    }
}
