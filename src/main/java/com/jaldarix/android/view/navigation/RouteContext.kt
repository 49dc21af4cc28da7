/*
 * Holds a top-level flag and a mutable string parameter map; the same instance reaches the matched
 * route's handler, so values stored with setParam can be read there.
 */
package com.jaldarix.android.view.navigation

class RouteContext(val isTopLevel: Boolean) {
    private var storage: HashMap<String, String> = HashMap()

    fun setParam(key: String, value: String) {
        storage[key] = value
    }

    fun getParam(key: String): String? {
        return storage[key]
    }

    companion object {
        @JvmStatic
        fun standard(): RouteContext {
            return RouteContext(isTopLevel = false)
        }

        @JvmStatic
        fun topLevel(): RouteContext {
            return RouteContext(isTopLevel = true)
        }
    }
}
