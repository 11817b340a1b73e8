/*
 * Check image with three states, used for a building group: 1 shows unchecked, while 2 and 3 both
 * show the checked icon. A tap moves 1 or 2 to 3 and any other state to 1, then reports only the
 * new state to the listener. setCheckState lets the owner set any of the three states without a
 * callback, so 2 differs from 3 only in how the next tap behaves.
 */
package com.prirevio.cjspro.moudle.search.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirevio.cjspro.R;

public class CheckView extends LinearLayout {

    private ImageView checkIV;

    //默认是未选中
    private int checkState = 1;

    private CheckClick checkClick;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckView(Context context) {
        this(context, null);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_checkview, this);
        checkIV = (ImageView) findViewById(R.id.iv_check);
        checkIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // From unchecked or from 2, a tap always lands on 3, never on 2.
                if (checkState == 1) {
                    checkIV.setImageResource(R.mipmap.icon_ques_list_check);
                    checkState = 3;
                } else if (checkState == 2) {
                    checkIV.setImageResource(R.mipmap.icon_ques_list_check);
                    checkState = 3;
                } else {
                    checkIV.setImageResource(R.mipmap.icon_ques_list_uncheck);
                    checkState = 1;
                }
                if (checkClick != null) {
                    // The listener receives only the state, not the view, so it cannot tell which
                    // instance was tapped.
                    checkClick.ckeckClick(checkState);
                }
            }
        });
    }

    /**
     * 外部设置楼栋选中状态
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
            case 3:
                checkIV.setImageResource(R.mipmap.icon_ques_list_check);
                break;
        }

    }

    public void setCheckClick(CheckClick checkClick) {
        this.checkClick = checkClick;
    }

    public interface CheckClick {
        void ckeckClick(int checkState);
    }
}
