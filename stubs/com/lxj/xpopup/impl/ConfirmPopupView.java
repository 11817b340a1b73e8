/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup.impl.ConfirmPopupView), which no registry here serves:
 * the popup of XPopup.Builder.asConfirm, a title (left out when empty), a message and
 * cancel/confirm buttons. Either button closes it; confirm also tells the listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected View createImplView() {
        // The box is built in code with fixed texts, sizes and colours, where XPopup inflates its
        // own confirm layout. So the look and the button labels can't be changed here.
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding / 2);
        box.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 18, Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 0, 0, padding / 2);
            box.addView(titleView);
        }
        TextView contentView = text(context, content, 15, 0xFF333333);
        contentView.setGravity(Gravity.CENTER);
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding, 0, 0);
        TextView cancel = text(context, "取消", 15, 0xFF666666);
        TextView confirm = text(context, "确定", 15, 0xFF2F7CF6);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setPadding(padding, padding / 2, 0, padding / 2);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        return box;
    }

    private static TextView text(Context context, CharSequence text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }
}
