package com.hl.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Gives this popup the options block sets, without showing it.
 */
fun <T : BasePopupView> T.createPop(block: XPopup.Builder.() -> Unit): T {
    XPopup.Builder(context).apply(block).asCustom(this)
    return this
}

/**
 * Shows this popup with the options block sets.
 */
fun <T : BasePopupView> T.showPop(block: XPopup.Builder.() -> Unit): T {
    createPop(block).show()
    return this
}

/**
 * Shows pop from this context with the options block sets.
 */
fun Context.showPop(pop: BasePopupView, block: XPopup.Builder.() -> Unit): BasePopupView =
    XPopup.Builder(this).apply(block).asCustom(pop).show()
