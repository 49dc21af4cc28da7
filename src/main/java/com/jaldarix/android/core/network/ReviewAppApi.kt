package com.jaldarix.android.core.network

/**
 * Maps a review app host to the API host sent in the forwarded host header.
 */
object ReviewAppApi {
    const val FORWARDED_HOST_HEADER = "X-Forwarded-Host"
    private const val REVIEW_APP_SUFFIX = ".herokuapp.com"
    private const val API_PREFIX = "api."

    /**
     * Returns the host with "api." prepended, e.g. "pr-7.herokuapp.com" gives
     * "api.pr-7.herokuapp.com". Returns null if disabled, if host is null, if it is not a review
     * app host, or if it already starts with "api.".
     */
    fun forwardedHostFor(host: String?, allowReviewApps: Boolean): String? {
        if (!allowReviewApps) return null
        val normalized = host?.lowercase() ?: return null
        if (!normalized.endsWith(REVIEW_APP_SUFFIX)) return null
        if (normalized.startsWith(API_PREFIX)) return null
        return API_PREFIX + normalized
    }
}
