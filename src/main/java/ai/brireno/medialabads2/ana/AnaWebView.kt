/*
 * Builds a fixed-size, non-scrolling, non-zoomable web view for showing ad markup, with JavaScript
 * on and file and content access off. Third-party cookie acceptance is chosen at construction but
 * applied only once the view is attached to a window. Layout, configuration and visibility
 * callbacks run the platform handling first and are then passed to an optional
 * WebViewLayoutListener, and the layout callback also carries the web view itself.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.util.BrireNoLog
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.MainThread

internal class AnaWebView(context: Context, widthPx: Int, heightPx: Int, acceptThirdPartyCookies: Boolean) : WebView(context) {
    internal var layoutListener: WebViewLayoutListener? = null
    /**
     * Starts false and is then overwritten with the constructor argument in init, which runs after
     * this initializer.
     */
    internal var acceptThirdPartyCookies = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This only ever turns acceptance on; when the flag is false, the CookieManager setting
        // for this view is left as it is.
        if (acceptThirdPartyCookies) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(this, true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (null != layoutListener) {
            layoutListener!!.onConfigurationChanged(newConfig)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        BrireNoLog.v(tag = "AnaWebView", "onLayout - layoutListener: "+ layoutListener)
        layoutListener?.let { listener ->
            listener.onLayout(this, changed, left, top, right, bottom)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        BrireNoLog.v(tag = "AnaWebView", "onVisibilityChanged - layoutListener: "+ layoutListener)
        val listener = layoutListener
        listener?.onVisibilityChanged(changedView, visibility)
    }

    internal interface WebViewLayoutListener {
        @MainThread
        fun onLayout(webView: WebView?, changed: Boolean, l: Int, t: Int, r: Int, b: Int)

        @MainThread
        fun onConfigurationChanged(newConfig: Configuration?)

        @MainThread
        fun onVisibilityChanged(changedView: View, visibility: Int)
    }

    init {
        this.acceptThirdPartyCookies = acceptThirdPartyCookies

        // Sizes are in pixels and are set before the view is added, so the parent receives these
        // dimensions.
        layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        isScrollContainer = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        isFocusableInTouchMode = false

        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            setSupportZoom(false)
            setGeolocationEnabled(true)
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, while it still blocks others.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

    }
}
