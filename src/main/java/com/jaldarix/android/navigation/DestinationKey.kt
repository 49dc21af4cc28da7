/*
 * Builds a key string from a navigation route. It trims whitespace, strips leading slashes, and
 * for the search and new-conversation routes appends selected parameters as query pairs.
 */
package com.jaldarix.android.navigation

import com.jaldarix.android.view.navigation.RouteContext

object DestinationKey {
    fun fromRoute(route: String, context: RouteContext? = null): String {
        val normalized = route.trim().trimStart('/')
        val parts = mutableListOf<String>()

        // For example, " /search" with query "  Hello World " gives "search?q=hello world". The
        // value is not encoded, and it is capped at 80 characters after lowercasing.
        if (normalized == "search") {
            val query = context?.getParam("query")
                ?.trim()
                ?.lowercase()
                ?.take(80)
            if (!query.isNullOrEmpty()) parts += "q=$query"
        }

        if (normalized == "conversations/new") {
            // The partner value is trimmed but keeps its case, unlike the search query.
            val partner = context?.getParam("partner")?.trim()
            if (!partner.isNullOrEmpty()) parts += "partner=$partner"
        }

        if (normalized.startsWith("my_music/")) {
        }

        // Routes without parameters return just the normalized path, so "/profile" gives
        // "profile".
        return if (parts.isEmpty()) normalized else "$normalized?${parts.joinToString("&")}"
    }
}
