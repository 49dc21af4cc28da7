/*
 * Keeps routes in insertion order and resolves a URL or path by stripping a known prefix and
 * leading slash, splitting on slashes, and trying each route.
 */
package com.jaldarix.android.view.navigation

import androidx.fragment.app.Fragment

class Router {
    private val routes = arrayListOf<Route>()
    var prefixes: List<String> = arrayListOf("http://jaldarix.com", "https://jaldarix.com", "genius://", "/")

    fun addRoute(path: String, block: (Request, RouteContext) -> Fragment) {
        val route = Route(path, block)
        routes.add(route)
    }

    fun hasRoutes(): Boolean {
        return routes.isNotEmpty()
    }

    private fun path(url: String): String {
        return prefixes
                .firstOrNull { url.startsWith(prefix = it) }
                ?.let { url.removePrefix(prefix = it) }
                ?: url
    }

    private fun cleanPath(path: String): String {
        return path.removePrefix(prefix = "/")
    }

    fun hasRoute(url: String, context: RouteContext = RouteContext.standard()): Boolean {
        val components = cleanPath(path = path(url = url)).split("/")

        return routes.any {
            it.matches(components, context) != null
        }
    }

    /**
     * Unlike hasRoute, no prefixes are stripped here.
     */
    fun targetForAPIPath(path: String, context: RouteContext = RouteContext.standard()): Fragment? {
        val components = cleanPath(path = path).split("/")

        // Every route is tried and each match builds its fragment; the earliest added match is
        // returned.
        val fragments = routes.map { it.matches(components, context)?.routable() }
        return fragments.firstOrNull { it != null }
    }
}
