/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView), which no registry here serves:
 * a popup whose layout sits in the middle of the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }
}
