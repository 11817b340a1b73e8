/*
 * Shows a row of tabs built from custom views, each with a name and an underline, and reports
 * selections together with the matching TabBean. setDataList rebuilds the tabs and copies the
 * beans into tabList, so a tab's position indexes its bean. Each selection, whether from the user
 * or from setTabPoi, goes through the listener that init registers. That listener makes only the
 * selected tab bold and underlined.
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

public class YMTabLayout extends TabLayout {

    /**
     * Holds a single callback; addOnYMTabSelectedListener overwrites it rather than adding one
     * more.
     */
    private OnYMTabSelectedListener listener;
    /**
     * Entry i is the bean for tab i; the selection listener looks beans up by tab position.
     */
    private List<TabBean> tabList = new ArrayList<>();

    public YMTabLayout(Context context) {
        this(context, null);
    }

    public YMTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YMTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull Tab tab) {
                if (listener != null) {
                    // tabList must cover every tab position, or this lookup fails.
                    listener.onTabSelected(tab, tabList.get(tab.getPosition()));
                }
                // This tab is already current, so the select() inside setTabPoi does not re-enter
                // onTabSelected.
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

    public void addOnYMTabSelectedListener(OnYMTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored. Otherwise the list's tabs replace the earlier ones.
     */
    public void setDataList(List<TabBean> list) {
        if (ListUtils.isNotEmpty(list)) {
            removeAllTabs();
            // Beans are stored before tabs are added, since adding the first tab to an empty
            // layout selects it and runs the listener, which reads tabList.get(0).
            tabList.clear();
            tabList.addAll(list);
            for (TabBean bean : list) {
                Tab tab = newTab();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, null);
                ((TextView) view.findViewById(R.id.tvName)).setText(bean.name);
                tab.setCustomView(view);
                addTab(tab);
            }
            // Ensures tab 0 ends up selected and styled after the rebuild.
            setTabPoi(0);
        }
    }

    public void setTabPoi(int pos) {
        // Positions beyond the last tab are skipped; with 3 tabs, pos 3 changes nothing.
        if (pos <= getTabCount() - 1) {
            for (int i = 0; i < getTabCount(); i++) {
                TextView tvName = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvName);
                TextView tvLine = (TextView) getTabAt(i).getCustomView().findViewById(R.id.tvLine);
                // All tabs are restyled on each call, so only the chosen one stays bold with a
                // visible underline.
                tvName.setTypeface(i == pos ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tvLine.setVisibility(i == pos ? VISIBLE : INVISIBLE);
            }

            // Called from outside, this changes the selection, which fires onTabSelected and
            // repeats setTabPoi for the same position.
            getTabAt(pos).select();
        }
    }

    public interface OnYMTabSelectedListener {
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
