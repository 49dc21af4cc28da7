/*
 * Receives JSON messages from JavaScript running in a web view, parses each one into a PostMessage
 * and opens the matching in-app screen through NavigatorManager. Models it does not recognise are
 * passed as a url to the activity to open externally. Any failure while parsing or navigating is
 * reported and then dropped, so the JavaScript call always returns normally.
 */
package com.jaldarix.android.network

import android.webkit.JavascriptInterface
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.core.model.PostMessage
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.google.gson.Gson

// This class is used by the webviews displaying an article. The Javascript opens
// new screens by sending a post message.
class JavascriptPostMessageHandler(val activity: MainActivity) {
    
    companion object {
        const val HANDLER_ID: String = "ArticleJavascriptHandler"
    }

    /**
     * The annotation exposes this method to page JavaScript once the object is registered on a
     * WebView; such calls run on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun navigate(jsonString: String) {
        try {
            // A new Gson is built for each message, and malformed JSON throws here, landing in the
            // catch below.
            val postMessage = Gson().fromJson(jsonString, PostMessage::class.java)
            // The match is exact and case-sensitive: for example "song" falls through to the else
            // branch and opens the message's url instead of the song screen.
            when (postMessage.model) {
                "Song" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(postMessage.id))
                }
                "Album" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.albumWithId(postMessage.id))
                }
                "Annotation" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.annotationWithId(postMessage.id))
                }
                "Artist" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.artistWithId(postMessage.id))
                }
                "User" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.userWithId(postMessage.id))
                }
                "Article" -> {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.articleWithId(postMessage.id))
                }
                else -> {
                    // Unknown, open as external
                    activity.handleExternalUrlClicked(postMessage.url)
                }
            }
        } catch (e: Exception) {
            // Just log the error but continue.
            ErrorReporter.report(e)
            // The exception is only reported and not rethrown, so the page sees no error.
            Analytics.getInstance().reportJSPostMessageError(e)
        }
    }
}
