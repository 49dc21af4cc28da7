/*
 * Decides how a tapped activity-stream event is opened, and logs each tap to analytics. One shared
 * instance is used. beginActivityStreamSession must run first: it stores the host activity and
 * resets the tap counter. didSelectActivityEvent then tries in-app navigation through the router.
 * If that fails, it opens the event's href in an external viewer, or shows a toast when there is
 * no href.
 */
package com.jaldarix.android.model

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.facebook.react.bridge.ReadableMap
import com.jaldarix.android.MainActivity
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.navigation.Router

class ActivityStreamCoordinator private constructor() {
    private var numberOfItemsTapped: Int = 0
    /**
     * Set by beginActivityStreamSession; the fallback path throws
     * UninitializedPropertyAccessException if that call has not happened yet.
     */
    private lateinit var activity: MainActivity

    init {
        numberOfItemsTapped = 0
    }

    fun beginActivityStreamSession(activity: MainActivity) {
        this.activity = activity
        numberOfItemsTapped = 0
    }

    companion object {
        @JvmStatic
        val instance: ActivityStreamCoordinator = ActivityStreamCoordinator()
    }

    /**
     * Action name and strategy are copied from the event as nullable strings, and the tap counter
     * is sent as text.
     */
    private fun getProps(activityEvent: ReadableMap): Map<String, Any?> {
        val cumulativeLineItemsOpened = numberOfItemsTapped.toString()
        val actionName = activityEvent.getString("action_name")
        val strategy = activityEvent.getString("strategy")
        val inboxName = "main_activity_inbox"

        val map = mutableMapOf<String, Any?>()

        map["Cumulative Line Items Opened"] = cumulativeLineItemsOpened
        map["Action Name"] = actionName
        map["Line Item Strategy"] = strategy
        map["Inbox Name"] = inboxName

        return map
    }

    fun didSelectActivityEvent(activityEvent: ReadableMap) {
        val api_path = activityEvent.getString("detail_api_path")
        val href = activityEvent.getString("href")

        Analytics.getInstance()
        Analytics.sendToMixpanel("Line Item Open", getProps(activityEvent))

        if (api_path != null) {
            val router = Navigator.getInstance().router
            val context = RouteContext.standard()
            var cleanPath: String = api_path

            // Only the first matching prefix is stripped
            val prefix = router.prefixes.firstOrNull { api_path.startsWith(it) }
            if (prefix != null) {
                cleanPath = api_path.removePrefix(prefix)
            }

            // With prefix "/api" and path "/api/users/5", the segments come from "/users/5" after
            // Router.cleanPath.
            val cleanPathArray = Router.cleanPath(cleanPath).split("/")
            val matchingRoutes = router.routes.any { it.matches(cleanPathArray, context) != null }

            if (matchingRoutes) {
                // Navigation gets the unstripped api_path, since the stripped one only tests for a
                // route; returning skips the href fallback.
                Navigator.getInstance().navigateTo(api_path, RouteContext.standard())
                return
            }
        }

        // Reached when api_path is null or no route matches it.
        if (href != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(href)
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, "Sorry, we can't open that", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
