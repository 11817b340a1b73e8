/*
 * Two-state check image for a single building row: state 1 shows unchecked and 2 shows checked.
 * Tapping the image toggles the state and icon, then reports the new state together with this
 * view, so the listener can read the row position stored in the view's tag. setCheckState changes
 * the state and icon from outside without notifying the listener.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirevio.cjspro.R;

public class Check2View extends LinearLayout {

    private ImageView checkIV;

    //默认没有选中
    private int checkState = 1;

    private CheckClick checkClick;

    public Check2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Check2View(Context context) {
        this(context, null);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_checkview, this);
        checkIV = (ImageView) findViewById(R.id.iv_check);
        checkIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkState == 1) {
                    checkIV.setImageResource(R.mipmap.icon_ques_list_check);
                    checkState = 2;
                } else {
                    checkIV.setImageResource(R.mipmap.icon_ques_list_uncheck);
                    checkState = 1;
                }
                if (checkClick != null) {
                    // Called after the state has changed, so the listener receives the new value.
                    checkClick.ckeckClick(Check2View.this, checkState);
                }
            }
        });
    }

    /**
     * 外部设置单个楼栋选中状态
     */
    public void setCheckState(int checkState) {
        this.checkState = checkState;
        switch (checkState) {
            case 1:
                checkIV.setImageResource(R.mipmap.icon_ques_list_uncheck);
                break;
            case 2:
                checkIV.setImageResource(R.mipmap.icon_ques_list_check);
                break;
        }

    }

    public void setCheckClick(CheckClick checkClick) {
        this.checkClick = checkClick;
    }

    public interface CheckClick {
        void ckeckClick(View view, int checkState);
    }
}
