package com.jaldarix.android.flow.webview

import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.debug.DebugAccess

/**
 * Resolves whether web features are available.
 */
object WebFeatures {

    /**
     * True if the authenticated WebView is turned on by its remote config flag.
     */
    fun isEnabled(): Boolean =
        Prefs.getRemoteConfigForKey("key_pref_remote_config_enable_authenticated_webview", false)

    /**
     * True if the authenticated WebView should be accessible, using the current flag and debug
     * access.
     */
    fun isAllowed(): Boolean = isAllowed(isEnabled(), DebugAccess.isAllowed())

    /**
     * True if the flag is on or the build has debug access.
     */
    fun isAllowed(flagEnabled: Boolean, hasDebugAccess: Boolean): Boolean =
        flagEnabled || hasDebugAccess
}
