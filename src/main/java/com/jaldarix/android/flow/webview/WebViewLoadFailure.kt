package com.jaldarix.android.flow.webview

/**
 * `reason` vocabulary for WebView container load failures. Values are snake_case.
 *
 * Every case is a fixed constant: no URLs, query params, exception text, error strings/codes
 * or WebView content are interpolated into the value.
 */
internal enum class WebViewLoadFailure(val value: String) {
    /**
     * Cases and their strings are separate: renaming a case keeps its reason string, while editing
     * a string changes the reason itself.
     */
    OFFLINE("offline"),
    MINT_FAILED("mint_failed"),
    REDEEM_FAILED("redeem_failed"),
    PAGE_HTTP_ERROR("page_http_error"),
    PAGE_LOAD_ERROR("page_load_error"),
    LOGIN_BOUNCE("login_bounce"),
    RENDER_PROCESS_GONE("render_process_gone"),
    WEBVIEW_UNAVAILABLE("webview_unavailable"),
    STAGING_AUTH_CANCELLED("staging_auth_cancelled")
}
