/*
 * Stand-in for AlertView (com.bigkoo.alertview.AlertView), which no registry here serves: an
 * action sheet, a dialog at the bottom of the screen with an optional title and message, one row
 * per entry (destructive ones first, in red) and a separate cancel row. A tap closes it and tells
 * the listener the entry's position: destructive entries count from 0, the others follow, and
 * cancel (also back) is -1.
 */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    /**
     * Only ActionSheet exists here, and the style argument is not kept; AlertView also has an
     * Alert style.
     */
    public enum Style {
        ActionSheet
    }

    private static final int CANCEL_POSITION = -1;

    private final Context context;
    private final String title;
    private final String msg;
    private final String cancel;
    private final String[] destructive;
    private final String[] others;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.destructive = destructive == null ? new String[0] : destructive;
        this.others = others == null ? new String[0] : others;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int margin = (int) (10 * density);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setPadding(margin, margin, margin, margin);

        LinearLayout entries = new LinearLayout(context);
        entries.setOrientation(LinearLayout.VERTICAL);
        entries.setBackground(rounded(density));
        if (title != null) {
            entries.addView(row(title, 0xFF8F8F8F, 14, density, null));
        }
        if (msg != null) {
            entries.addView(row(msg, 0xFF8F8F8F, 13, density, null));
        }
        int position = 0;
        for (String item : destructive) {
            entries.addView(row(item, 0xFFFF3B30, 17, density, position++));
        }
        for (String item : others) {
            entries.addView(row(item, 0xFF007AFF, 17, density, position++));
        }
        sheet.addView(entries);

        if (cancel != null) {
            TextView cancelRow = row(cancel, 0xFF007AFF, 17, density, CANCEL_POSITION);
            cancelRow.setBackground(rounded(density));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = margin;
            sheet.addView(cancelRow, params);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setOnCancelListener(d -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, CANCEL_POSITION);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Private in this stub, so callers cannot close the sheet themselves, unlike AlertView, whose
     * dismiss is public.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView row(String text, int color, int sizeSp, float density, Integer position) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(sizeSp);
        row.setGravity(Gravity.CENTER);
        int padding = (int) (14 * density);
        row.setPadding(padding, padding, padding, padding);
        if (position != null) {
            row.setOnClickListener(v -> {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, position);
                }
            });
        }
        return row;
    }

    private static GradientDrawable rounded(float density) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        return background;
    }
}
