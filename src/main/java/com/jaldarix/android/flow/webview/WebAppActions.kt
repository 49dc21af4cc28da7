package com.jaldarix.android.flow.webview

/**
 * Resolves a `genius://…` URL to the single native action it names. A URL that isn't a known
 * action resolves to `null`.
 */
object WebAppActions {

    private const val SCHEME = "genius"

    private val ACTIONS = mapOf(
        "profile/photo" to WebAppAction.EDIT_PROFILE_PHOTO,
    )

    /**
     * The action [url] names, or null when it is not a `genius://` URL naming a known action.
     * Only the path is read; the query and fragment are dropped first.
     */
    fun actionFor(url: String): WebAppAction? {
        val action = url.substringBefore('?').substringBefore('#').removePrefix("$SCHEME://")
            .takeIf { it.length < url.length }
            ?: return null
        return ACTIONS[action.trim('/')]
    }
}
