package com.jaldarix.android.flow.webview

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * The settings every in-app web page needs: the site's scripts and their local storage, and pages
 * laid out for the screen width.
 */
object GeniusWebViewDefaults {

    @SuppressLint("SetJavaScriptEnabled")
    fun apply(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }
}
