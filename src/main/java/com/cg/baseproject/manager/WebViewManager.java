/*
 * Turns on settings of the one WebView given at construction. Each method writes straight to that
 * view's settings, so the changes last for that view and no call order is needed.
 */
package com.cg.baseproject.manager;

import android.webkit.WebView;

/**
 * Settings of a WebView.
 */
public class WebViewManager {

    private final WebView webView;

    public WebViewManager(WebView webView) {
        this.webView = webView;
    }

    public void enableJavaScript() {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /** Pinch zoom, without the zoom buttons. */
    public void enableZoom() {
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // With built-in controls on, pinching still zooms; only the on-screen buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
    }

    public void enableJavaScriptOpenWindowsAutomatically() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
