/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.OnConfirmListener), which no registry here
 * serves: told when the user taps the confirm button of XPopup.Builder.asConfirm's popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
