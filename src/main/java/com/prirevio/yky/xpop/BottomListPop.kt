/*
 * Shows a bottom sheet that lists strings, one row each, above a cancel view, both taken from the
 * pop_bottom_list layout. Tapping a row calls onSelectAction with the popup and that row's text,
 * and tapping cancel calls onCancelAction. Both callbacks dismiss the popup by default and can be
 * replaced.
 */
package com.prirevio.yky.xpop

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.setItemDecoration
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.prirevio.yky.R

/**
 * App底部选择弹窗
 *
 */
class BottomListPop(context: Context, val data: List<String>) : BottomPopupView(context) {
    /**
     * The default dismisses the popup it is given, so a replacement must dismiss the popup itself
     * if that is wanted.
     */
    var onSelectAction: (view: BasePopupView, content:String) -> Unit = {
        view, content ->
        view.dismiss()
    }
    /**
     * The default ignores its argument and dismisses this popup.
     */
    var onCancelAction: (view: BasePopupView) -> Unit = {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        initMenuRecyclerView(findViewById(R.id.menu_recycler_view) ,data)

        findViewById<View>(R.id.cancel_action).onClick {
            onCancelAction(this)
        }
    }

    private fun initMenuRecyclerView(menuRecyclerView: RecyclerView, data: List<String>) {
        // The adapter works on a mutable copy of data.
        menuRecyclerView.adapter = object : BaseAbstractAdapter<String>(data.toMutableList()) {
            override val itemLayout: Int = R.layout.item_pop_bottom_list_menu

            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: String?) {
                // Null items get no click listener and no text.
                itemData ?: return
                viewHolder.itemView.onClick {
                    // The property is read at click time, so assigning onSelectAction after the
                    // popup is shown still takes effect.
                    onSelectAction(this@BottomListPop, itemData)
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: String?) {
                itemData ?: return
                viewHolder.getView<TextView>(R.id.item_menu)?.let {
                    it.text = itemData
                }
            }


        }

        // Draws 0.5dp dividers between rows in the _E5E5E5 color.
        menuRecyclerView.setItemDecoration(RecyclerViewDividerDecoration().apply {
            color = com.hl.arch.utils.getColorByRes(context, R.color._E5E5E5)
            dividerSpace = com.hl.arch.utils.getPxByRes(context, R.dimen.dp_0_5)
        })
    }

    override fun getImplLayoutId(): Int = R.layout.pop_bottom_list
}
