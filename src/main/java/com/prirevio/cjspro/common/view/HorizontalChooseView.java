/*
 * Grid of selectable chips built from KeyValue items, where each chip shows an item's key.
 * Selection is tracked in chooseList by comparing value strings, so a chip stays highlighted after
 * setList if an item with the same value is still chosen. XML attributes fix single or multi
 * select and the column count at construction. Taps update chooseList and redraw the whole grid,
 * and getChooseData hands back that same list.
 */
package com.prirevio.cjspro.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.model.KeyValue;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题的选择view
 */
public class HorizontalChooseView<T extends KeyValue> extends LinearLayout {
    Context mContext;
    RecyclerView selectRV;
    private List<T> dataList;
    private MyAdapter adapter;
    private int row = 4;//一行有多少列
    private boolean isSingleSelect = false;//默认是多选的
    private OnItemClick onItemClick;
    /**
     * Holds the selected items. Membership is decided by value string, not object identity, and
     * the list is only cleared and refilled, never replaced.
     */
    private List<T> chooseList = new ArrayList<>();

    public HorizontalChooseView(Context context) {
        this(context, null);
    }

    public HorizontalChooseView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalChooseView);
        isSingleSelect = typedArray.getBoolean(R.styleable.HorizontalChooseView_isSingleSelect, false);
        // Read before init so the GridLayoutManager gets the column count.
        row = typedArray.getInteger(R.styleable.HorizontalChooseView_row, 4);
        typedArray.recycle();
        this.mContext = mContext;
        init();
    }


    /**
     * Keeps the caller's list itself rather than a copy; null or empty input gives an empty list.
     * Existing choices are not cleared.
     */
    public void setList(List<T> dataList) {
        if (ListUtils.isEmpty(dataList)) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        adapter.notifyDataSetChanged();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select, this);
        selectRV = rootView.findViewById(R.id.rv_select);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, row);
        selectRV.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        selectRV.setAdapter(adapter);
    }

    /**
     * Replaces any selection with this one item; null leaves the selection untouched.
     */
    public void setChooseItem(T item) {
        if (item == null) {
            return;
        }
        chooseList.clear();
        chooseList.add(item);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the selection, and null or empty input clears it. The items are copied into
     * chooseList.
     */
    public void setChooseListItem(List<T> list) {
        chooseList.clear();
        if (ListUtils.isNotEmpty(list)) {
            chooseList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the item at position to the current choices without clearing them or checking for an
     * existing match. Call it after setList, which sets dataList.
     */
    public void setChooseItemId(int position) {

        if (position < 0 || (position) >= dataList.size()) {
            return;
        }
        chooseList.add(dataList.get(position));
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {

        @Override
        public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select_item, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHodler hodler, final int position) {
            hodler.selectItemTV.setText(StringUtils.nullToEmpty(dataList.get(position).key));
            // Every bind first resets the chip to the unselected look, so a chip that was
            // deselected loses its highlight on the next refresh.
            hodler.selectItemTV.setBackgroundResource(R.drawable.shape_f5f7fa_4);
            hodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.textQianColor));
            for (int l = 0; l < chooseList.size(); l++) {
                if (StringUtils.equalsStr(dataList.get(position).value, chooseList.get(l).value)) {
                    hodler.selectItemTV.setBackgroundResource(R.drawable.shape_blue);
                    hodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }

            // The tag carries the bound position so the click handler can find the data item.
            hodler.view.setTag(position);
            hodler.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer item = (Integer) view.getTag();

                    // The listener fires before chooseList changes, so it sees the old selection.
                    if (onItemClick != null) {
                        onItemClick.onClickItem(view, item);
                    }
                    // Single select: with nothing chosen, the tapped item becomes the choice. With
                    // one chosen, tapping it again removes it, and tapping a different one
                    // replaces it. For example, with A chosen, a tap on B leaves A in place, the
                    // size is still 1, so the list is cleared and B is added. With more than one
                    // chosen, which only the setters can cause, taps change nothing.
                    if (isSingleSelect) {
                        if (chooseList.size() == 0) {
                            chooseList.add(dataList.get(item));
                        } else if (chooseList.size() == 1) {
                            //如果是单选的选择
                            for (int l = 0; l < chooseList.size(); l++) {
                                if (StringUtils.equalsStr(dataList.get(item).value, chooseList.get(l).value)) {
                                    chooseList.remove(l);
                                }
                            }

                            if (chooseList.size() == 1) {
                                chooseList.clear();
                                chooseList.add(dataList.get(item));
                            }
                        }
                    } else {
                        //如果是多选的选择
                        int changeIndex = -1;
                        // Multi select toggles: the last match by value is removed if found,
                        // otherwise the tapped item is appended. For example, choices [A, C] with
                        // a tap on C give [A], and a tap on B gives [A, B].
                        for (int l = 0; l < chooseList.size(); l++) {
                            if (StringUtils.equalsStr(dataList.get(item).value, chooseList.get(l).value)) {
                                changeIndex = l;
                            }
                        }
                        if (changeIndex != -1) {
                            chooseList.remove(changeIndex);
                        } else {
                            chooseList.add(dataList.get(item));
                        }

                    }

                    // Redraws every chip, since both the tapped chip and the previously chosen
                    // chip may change look.
                    adapter.notifyDataSetChanged();
                }
            });


        }


        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only ever reused for the same
            // position.
            return position;
        }


        class MyHodler extends RecyclerView.ViewHolder {
            TextView selectItemTV;
            View view;

            public MyHodler(View view) {
                super(view);
                this.view = view;
                selectItemTV = view.findViewById(R.id.tv_select_item);
            }
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    interface OnItemClick {
        void onClickItem(View view, Integer position);
    }

    public List<T> getChooseData() {
        // Returns the live internal list, not a copy; changes made to it affect the view but do
        // not redraw it.
        return chooseList;

    }
}
