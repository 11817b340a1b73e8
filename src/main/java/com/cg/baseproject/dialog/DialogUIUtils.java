package com.cg.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Dialogs around a caller's own view.
 */
public class DialogUIUtils {

    /**
     * A dialog holding rootView on a clear background, placed by gravity (a Gravity value). Nothing shows until
     * show() is called on the result.
     */
    public static BuildBean showCustomAlert(Context context, View rootView, int gravity, boolean cancelable, boolean outsideTouchable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new BuildBean(dialog);
    }

    public static class BuildBean {
        private final Dialog dialog;

        BuildBean(Dialog dialog) {
            this.dialog = dialog;
        }

        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }
}
