@file:JvmName("WebViewFragmentKt")

package com.prirevio.yky.app.main.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

// Transitional, until WebViewFragment.kt joins the build (it waits for QfySdkImpl, whose nativeTo needs
// RouteHelper and so the plug-in routes of the Shadow path): the system's browser shows the page. Delete this
// file when WebViewFragment.kt is brought in; it holds the same functions.

fun Context.navigateToWeb(url: String?, title: String? = "", isExternal: Boolean = false) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (ignored: Exception) {
    }
}

fun View.navigateToWeb(url: String?, title: String? = "", isExternal: Boolean = false) {
    context.navigateToWeb(url, title, isExternal)
}
