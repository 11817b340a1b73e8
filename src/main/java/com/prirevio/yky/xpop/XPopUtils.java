package com.prirevio.yky.xpop;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows the host's popups.
 */
public class XPopUtils {

    public static BasePopupView showPop(Context context, BasePopupView pop) {
        return showPop(context, pop, true);
    }

    /**
     * isCancelable false: neither back nor a tap beside the pop closes it.
     */
    public static BasePopupView showPop(Context context, BasePopupView pop, boolean isCancelable) {
        return new XPopup.Builder(context)
                .dismissOnBackPressed(isCancelable)
                .dismissOnTouchOutside(isCancelable)
                .asCustom(pop)
                .show();
    }
}
