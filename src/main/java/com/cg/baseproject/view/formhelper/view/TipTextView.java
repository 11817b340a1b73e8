/*
 * Compound view that inflates a layout holding a tip TextView and a title TextView. It sets them
 * from the tip_is_show and tip_title attributes, and the two setters change them later.
 */
package com.cg.baseproject.view.formhelper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.R;

/**
 * A form row's title with a red "*" in front while the row must be filled.
 */
public class TipTextView extends LinearLayout {
    private final TextView tvTipText;
    private final TextView tvTitle;

    public TipTextView(Context context) {
        this(context, null);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TipTextView);
        // The tip is hidden unless the attribute turns it on.
        boolean isShow = a.getBoolean(R.styleable.TipTextView_tip_is_show, false);
        String title = a.getString(R.styleable.TipTextView_tip_title);
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_tip_textview, this);
        tvTipText = findViewById(R.id.tvTipText);
        tvTitle = findViewById(R.id.tvTitle);
        // Applied after inflating because both setters need the inner views.
        setIsShow(isShow);
        setTitleStr(title);
    }

    public void setIsShow(boolean isShow) {
        // INVISIBLE rather than GONE keeps the tip's space, so the title does not shift when the
        // tip is toggled.
        tvTipText.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }
}
