/*
 * Builds standard dialogs: an alert with a title, a message and two buttons that is shown at once,
 * and a progress dialog that is returned unshown for the caller to show and dismiss.
 */
package com.cg.baseproject.utils.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    public static void showAlert(Context context, String title, String msg,
                                 String positiveText, DialogInterface.OnClickListener positiveListener,
                                 String negativeText, DialogInterface.OnClickListener negativeListener) {
        // The alert is shown here and not returned; the button listeners receive it as their
        // DialogInterface.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /** A progress dialog with msg, not shown yet. */
    public static Dialog createProgressDiaolg(Context context, String msg, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        // Touches outside never close it, even when cancelable is true; in that case only the back
        // key cancels it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
