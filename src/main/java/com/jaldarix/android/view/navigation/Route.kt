/*
 * Matches a path split into segments against a slash-separated pattern, capturing ':name' segments
 * into a map and producing a Request bound to this route's handler.
 */
package com.jaldarix.android.view.navigation

import androidx.fragment.app.Fragment

class Route(text: String, val handler: (Request, RouteContext) -> Fragment) {
    private val components = text.split("/").map { Component(it) }

    fun matches(components: List<String>, context: RouteContext): Request? {
        if (components.isEmpty()) {
            return null
        }

        val map = mutableMapOf<String, String>()

        // Walks the incoming segments, not the pattern, so a shorter path still matches: pattern
        // artists/:id against [artists] gives a Request with no id.
        components.forEachIndexed { index, path ->
            if (index >= this.components.size) {
                return null
            }

            when (val match = this.components[index].matches(path)) {
                is ComponentMatch.None -> return null
                is ComponentMatch.Exact -> Unit
                is ComponentMatch.Match -> map[match.key] = match.value
            }
        }

        return Request(this, map, context)
    }

    enum class ComponentType {
        EXACT, MATCH, WILDCARD
    }

    /**
     * Type comes from the first character, so an empty segment, as from a doubled slash in the
     * pattern, throws on construction.
     */
    private class Component(val text: String) {
        // '*' matches any segment, ':' captures the segment under the name that follows it
        val type: ComponentType = when (text.first()) {
            '*' -> ComponentType.WILDCARD
            ':' -> ComponentType.MATCH
            else -> ComponentType.EXACT
        }

        fun matches(text: String): ComponentMatch {
            return when (type) {
                ComponentType.EXACT -> if (text == this.text) ComponentMatch.Exact else ComponentMatch.None
                ComponentType.WILDCARD -> ComponentMatch.Exact
                // Captures any segment text; pattern :id with segment 42 yields key id, value 42.
                ComponentType.MATCH -> ComponentMatch.Match(this.text.removePrefix(":"), text)
            }
        }
    }

    sealed class ComponentMatch {
        object None : ComponentMatch()
        object Exact : ComponentMatch()
        class Match(val key: String, val value: String) : ComponentMatch()
    }
}
