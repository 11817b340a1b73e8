/*
 * Builds a plain vertical menu that XPopup shows next to an anchor view. showMorePopup sets up a
 * builder with no shadow background, lets the caller's block adjust it, and then shows a
 * MoreMenuPopup whose rows follow the order of the PopMoreMenu list.
 */
package com.prirevio.im.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prirevio.im.popwindow.PopMoreMenu

object MorePopupUtil {

    /**
     * Shows menus in a list just below anchor; block sets further popup options. A tap on an entry closes
     * the list and runs the entry's action.
     */
    fun showMorePopup(activity: Activity, anchor: View, menus: List<PopMoreMenu>, block: XPopup.Builder.() -> Unit) {
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .atView(anchor)
            .apply(block)
            .asCustom(MoreMenuPopup(activity, menus))
            .show()
    }

    @SuppressLint("ViewConstructor")
    private class MoreMenuPopup(context: Context, private val menus: List<PopMoreMenu>) : BasePopupView(context) {

        override fun createImplView(): View {
            // Sizes are dp values multiplied by density; at density 2.0 the icon gap is 16 px and
            // the padding is 24 px, or 48 px on the right.
            val density = resources.displayMetrics.density
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                // There is one TextView row per entry; an empty list gives an empty white box.
                menus.forEach { menu ->
                    addView(TextView(context).apply {
                        text = menu.text
                        textSize = 15f
                        setTextColor(Color.parseColor("#31415F"))
                        gravity = Gravity.CENTER_VERTICAL
                        // The icon goes on the left, and the zeros leave the other sides without a
                        // drawable.
                        setCompoundDrawablesWithIntrinsicBounds(menu.iconRes, 0, 0, 0)
                        compoundDrawablePadding = (8 * density).toInt()
                        val padding = (12 * density).toInt()
                        setPadding(padding, padding, padding * 2, padding)
                        setOnClickListener {
                            // The popup closes before the entry's action runs.
                            dismiss()
                            menu.action()
                        }
                    })
                }
            }
        }
    }
}
