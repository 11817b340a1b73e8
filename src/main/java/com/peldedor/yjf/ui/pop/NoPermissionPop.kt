/*
 * Centered popup telling the user they lack permission; its confirm button finishes the hosting
 * Activity and then dismisses itself.
 */
package com.peldedor.yjf.ui.pop

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.hl.uikit.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.peldedor.yjf.R

class NoPermissionPop(context: Context) : CenterPopupView(context) {

    private lateinit var mNoPermissionSure: TextView

    override fun getImplLayoutId(): Int = R.layout.layout_pop_no_permission

    override fun onCreate() {
        super.onCreate()
        mNoPermissionSure = findViewById(R.id.no_permission_sure)
        // The popup's context must be an Activity, or this cast throws a ClassCastException when
        // the button is tapped.
        mNoPermissionSure.onClick {
            (context as Activity).finish()
            dismiss()
        }
    }
}
