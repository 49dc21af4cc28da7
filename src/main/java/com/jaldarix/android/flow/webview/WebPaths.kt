package com.jaldarix.android.flow.webview

/**
 * Path knowledge for the logged-in web screens.
 */
object WebPaths {
    /** Logged-in account settings. */
    fun accountSettings(): String = "/account/settings?$PLATFORM_PARAM"

    /** Add a Song. */
    fun addSong(): String = "$ADD_SONG_PATH?$PLATFORM_PARAM"

    /** The Forum. */
    fun forums(): String = "/forums?$PLATFORM_PARAM"

    private const val ADD_SONG_PATH = "/new"

    /**
     * Web paths with no native destination, as path prefixes. A prefix ending in `/`
     * matches anything under it; any other matches itself and its subtree.
     */
    private val FORUM_PATHS = listOf("/forums", "/forum", "/the-forum", "/groups", "/discussions/", "/forum_posts/")
    /**
     * "/artists-index/" matches only paths below it, not "/artists-index" itself.
     */
    private val OTHER_WEB_ONLY_PATHS = listOf("/artists-index/", "/verified-artists", "/tags")
    private const val REDEEM_SESSION_PATH = "/webview/sessions"

    /** The session-redeem endpoint path. */
    fun redeemSession(): String = REDEEM_SESSION_PATH

    /** True when the path of [url] starts with the session-redeem path (any query). */
    fun isRedeemUrl(url: String?): Boolean =
        !url.isNullOrEmpty() && pathOf(url).startsWith(REDEEM_SESSION_PATH)

    // Path after the scheme and host, with the leading slash, without query or fragment.
    private fun pathOf(url: String): String =
        url.substringAfter("://", url)
            .let { val slash = it.indexOf('/'); if (slash >= 0) it.substring(slash) else "/" }
            .substringBefore('?').substringBefore('#')

    private const val PLATFORM_PARAM = "platform=android"

    /** True when [path] is Add a Song, the Forum, or any other no-native-destination area. */
    fun hasNoNativeScreen(path: String): Boolean =
        isAddSong(path) || isForum(path) || matchesAny(path, OTHER_WEB_ONLY_PATHS)

    /**
     * Exact match after normalizing: "/new/?a=1" counts, "/new/song" does not.
     */
    fun isAddSong(path: String): Boolean = normalize(path) == ADD_SONG_PATH

    fun isForum(path: String): Boolean = matchesAny(path, FORUM_PATHS)

    /** A prefix ending in `/` matches its subtree; any other matches itself and its subtree. */
    private fun matchesAny(path: String, prefixes: List<String>): Boolean {
        val clean = normalize(path)
        // Prefixes without a trailing slash need a `/` boundary, so "/forums/5" matches but
        // "/forumsx" does not.
        return prefixes.any { prefix ->
            if (prefix.endsWith('/')) clean.startsWith(prefix)
            else clean == prefix || clean.startsWith("$prefix/")
        }
    }

    /** Strips any query and fragment, and then a trailing slash (except the root). */
    private fun normalize(path: String): String {
        val clean = path.substringBefore('?').substringBefore('#')
        // Keeps the root "/" intact; "/forums/" becomes "/forums".
        return if (clean.length > 1) clean.trimEnd('/') else clean
    }

    /**
     * Appends the platform param to [url], preserving the fragment.
     *
     * A url already carrying any `platform=` param is returned untouched.
     */
    fun withPlatformParam(url: String): String {
        // Splits at the first `#`: "/a?x=1#top" becomes "/a?x=1&platform=android#top".
        val (base, fragment) = url.indexOf('#').let {
            if (it < 0) url to "" else url.substring(0, it) to url.substring(it)
        }
        // Checked before the fragment is re-added, so repeated calls append the param only once; a
        // `platform=` inside the fragment does not count.
        if (base.contains("platform=")) return url
        val separator = if (base.contains('?')) '&' else '?'
        return "$base$separator$PLATFORM_PARAM$fragment"
    }
}
