/*
 * Loads each given URL in a WebView from an injected provider and reports start, finish and every
 * kind of load failure to analytics. Both fields are field-injected lateinit, so they must be set
 * before synchronize runs or access throws. Each WebView gets its own CookieWebViewClient, whose
 * callbacks log and turn errors into one analytics event carrying the error code.
 */
package ai.brireno.medialabads2

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.util.BrireNoLog

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Provider

internal open class CookieSynchronizer {

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var webViewProvider: Provider<WebView>

    /**
     * A null list does nothing; the start event is tracked before the WebView is requested, so a
     * URL whose WebView cannot be provided still counts as started.
     */
    internal fun synchronize(urls: ArrayList<String>?) {

        urls?.forEach { url ->
            analytics.track(ANA_COOKIE_SYNC_STARTED)

            // A null WebView from the provider tracks the provide-failed event and that URL is
            // skipped.
            webViewProvider.get()?.apply {
                webViewClient = CookieWebViewClient()
                loadUrl(url)

            } ?: run {
                analytics.track(ANA_PROVIDE_WEB_VIEW_FAILED)
            }
        }


    }


    internal inner class CookieWebViewClient : WebViewClient() {

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)

            BrireNoLog.v(
                "CookieSynchronizer",
                "onPageStarted: $url"
            )
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)

            analytics.track(ANA_COOKIE_SYNC_FINISHED)

            BrireNoLog.v(
                "CookieSynchronizer",
                "onPageFinished: $url"
            )
        }

        /**
         * The numeric code is sent as the event's viewName text, so an HTTP 404 is tracked with
         * viewName "404"; the message and URL only go to the log.
         */
        private fun reportError(code: Int, message: String, url: String) {

            BrireNoLog.e(
                "CookieSynchronizer",
                "ANA cookie sync error - code: $code message: $message url: $url"
            )

            analytics.track(
                event = ANA_COOKIE_SYNC_ERROR,
                viewName = code.toString(),
                partnerShortName = ANA_SHORT_NAME
            )
        }

        /**
         * Older callback for main-frame load failures; null description or URL is passed on as an
         * empty string.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(
                view,
                errorCode,
                description,
                failingUrl
            )

            reportError(
                errorCode,
                description ?: "",
                failingUrl ?: ""
            )
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(
                view,
                request,
                error
            )

            // With a null request, request?.url.toString() yields the text "null". Main-frame
            // errors are reported by the older callback, which the base implementation calls.
            if (request?.isForMainFrame != true) error?.apply {
                // description is a CharSequence and is turned into text here.
                reportError(
                    errorCode,
                    description.toString(),
                    request?.url.toString()
                )
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            super.onReceivedHttpAuthRequest(
                view,
                handler,
                host,
                realm
            )


            // No error code comes with an auth request, so -1 marks it; the URL slot carries the
            // host.
            reportError(
                -1,
                "auth request",
                host ?: ""
            )

        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(
                view,
                request,
                errorResponse
            )

            // Fires for HTTP error statuses on any resource, not only the main page, so one sync
            // can report several errors.
            errorResponse?.apply {

                reportError(
                    statusCode,
                    reasonPhrase,
                    request?.url.toString()
                )
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The base implementation cancels the load, so the page does not continue after an SSL
            // error.
            super.onReceivedSslError(
                view,
                handler,
                error
            )

            error?.apply {
                // primaryError is the SslError's main error code, and the SslError text serves as
                // the message.
                reportError(
                    primaryError,
                    toString(),
                    url
                )
            }
        }
    }

    /**
     * Event names and the partner short name sent to analytics.
     */
    companion object {
        private const val ANA_COOKIE_SYNC_STARTED = "ANA Cookie Sync Started"
        private const val ANA_PROVIDE_WEB_VIEW_FAILED = "Provide WebView Failed"
        private const val ANA_COOKIE_SYNC_FINISHED = "ANA Cookie Sync Finished"
        private const val ANA_COOKIE_SYNC_ERROR = "ANA Cookie Sync Error"
        private const val ANA_SHORT_NAME = "ANA"
    }
}
