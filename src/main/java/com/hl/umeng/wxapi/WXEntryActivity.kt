package com.hl.umeng.wxapi

import android.app.Activity
import android.os.Bundle

/**
 * Where WeChat hands back the result of a share or sign-in. Those services can't be had in this
 * build, so there is never a result to take: the screen closes at once.
 */
open class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
