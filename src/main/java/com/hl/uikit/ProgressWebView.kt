package com.hl.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * A bridge web view with a thin loading bar along its top, shown while a page loads. The bar follows
 * the page's progress whatever chrome client the caller sets.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BridgeWebView(context, attrs) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        visibility = View.GONE
    }

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, PROGRESS_HEIGHT, 0, 0))
        webChromeClient = null
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        super.setWebChromeClient(ProgressChromeClient(client))
    }

    private inner class ProgressChromeClient(private val client: WebChromeClient?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            client?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            client?.onReceivedTitle(view, title)
        }
    }

    private companion object {
        const val PROGRESS_HEIGHT = 6
    }
}
