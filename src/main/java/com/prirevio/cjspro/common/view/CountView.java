/*
 * Counter badge whose background image is chosen once, from the stateColor XML attribute, when the
 * view is built. Callers then set the state and count text, and null is shown as empty.
 */
package com.prirevio.cjspro.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.R;

/**
 * 计数view
 */
public class CountView extends RelativeLayout {

    private TextView stateTV, countTV;
    private final int stateColor;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CountView);
        // Defaults to 1 when the attribute is absent; the field is final, so the style cannot
        // change after construction.
        stateColor = typedArray.getInt(R.styleable.CountView_stateColor, 1);
        typedArray.recycle();
        init();

    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_count_view, this);
        stateTV = rootView.findViewById(R.id.tv_count_state);
        countTV = rootView.findViewById(R.id.tv_count);
        // Style 1 hides the count entirely; 2 and 3 only swap the background, and any other value
        // keeps the layout's own background.
        if (stateColor == 1) {
            countTV.setVisibility(GONE);
            stateTV.setBackgroundResource(R.mipmap.img_ji);
        } else if (stateColor == 2) {
            stateTV.setBackgroundResource(R.mipmap.img_tui);
        } else if (stateColor == 3) {
            stateTV.setBackgroundResource(R.mipmap.img_chao);
        }
    }

    public void setStateText(String string) {
        stateTV.setText(StringUtils.nullToEmpty(string));
    }

    public void setCountText(String count) {
        // In style 1 this has no visible effect, because the count view stays hidden.
        countTV.setText(StringUtils.nullToEmpty(count));
    }
}
