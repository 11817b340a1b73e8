package com.prirevio.yky.app.main.web

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page (title for its bar, isExternal for a page outside the platform). Until the
 * in-app web page is written the system's browser shows it.
 */
fun Context.navigateToWeb(url: String, title: String = "", isExternal: Boolean = false) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (ignored: Exception) {
    }
}
