/*
 * A LinearLayout that inflates a RecyclerView laid out as a grid of row columns, shows the name of
 * each KeyValue from setList, and highlights chosen ones. Chosen items live in chooseList and are
 * matched to the data by their value field, not by object identity. A click either replaces the
 * choice (single mode) or toggles it (multi mode), redraws every cell, then tells the OnItemClick
 * listener. setList must run before setChooseItemId, which indexes into dataList.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平选择控件，可多选，可单选，默认多选
 *
 * isSingleSelect：默认false，多选 true 单选
 * row：一行几个，默认3个
 *
 * 如何使用：
 * 1、setList(rows) /首次进来，各种情况，先初始化，否则不刷新数据
 * 2、setChooseItem(items) /反显选择，items也许有，也许没有，所以列表必须初始化
 * 3、监听点击/用来判断所选的控制器，对应要显示哪些控件，这里也需要list中id
 * 4、getChooseData()/获取要提交的数据
 */
public class HorizontalChooseView extends LinearLayout {
    RecyclerView selectRV;
    Context mContext;

    private List<KeyValue> dataList;      //原始数据，外部赋值
    private OnItemClick onItemClick;      //选中点击事件
    private int row = 3;                  //一行几个
    private boolean isSingleSelect = false; //默认多选

    public HorizontalChooseView(Context context) {
        // With no attributes, the defaults stay: three columns and multi-select.
        super(context, null);
        mContext = context;
        init();
    }

    public HorizontalChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalChooseView);
        isSingleSelect = typedArray.getBoolean(R.styleable.HorizontalChooseView_isSingleSelect, false);
        // Both attributes are read before init(), because init builds the GridLayoutManager from
        // row. Changing row afterwards would not change the grid.
        row = typedArray.getInteger(R.styleable.HorizontalChooseView_row, 3);
        typedArray.recycle();
        mContext = context;
        init();
    }

    public void setList(List<KeyValue> list) {
        // A null or empty list becomes a fresh empty list, so getItemCount returns 0 and old cells
        // disappear. The current choices in chooseList are kept.
        if(ListUtils.isEmpty(list)){
            dataList = new ArrayList<>();
            adapter.notifyDataSetChanged();
            return;
        }
        // The caller's list is stored by reference, not copied.
        this.dataList = list;
        adapter.notifyDataSetChanged();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select, this);
        selectRV = view.findViewById(R.id.rv_select);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, row);
        selectRV.setLayoutManager(linearLayoutManager);
        adapter = new MyAdapter();
        selectRV.setAdapter(adapter);
        bindViews(view);
    }

    private MyAdapter adapter;
    /**
     * Holds the chosen items in the order they were picked. A chosen item does not need to be in
     * dataList; it only needs a matching value to be highlighted.
     */
    private List<KeyValue> chooseList = new ArrayList<>();
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {

        @Override
        public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select_item, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(final MyHodler holder, int position) {
            holder.selectItemTV.setText(StringUtils.nullToBar(dataList.get(position).name));
            // Each bind first resets the cell to the unchosen style. Without this, a cell
            // deselected by a click would keep its highlight after notifyDataSetChanged.
            holder.selectItemTV.setBackgroundResource(R.drawable.shape_f5f7fa_round_2);
            holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.textColor));

            //反显判断是否已被选中
            for (int j = 0; j < chooseList.size(); j++) {
                if (StringUtils.equalsStr(dataList.get(position).value, chooseList.get(j).value)) {
                    holder.selectItemTV.setBackgroundResource(R.drawable.shape_gradient_shadow_blue_2dp);
                    holder.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
            holder.view.setTag(position);
            holder.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取view的position
                    Integer position = (Integer) v.getTag();
                    //可多选，未被选中，则添加；已被选中，则移除
                    if(isSingleSelect){
                        // In single mode, clicking the item that is already chosen keeps it
                        // chosen; it never toggles off.
                        chooseList.clear();
                        chooseList.add(dataList.get(position));
                    }else{
                        // Keeps the last matching index. For example, with chosen values [a, b],
                        // clicking the cell whose value is b gives chooseId 1 and leaves [a].
                        int chooseId = -1;
                        for (int j = 0; j < chooseList.size(); j++) {
                            if (StringUtils.equalsStr(dataList.get(position).value, chooseList.get(j).value)) {
                                chooseId = j;
                            }
                        }
                        if (chooseId!=-1) {
                            chooseList.remove(chooseId);
                        } else {
                            chooseList.add(dataList.get(position));
                        }
                    }

                    // The whole list is redrawn so that other cells, such as the one losing the
                    // choice in single mode, update too.
                    notifyDataSetChanged();

                    //监听器，用来判断数据的反显
                    if(onItemClick != null) onItemClick.onClickItem(v, position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so a holder is never reused
            // at another position.
            return position;
        }

        class MyHodler extends RecyclerView.ViewHolder {
            View view;
            TextView selectItemTV;

            public MyHodler(View itemView) {
                super(itemView);
                this.view = itemView;
                selectItemTV = itemView.findViewById(R.id.tv_select_item);
            }
        }
    }

    /**
     * 赋值初始化，单选，单个
     */
    public void setChooseItem(KeyValue item){
        // A null item is ignored and the existing choice stays.
        if(item == null) return;
        chooseList.clear();
        chooseList.add(item);
        adapter.notifyDataSetChanged();
    }

    /**
     * 赋值初始化，多选，多个
     */
    public void setChooseItem(List<KeyValue> list){
        // An empty or null list is ignored, so this method cannot clear the choice.
        if(ListUtils.isEmpty(list)) return;
        chooseList.clear();
        chooseList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 赋值初始化，给一个位置
     */
    public void setChooseItemId(int position){
        // Out-of-range positions are ignored. A valid position is added without clearing, so
        // single mode can end up with more than one choice.
        if(position < 0 || position >= dataList.size()){
            return;
        }

        chooseList.add(dataList.get(position));
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List<KeyValue> getChooseData() {
        // Returns the live internal list. Later clicks change it, and any edits by the caller
        // change the view's choice.
        return chooseList;
    }

    private void bindViews(View accountLin) {
    }

    public interface OnItemClick {
        /**
         * position is the index into the list last passed to setList.
         */
        void onClickItem(View view, Integer position);
    }
}
