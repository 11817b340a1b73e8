package com.hl.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/**
 * A title bar with an optional action icon at its right end.
 */
class UIKitToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val rightActionView = ImageView(context).apply {
        visibility = View.GONE
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        )
    }

    init {
        addView(rightActionView)
    }

    /**
     * Shows icon at the right end, calling onClick when it is tapped; a null icon hides it.
     */
    fun setRightActionIcon(@DrawableRes icon: Int?, onClick: ((View) -> Unit)? = null) {
        if (icon == null) {
            rightActionView.visibility = View.GONE
            rightActionView.setOnClickListener(null)
            return
        }
        rightActionView.setImageResource(icon)
        rightActionView.setOnClickListener(onClick?.let { block -> View.OnClickListener { block(it) } })
        rightActionView.visibility = View.VISIBLE
    }
}
