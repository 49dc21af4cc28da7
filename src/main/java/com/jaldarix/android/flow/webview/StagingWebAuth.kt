package com.jaldarix.android.flow.webview

import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.debug.DebugAccess

/**
 * Authenticated access to the staging site, which lives behind HTTP Basic auth. Only applies
 * to staging hosts and only with debug access.
 *
 * The credential is stored as `username:password`.
 */
object StagingWebAuth {

    private const val STAGING_HOST_SUFFIX = "web-preview.example"

    /**
     * Whether staging basic auth should be applied for [host], using the current debug access.
     */
    fun handles(host: String?): Boolean = handles(host, DebugAccess.isAllowed())

    /**
     * Whether staging basic auth should be applied for [host]: only with debug access and only
     * on the staging host or one of its subdomains.
     */
    fun handles(host: String?, hasDebugAccess: Boolean): Boolean {
        // Checked first, so without debug access the host is never read.
        if (!hasDebugAccess) return false
        // A null host never matches; lowercasing makes the match case-insensitive.
        val lowered = host?.lowercase() ?: return false
        // Requiring the dot means "xweb-preview.example" does not count as a subdomain.
        return lowered == STAGING_HOST_SUFFIX || lowered.endsWith(".$STAGING_HOST_SUFFIX")
    }

    /**
     * The stored `user:pass` split into its pieces, or `null` when none has been saved.
     */
    fun storedCredentials(): Pair<String, String>? = parse(Prefs.stagingWebCredentials)

    /**
     * Whether the staging-auth dialog should be shown before loading [host], using the current
     * debug access and stored credential.
     */
    fun needsCredentials(host: String?): Boolean =
        needsCredentials(host, DebugAccess.isAllowed(), Prefs.stagingWebCredentials)

    /**
     * Whether the staging-auth dialog should be shown before loading [host]: on a staging host,
     * with debug access, and with no complete credential saved yet.
     */
    fun needsCredentials(host: String?, hasDebugAccess: Boolean, stored: String): Boolean =
        handles(host, hasDebugAccess) && parse(stored) == null

    /**
     * Split a stored `user:pass` string on the first colon, or `null` when the string is not a
     * complete credential. Later colons stay in the password.
     */
    fun parse(stored: String): Pair<String, String>? {
        // An empty default means a string with no colon yields two empty parts and so null.
        // "a:b:c" gives ("a", "b:c"); ":pw" and "user:" give null.
        val username = stored.substringBefore(':', "")
        val password = stored.substringAfter(':', "")
        return if (username.isNotEmpty() && password.isNotEmpty()) username to password else null
    }
}
