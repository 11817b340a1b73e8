package com.prirevio.im.popwindow

import androidx.annotation.DrawableRes

/**
 * One entry of a "more" menu: its icon, its text and what a tap on it does.
 */
data class PopMoreMenu(@DrawableRes val iconRes: Int, val text: String, val action: () -> Unit)
