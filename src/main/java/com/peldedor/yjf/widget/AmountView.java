/*
 * Builds its three children in code: a minus, the count and a plus, each a centered square of 32
 * dp, and keeps the number in count. The buttons go through change, which rejects values below 0
 * and notifies the listener. setCount only shows a stored value and does not notify the listener.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldedor.yjf.R;

/**
 * A counter with "-" and "+" (the number of keys handed over); it does not go below 0.
 */
public class AmountView extends LinearLayout {
    private final TextView countTV;
    private int count;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minusTV = button("-");
        countTV = button("0");
        TextView plusTV = button("+");
        // The lambdas read count at click time, so each click works from the current value.
        minusTV.setOnClickListener(v -> change(count - 1));
        plusTV.setOnClickListener(v -> change(count + 1));
    }

    private TextView button(String text) {
        TextView textView = new TextView(getContext());
        // 32 dp in pixels; at density 2.0, for example, each child is 64 x 64 px.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.textColor));
        addView(textView, new LayoutParams(size, size));
        return textView;
    }

    private void change(int amount) {
        // A click on minus at 0 gives -1, which is dropped, so the count stays the same and the
        // listener hears nothing.
        if (amount < 0) {
            return;
        }
        count = amount;
        countTV.setText(String.valueOf(count));
        if (listener != null) {
            listener.onAmountChange(this, count);
        }
    }

    /**
     * Shows a stored count; text that is no number counts as 0.
     */
    public void setCount(String amount) {
        try {
            // Surrounding spaces are trimmed and negative numbers clamp to 0, e.g. " 3 " shows 3
            // and "-2" shows 0. A NumberFormatException, or the NullPointerException from a null
            // amount, both end as 0.
            count = Math.max(0, Integer.parseInt(amount.trim()));
        } catch (RuntimeException e) {
            count = 0;
        }
        countTV.setText(String.valueOf(count));
    }

    public int getCount() {
        return count;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
