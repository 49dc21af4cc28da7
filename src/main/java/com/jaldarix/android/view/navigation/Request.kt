/*
 * Wraps a matched Route with its captured path values and context; routable builds the fragment
 * through the route's handler, and the integer getters report parse failures.
 */
package com.jaldarix.android.view.navigation

import androidx.fragment.app.Fragment

import com.jaldarix.android.core.reporting.ErrorReporter

import timber.log.Timber

class Request(private val route: Route, private val matches: Map<String, String>, private val context: RouteContext) {
    fun routable(): Fragment {
        return route.handler(this, context)
    }

    /**
     * Returns true when the key is absent, since the null-safe call skips parsing; only a
     * non-numeric value gives false.
     */
    fun isInt(key: String): Boolean {
        return try {
            matches[key]?.toInt()
            true
        } catch (e: NumberFormatException) {
            ErrorReporter.report(e)
            Timber.d(e)
            false
        }
    }

    fun getInt(key: String): Int? {
        return try {
            matches[key]?.toInt()
        } catch (e: NumberFormatException) {
            ErrorReporter.report(e)
            Timber.d(e)
            null
        }
    }

    fun getString(key: String): String? {
        return matches[key]
    }
}
