package com.jaldarix.android.core.network

import com.jaldarix.android.core.persistence.Prefs

/**
 * Genius OAuth client credentials. Review app hosts get their own set.
 */
object OAuthCredentials {

    @JvmStatic
    fun clientId(): String =
        when {
            useReviewAppCredentials() -> "YOUR_REVIEW_APP_CLIENT_ID"
            else -> "YOUR_CLIENT_ID"
        }

    @JvmStatic
    fun clientSecret(): String =
        when {
            useReviewAppCredentials() -> "YOUR_REVIEW_APP_CLIENT_SECRET"
            else -> "YOUR_CLIENT_SECRET"
        }

    @JvmStatic
    fun loggedOutToken(): String =
        when {
            useReviewAppCredentials() -> "YOUR_REVIEW_APP_LOGGED_OUT_TOKEN"
            else -> "YOUR_LOGGED_OUT_TOKEN"
        }

    /**
     * Checks Prefs.getBaseUrl() on every call, so changing the base URL switches credential sets right
     * away. The match is case-sensitive.
     */
    private fun useReviewAppCredentials(): Boolean = Prefs.getBaseUrl().contains(".herokuapp.com")
}
