/*
 * Dropdown selector made of a header row with a text and an arrow, and a PopupWindow listing
 * SpinnerInfo items. setListener supplies the shadow overlay and the selection listener, and
 * setDataList builds the popup. Until both have been called, tapping the header only flips the
 * arrow. Picking an item stores its index in selectPoi, shows its name in the header (or the hint
 * for index 0) and notifies the listener. It then dismisses the popup, and the dismiss listener
 * keeps isShow, the arrow and the shadow consistent however the popup closed.
 */
package com.peldedor.yjf.widget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.yjf.R;
import com.peldedor.yjf.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomOrderListSpinner extends LinearLayout {
    private Context context;
    private RelativeLayout rlRoot;
    private TextView tvName;
    private ImageView ivArrow;

    private OrderSpinnerAdapter adapter;
    private boolean isShow;
    private PopupWindow pop;
    private View shadow;

    //是否带"全部"
    private boolean isHasAll = false;

    private List<SpinnerInfo> dataList = new ArrayList<>();

    /**
     * Kept across setDataList calls, because initPop hands it to each new adapter; index 0 is
     * treated as "nothing chosen" and shows the hint.
     */
    private int selectPoi = 0;

    //不显示数量的标记
    public static String NO_COUNT = "-1";

    private OnListSpinnerListener listener;

    private String hintStr;

    public CustomOrderListSpinner(Context context) {
        this(context, null);
    }

    public CustomOrderListSpinner(Context context, AttributeSet attrs)  {
        super(context, attrs);
        this.context = context;

        // With null attrs from the one-argument constructor, the defaults apply: isHasAll is false
        // and hintStr is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomListSpinner);
        isHasAll = typedArray.getBoolean(R.styleable.CustomListSpinner_isHasAll, false);
        hintStr = typedArray.getString(R.styleable.CustomListSpinner_listSpinnerHintStr);
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_spinner, this);
        rlRoot = (RelativeLayout) view.findViewById(R.id.rlRoot);
        tvName = (TextView) view.findViewById(R.id.tvName);
        ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        tvName.setText(hintStr);

        rlRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state and arrow flip before the null check, so with no popup or shadow the
                // arrow still toggles but nothing opens.
                isShow = !isShow;
                ivArrow.setBackgroundResource(isShow ? R.drawable.icon_add_order_arrow_up : R.drawable.icon_add_order_arrow_down);
                if(pop == null || shadow == null){
                    return;
                }

                if(isShow){
                    shadow.setVisibility(View.VISIBLE);
                    pop.showAsDropDown(tvName);
                }else{
                    pop.dismiss();
                }
            }
        });
    }

    /**
     * Each call inflates a fresh popup and adapter for the new list, reapplying the current
     * selectPoi.
     */
    public void setDataList(List<SpinnerInfo> dataList) {
        this.dataList = dataList;
        initPop();
    }

    /**
     * The view is shown while the popup is open and hidden when it closes; both fields must be set
     * before the header or an item tap does more than update the text.
     */
    public void setListener(View view, OnListSpinnerListener listener) {
        this.shadow = view;
        this.listener = listener;
    }

    private void initPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_order_spinner, null, false);
        MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rvContent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new OrderSpinnerAdapter(context, dataList);
        adapter.setSelectPoi(selectPoi);
        adapter.setAdapterType(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<SpinnerInfo>() {
            @Override
            public void onItemClickListner(View view, int position, SpinnerInfo item) {
                selectPoi = position;
                adapter.setSelectPoi(selectPoi);

                // Picking index 2 named "B" shows "B"; picking index 0 shows hintStr instead of
                // that item's name.
                tvName.setText(selectPoi == 0 ? hintStr : item.name);

                isShow = false;
                ivArrow.setBackgroundResource(R.drawable.icon_add_order_arrow_down);

                // Without a listener or shadow, the choice updates the text and arrow but the
                // popup is left open.
                if(listener == null || shadow == null){
                    return;
                }
                listener.onItemSelected(position, item);
                pop.dismiss();
                shadow.setVisibility(View.GONE);
            }
        });

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background drawable lets a tap outside or the back key dismiss
        // the popup; the fully transparent colour draws nothing.
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        // Runs on every dismissal, including outside taps, so isShow is reset and the next header
        // tap opens the popup again.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(shadow == null){
                    return;
                }

                isShow = false;
                ivArrow.setBackgroundResource(R.drawable.icon_add_order_arrow_down);
                shadow.setVisibility(View.GONE);
            }
        });
    }

    public interface OnListSpinnerListener {
        void onItemSelected(int position, SpinnerInfo item);
    }
}
