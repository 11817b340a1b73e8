package com.hl.utils.activityResult

import android.content.Intent

/**
 * Gets the result of an activity started for one.
 */
interface OnActivityResult {
    fun onResultOk(data: Intent?)

    fun onResultCanceled(intent: Intent?) {}
}
