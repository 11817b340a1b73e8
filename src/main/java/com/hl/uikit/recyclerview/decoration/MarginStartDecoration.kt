package com.hl.uikit.recyclerview.decoration

/**
 * A divider of the given height and color between the rows of a vertical list, starting marginStart
 * pixels from the list's start.
 */
class MarginStartDecoration(marginStart: Int, color: Int, height: Int) : RecyclerViewDividerDecoration() {
    init {
        this.paddingStart = marginStart
        this.color = color
        this.dividerSpace = height
    }
}
