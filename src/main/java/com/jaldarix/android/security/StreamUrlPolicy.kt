package com.jaldarix.android.security

import com.jaldarix.android.flow.webview.WebViewLinkRouter
import java.net.URI
import java.net.URISyntaxException

/**
 * Gate for streaming URLs: only http(s) URLs on hosts that [WebViewHostPolicy]
 * treats as controlled are allowed, so the stream gate and the WebView
 * navigation gate share one host definition.
 */
object StreamUrlPolicy {
    private val ALLOWED_SCHEMES = setOf("http", "https")

    /** True when [rawUrl] is an http(s) URL on a controlled host. */
    fun isAllowed(rawUrl: String?): Boolean =
        isAllowed(rawUrl, WebViewLinkRouter.deriveWebHost(), false)

    /** [webHost] pins the non-prod WebView host; [allowReviewApps] also admits review-app hosts. */
    fun isAllowed(rawUrl: String?, webHost: String, allowReviewApps: Boolean): Boolean {
        // Blank, malformed and non-http(s) URLs are rejected here, before any host check.
        val host = hostOf(rawUrl) ?: return false
        return WebViewHostPolicy.isGeniusControlledHost(host, webHost, allowReviewApps)
    }

    /** Lowercased host of an http(s) [rawUrl]; null for other/malformed schemes. */
    fun hostOf(rawUrl: String?): String? {
        if (rawUrl.isNullOrBlank()) return null
        val uri = try {
            URI(rawUrl)
        } catch (exception: IllegalArgumentException) {
            return null
        } catch (exception: URISyntaxException) {
            return null
        }
        // A relative URL has a null scheme, which is not in the set, so it is rejected. Matching
        // ignores case.
        if (uri.scheme?.lowercase() !in ALLOWED_SCHEMES) return null
        return uri.host?.lowercase()
    }
}
