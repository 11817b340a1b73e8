/*
 * Returns resource values as color ints and pixel sizes. The View overload looks them up through
 * the view's own context.
 */
package com.hl.arch.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

@ColorInt
fun getColorByRes(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

@ColorInt
fun View.getColorByRes(@ColorRes id: Int): Int = getColorByRes(context, id)

/**
 * getDimensionPixelSize rounds to whole pixels and gives at least 1 for any nonzero size.
 */
fun getPxByRes(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
