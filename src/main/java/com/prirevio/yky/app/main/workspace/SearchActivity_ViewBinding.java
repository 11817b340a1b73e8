/*
 * Binds SearchActivity's view fields by looking up each required view id in a source view, and
 * routes taps on the delete icon to onViewOnClick through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as that source. unbind() nulls every bound
 * field and removes the click listener, and it may run only once per binding.
 */
package com.prirevio.yky.app.main.workspace;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.yky.R;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept so that unbind() can remove the click listener it registered.
     */
    private View mSearchDeleteView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout and the field types must match.
        target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchInput'", EditText.class);
        View deleteView = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'onViewOnClick'");
        target.mSearchDelete = Utils.castView(deleteView, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
        this.mSearchDeleteView = deleteView;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onViewOnClick, so a
        // quick double tap clears the input only once.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });

        target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.work_space_search_record_layout, "field 'mRecordLayout'", LinearLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_result_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
        target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_record_of_history_layout, "field 'mHistoryLayout'", LinearLayout.class);
        target.mHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_record_of_history_flow, "field 'mHistoryFlow'", LabelFlowLayout.class);
        target.mHotLayout = Utils.findRequiredViewAsType(source, R.id.search_record_of_hot_layout, "field 'mHotLayout'", LinearLayout.class);
        target.mHotFlow = Utils.findRequiredViewAsType(source, R.id.search_record_of_hot_flow, "field 'mHotFlow'", LabelFlowLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_space_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so that the activity holds no view references after unbind.
        target.mSearchInput = null;
        target.mSearchDelete = null;

        target.mRecordLayout = null;
        target.mEmptyLayout = null;
        target.mHistoryLayout = null;
        target.mHistoryFlow = null;
        target.mHotLayout = null;
        target.mHotFlow = null;
        target.mRecyclerView = null;

        this.mSearchDeleteView.setOnClickListener(null);
        this.mSearchDeleteView = null;
    }
}
