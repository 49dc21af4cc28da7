package com.jaldarix.android.security

/**
 * The single definition of a controlled host, shared by the WebView navigation
 * gate and the streaming-URL gate so both agree on which hosts are allowed.
 */
object WebViewHostPolicy {
    private const val PRODUCTION_HOST = "lyrics.example"
    /**
     * This is a suffix check only. A blank webHost is skipped by the caller, so it never matches.
     */
    private const val REVIEW_APPS_SUFFIX = ".herokuapp.com"

    /** [allowedHost] itself or any subdomain of it; false for a null host. */
    fun hostMatches(host: String?, allowedHost: String): Boolean {
        host ?: return false
        // "API.Lyrics.Example" and "lyrics.example" match "lyrics.example". "evillyrics.example"
        // does not, because a subdomain needs the leading dot.
        val lowered = host.lowercase()
        val allowed = allowedHost.lowercase()
        // Accept the bare host or any subdomain of it.
        return lowered == allowed || lowered.endsWith(".$allowed")
    }

    /**
     * True when [host] is the production host, the deployment's [webHost], or,
     * when [allowReviewApps] is set, a Heroku review app.
     */
    fun isGeniusControlledHost(host: String?, webHost: String, allowReviewApps: Boolean): Boolean =
        hostMatches(host, PRODUCTION_HOST) ||
            (webHost.isNotBlank() && hostMatches(host, webHost)) ||
            (allowReviewApps && host?.lowercase()?.endsWith(REVIEW_APPS_SUFFIX) == true)
}
