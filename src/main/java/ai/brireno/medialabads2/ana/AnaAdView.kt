/*
 * Hosts an ad's web view in a RelativeLayout that also serves as the BannerView handed to the rest
 * of the SDK. Platform layout, configuration and visibility callbacks run their default handling
 * first and are then relayed to an optional LayoutListener. Pause, resume, destroy and touch
 * interception go to an optional EventListener. The listeners, the bid and the child web view sit
 * in mutable fields set by internal callers; with no listener set, each relay does nothing.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.banners.internal.BannerAdInfo
import ai.brireno.medialabads2.banners.internal.BannerView
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.util.BrireNoLog
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.MainThread

@SuppressLint("ViewConstructor")
class AnaAdView(context: Context) : RelativeLayout(context), BannerView {
    /**
     * The bid behind the shown ad, read by getBannerAdInfo; it stays null until setBid is called.
     */
    private var bid: AnaBid? = null
    private var layoutListener: LayoutListener? = null
    private var eventListener: EventListener? = null
    private var webView: AnaWebView? = null

    internal fun getBid(): AnaBid? {
        return bid
    }

    internal fun setBid(bid: AnaBid?) {
        this.bid = bid
    }

    /**
     * Keeps the reference and attaches the view as a child, so it is laid out inside this
     * container.
     */
    internal fun addWebView(webView: AnaWebView) {
        this.webView = webView
        addView(webView)
    }

    internal fun getLayoutListener(): LayoutListener? {
        return layoutListener
    }

    internal fun setLayoutListener(layoutListener: LayoutListener?) {
        this.layoutListener = layoutListener
    }
    override fun getView(): View {
        return this
    }


    internal fun getEventListener(): EventListener? {
        return eventListener
    }

    internal fun setEventListener(listener: EventListener?) {
        this.eventListener = listener
    }

    /**
     * The lifecycle calls do no work of their own here, so without an event listener they are
     * no-ops.
     */
    override fun pause() {
        val listener = this.eventListener
        listener?.onPause()
    }

    override fun destroy() {
        val listener = this.eventListener
        listener?.onDestroy()
    }

    override fun resume() {
        val listener = this.eventListener
        listener?.onResume()
    }

    /**
     * The bidder name goes through toString, so when no bid is set the info holds the text "null"
     * rather than a null value.
     */
    override fun getBannerAdInfo(): BannerAdInfo {
        return BannerAdInfo(
            this.bid?.bidderName.toString()
        )
    }

    internal interface LayoutListener {

        fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

        @MainThread
        fun onConfigurationChanged(newConfig: Configuration?)

        @MainThread
        fun onVisibilityChanged(changedView: View, visibility: Int)

        @MainThread
        fun onWindowVisibilityChanged(visibility: Int)

    }

    /**
     * The parent layout runs before the listener, so the listener sees the children already
     * positioned.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        BrireNoLog.v(tag = "AnaAdView", "onLayout - layoutListener: "+ layoutListener)
        val listener = layoutListener
        listener?.onLayout(changed, left, top, right, bottom)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        val listener = layoutListener
        listener?.onConfigurationChanged(newConfig)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        BrireNoLog.v(tag = "AnaAdView", "onVisibilityChanged - layoutListener: "+ layoutListener)
        val listener = layoutListener
        listener?.onVisibilityChanged(changedView, visibility)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        BrireNoLog.v(tag = "AnaAdView", "onWindowVisibilityChanged - layoutListener: "+ layoutListener)
        val listener = layoutListener
        listener?.onWindowVisibilityChanged(visibility)
    }

    /**
     * With no event listener this returns false, so touches are not intercepted and reach the
     * child web view. Otherwise the listener decides whether this container takes the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var ret = false

        val listener = eventListener
        if (listener != null) {
            ret = listener.onInterceptTouchEvent(ev)
        }

        return ret
    }

    /**
     * Receives lifecycle and touch events and is kept apart from LayoutListener, so each can be
     * set on its own.
     */
    internal interface EventListener {
        fun onPause()
        fun onResume()
        fun onDestroy()

        fun onInterceptTouchEvent(ev: MotionEvent?): Boolean
    }

    companion object


}
