package com.hl.uikit

import android.widget.Toast
import com.hl.utils.BaseUtil

/**
 * Short toasts from places that hold no context.
 */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(BaseUtil.app, msg, Toast.LENGTH_SHORT).show()
    }
}
