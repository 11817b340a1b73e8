/*
 * Wraps one Dialog styled MyDialogStyle, holding the loading layout and its message. showLoading
 * and closeLoading check isShowing first, so repeated calls do nothing.
 */
package com.cg.baseproject.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.prirevio.framework.res.R;

/**
 * A spinning wheel with a message in a dialog that the user cannot dismiss.
 */
public class CommonLoading {
    private final Dialog dialog;

    public CommonLoading(Context context) {
        this(context, "加载中...");
    }

    public CommonLoading(Context context, String msg) {
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.tipTextView)).setText(msg);
        // Neither the back key nor an outside touch closes it; only closeLoading does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
