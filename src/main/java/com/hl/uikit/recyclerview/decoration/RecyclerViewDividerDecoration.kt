/*
 * getItemOffsets reserves dividerSpace below each row and onDraw paints into that gap, and both
 * skip the rows isLastItem picks. The public fields are read on every layout and draw, so changes
 * show on the next pass.
 */
package com.hl.uikit.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of dividerSpace pixels in color between the rows of a vertical list, inset by
 * paddingStart and paddingEnd; none below the last row.
 */
open class RecyclerViewDividerDecoration : RecyclerView.ItemDecoration() {
    var color: Int = Color.LTGRAY
    var dividerSpace: Int = 1
    var paddingStart: Int = 0
    var paddingEnd: Int = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun isLastItem(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION, as for a row being removed, counts as last and gets no gap. With 5 items,
        // position 4 matches; with no adapter the count is 0, so only -1 matches.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLastItem(view, parent)) 0 else dividerSpace)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Set on each draw so that a changed color takes effect.
        paint.color = color
        val left = parent.paddingLeft + paddingStart
        // Insets from the list's own padding, applied to the left and right edges as given.
        val right = parent.width - parent.paddingRight - paddingEnd
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (isLastItem(child, parent)) continue
            // Starts below the child's bottom margin, where getItemOffsets left its gap.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerSpace).toFloat(), paint)
        }
    }
}
