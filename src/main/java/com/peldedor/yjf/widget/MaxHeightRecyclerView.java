/*
 * Measures like a normal RecyclerView, then shrinks its height to four-sevenths of the screen
 * height when it would be taller.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.android.ScreenUtils;

/**
 * @Description: 最大高度反回的
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Computed once per instance; for example, a screen height of 1400 gives 800.
     */
    private int maxHeight = ScreenUtils.getScreenHeight() * 4 / 7;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightMeasureSpec) {
        super.onMeasure(widthSpec, heightMeasureSpec);
        int heightSpec = getMeasuredHeight();
        // The measured height is only ever lowered, and the width is kept as measured.
        if (heightSpec > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
