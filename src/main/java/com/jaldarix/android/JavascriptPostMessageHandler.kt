/*
 * Receives JSON messages from page JavaScript through navigate and parses each into a PostMessage.
 * It then routes on the message's model string. Six known models open an in-app route built from
 * the message id, and any other model passes the message url to the activity. A parse or routing
 * failure is caught, then sent to both the error reporter and analytics, so it never reaches the
 * JavaScript bridge.
 */
package com.jaldarix.android

import android.webkit.JavascriptInterface
import com.jaldarix.android.core.model.PostMessage
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.google.gson.Gson

class JavascriptPostMessageHandler(val activity: MainActivity) {

    /**
     * Only methods carrying this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    fun navigate(jsonString: String) {
        try {
            val postMessage = Gson().fromJson(jsonString, PostMessage::class.java)

            // Matching is exact and case-sensitive, so a value such as "artist" falls through to
            // the external URL branch.
            when (postMessage.model) {
                "Artist" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.artistWithId(postMessage.id))
                "Album" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.albumWithId(postMessage.id))
                "Song" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(postMessage.id))
                "Article" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.articleWithId(postMessage.id))
                "User" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.userWithId(postMessage.id))
                "Annotation" -> NavigatorManager.navigateTo(NavigatorManager.routeBuilder.annotationWithId(postMessage.id))
                else -> activity.handleExternalUrlClicked(url = postMessage.url)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Analytics.getInstance().reportJSPostMessageError(e)
        }
    }

    companion object {
        const val HANDLER_ID = "ArticleJavascriptHandler"
    }
}
