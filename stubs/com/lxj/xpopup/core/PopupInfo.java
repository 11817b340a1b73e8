/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo), which no registry here serves: the
 * options XPopup.Builder hands to a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** Shown as a layer on top of the activity's content instead of in a dialog window. */
    public boolean isViewMode = false;
    public int offsetY = 0;
    /** When set, the popup is placed just below this view. */
    public View atView;
}
