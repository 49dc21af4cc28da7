package com.jaldarix.android.flow.webview

/** Why the WebView failed to load, so the error screen can offer the right recovery. */
enum class WebViewErrorType {
    /** No reachable network. */
    OFFLINE,

    /** Online but the navigation failed. */
    GENERIC,
}
