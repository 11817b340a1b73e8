/*
 * Shows a row of tabs built from custom views, each with a name, a count and an underline, and
 * reports selections together with the matching TabBean. setDataList rebuilds the tabs and copies
 * the beans into tabList, so a tab's position indexes its bean. setCountList fills the counts
 * afterwards. Every selection passes through the listener that init registers, whether it comes
 * from the user or from setTabPoi. That listener restyles all tabs so only the selected one is
 * bold and underlined.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cg.baseproject.R;
import com.cg.baseproject.model.TabBean;
import com.cg.baseproject.utils.ListUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NumberTabLayout extends TabLayout {

    /**
     * Holds one callback only; each call to addOnNumberTabSelectedListener replaces the previous
     * one rather than adding another.
     */
    private OnNumberTabSelectedListener listener;
    /**
     * Runs parallel to the tabs: entry i is the bean for tab i, which the selection listener
     * relies on.
     */
    private List<TabBean> tabList = new ArrayList<>();

    public NumberTabLayout(Context context) {
        this(context, null);
    }

    public NumberTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull Tab tab) {
                if (listener != null) {
                    // The tab position indexes tabList, so tabList must have at least as many
                    // entries as there are tabs.
                    listener.onTabSelected(tab, tabList.get(tab.getPosition()));
                }
                // The tab is already the current one here, so the select() inside setTabPoi does
                // not fire onTabSelected again.
                setTabPoi(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull Tab tab) {
                if (listener != null) {
                    listener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(@NonNull Tab tab) {
                if (listener != null) {
                    listener.onTabReselected(tab);
                }
            }
        });
    }

    public void addOnNumberTabSelectedListener(OnNumberTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list changes nothing. Otherwise the list's tabs replace the earlier ones.
     */
    public void setDataList(List<TabBean> list) {
        if (ListUtils.isNotEmpty(list)) {
            removeAllTabs();
            // tabList is filled before any tab is added because the first addTab into an empty
            // layout selects that tab. That runs the listener, which reads tabList.get(0).
            tabList.clear();
            tabList.addAll(list);
            for (TabBean bean : list) {
                Tab tab = newTab();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ym_tab_with_number, null);
                ((TextView) view.findViewById(R.id.tvName)).setText(bean.name);
                tab.setCustomView(view);
                addTab(tab);
            }
            // Leaves tab 0 styled and selected after every rebuild, whatever the listener has
            // already done.
            setTabPoi(0);
        }
    }

    public void setCountList(List<String> list) {
        // Counts apply only when there is exactly one entry per tab, with entry i going to tab i.
        // For example, 3 tabs and 2 counts change nothing.
        if (getTabCount() == list.size()) {
            for (int i = 0; i < list.size(); i++) {
                TextView tvCount = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvCount);
                tvCount.setText(list.get(i));
            }
        }
    }

    public void setTabPoi(int pos) {
        // Positions past the last tab are ignored; with 4 tabs, pos 4 does nothing.
        if (pos <= getTabCount() - 1) {
            for (int i = 0; i < getTabCount(); i++) {
                TextView tvCount = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvCount);
                TextView tvName = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvName);
                TextView tvLine = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvLine);
                // Every tab is restyled, not just the old and new selections, so no stale bold
                // text or underline survives.
                tvCount.setTypeface(i == pos ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tvName.setTypeface(i == pos ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tvLine.setVisibility(i == pos ? VISIBLE : INVISIBLE);
            }

            // When called from outside, this moves the selection, which runs onTabSelected and
            // calls setTabPoi once more for the same position.
            getTabAt(pos).select();
        }
    }

    public interface OnNumberTabSelectedListener {
        void onTabSelected(@NonNull Tab tab, TabBean bean);

        /**
         * 不实现该接口，不影响正常使用
         */
        default void onTabUnselected(@NonNull Tab tab) {
            // no-op
        }

        /**
         * 不实现该接口，不影响正常使用
         */
        default void onTabReselected(@NonNull Tab tab) {
            // no-op
        }
    }

}
