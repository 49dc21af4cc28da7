package com.jaldarix.android.flow.webview

/** Decides what kind of recovery message to show for a WebView load problem. */
object WebViewErrorPolicy {
    private const val HTTP_ERROR_THRESHOLD = 400

    fun errorTypeFor(isOnline: Boolean): WebViewErrorType =
        if (isOnline) WebViewErrorType.GENERIC else WebViewErrorType.OFFLINE

    /**
     * Only main-frame loads with status 400 or above count; subresource errors are ignored.
     */
    fun isMainFrameHttpFailure(isForMainFrame: Boolean, statusCode: Int): Boolean =
        isForMainFrame && statusCode >= HTTP_ERROR_THRESHOLD
}
