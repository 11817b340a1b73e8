/*
 * Shorthands for click listeners, visibility and toasts; GONE, unlike INVISIBLE, also frees the
 * view's layout space.
 */
package com.hl.uikit

import android.content.Context
import android.view.View
import android.widget.Toast

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener(block)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.toast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
