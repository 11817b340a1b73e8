/*
 * Wraps whatever chrome client is set in an inner client. The inner client moves the progress bar,
 * then hands each overridden callback to the caller's client, or to WebChromeClient's default when
 * there is none. The constructor adds the bar as a child, then sets a null client so that the
 * wrapper is in place from the start. Each later setWebChromeClient call wraps its client again.
 */
package com.hl.uikit

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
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

    /**
     * The horizontal style gives a determinate bar, and max 100 matches the 0 to 100 progress that
     * onProgressChanged reports; the bar stays hidden until a page reports progress.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        visibility = View.GONE
    }

    init {
        // Uses WebView's AbsoluteLayout params: full width, PROGRESS_HEIGHT high, placed at x 0, y
        // 0.
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, PROGRESS_HEIGHT, 0, 0))
        // Goes through the override below and installs a wrapper with no inner client, so progress
        // shows even if the caller never sets a client.
        webChromeClient = null
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // The caller's client lives only inside the wrapper; the WebView itself holds the wrapper.
        super.setWebChromeClient(ProgressChromeClient(client))
    }

    /**
     * Overrides only the callbacks listed here; any other WebChromeClient callback runs the
     * default and never reaches client.
     */
    private inner class ProgressChromeClient(private val client: WebChromeClient?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            // Shown below 100 and hidden at 100: a report of 40 shows the bar 40% full, and a
            // report of 100 hides it.
            progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            // Forwarded after the bar has been updated, so the caller's client still hears every
            // progress report.
            client?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            client?.onReceivedTitle(view, title)
        }

        /**
         * In the Boolean forms, the elvis falls back to the default only when client is null,
         * because the client's method returns a non-null Boolean; with no client, the default file
         * chooser answer is false.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean = client?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

        override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean =
            client?.onJsAlert(view, url, message, result) ?: super.onJsAlert(view, url, message, result)

        override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean =
            client?.onJsConfirm(view, url, message, result) ?: super.onJsConfirm(view, url, message, result)

        override fun onJsPrompt(
            view: WebView,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult
        ): Boolean = client?.onJsPrompt(view, url, message, defaultValue, result)
            ?: super.onJsPrompt(view, url, message, defaultValue, result)

        override fun onJsBeforeUnload(view: WebView, url: String?, message: String?, result: JsResult): Boolean =
            client?.onJsBeforeUnload(view, url, message, result) ?: super.onJsBeforeUnload(view, url, message, result)

        override fun onPermissionRequest(request: PermissionRequest) {
            // With no client, the default denies the request.
            if (client != null) client.onPermissionRequest(request) else super.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest) {
            if (client != null) client.onPermissionRequestCanceled(request) else super.onPermissionRequestCanceled(request)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
            if (client != null) client.onGeolocationPermissionsShowPrompt(origin, callback)
            else super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean =
            client?.onConsoleMessage(consoleMessage) ?: super.onConsoleMessage(consoleMessage)
    }

    private companion object {
        /**
         * Raw pixels, not dp, so the bar looks thinner on denser screens.
         */
        const val PROGRESS_HEIGHT = 6
    }
}
