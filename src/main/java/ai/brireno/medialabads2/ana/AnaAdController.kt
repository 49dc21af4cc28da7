/*
 * Ties one ANA bid to the visibility tracker and the pixel handler. initialize injects the
 * controller, builds and fills the web view and starts tracking. The AnaAdView then drives the
 * controller through its pause, resume, destroy and touch callbacks. State lives in webView,
 * trackedView and destroyed, and once onDestroy has run, taps fire nothing more.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.ana.mraid.MraidHelper
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.OmHelper
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.di.AdComponent
import ai.brireno.medialabads2.di.AdaptiveConfig
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import android.content.SharedPreferences
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import javax.inject.Named

/**
 * Renders one ANA bid: its creative goes into an AnaWebView inside the injected AnaAdView, and the
 * bid's impression, view and click pixels are fired as the ad is shown, seen and tapped.
 */
internal class AnaAdController(
    internal val bid: AnaBid,
    internal val shouldPrefetch: Boolean,
    internal val width: Int,
    internal val height: Int,
    internal var listener: AnaAdControllerListener?
) : AnaAdView.EventListener, AdsVisibilityTracker.ViewableListener {

    /**
     * In this class only onAdLoaded, onAdImpression and onAdClicked are called: the first two from
     * initialize, in that order, and the third from a tap.
     */
    interface AnaAdControllerListener {
        fun onAdLoaded()
        fun onAdImpression()
        fun onAdClicked()
        fun onLeftApplication()
        fun onAdExpanded()
        fun onAdCollapsed()
    }

    /**
     * Every lateinit field here is filled by component.inject in initialize; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var adActivityProvider: AdActivityProvider
    @Inject internal lateinit var adUnit: AdUnit
    @Inject @field:Named("ad_unit_name") internal lateinit var adUnitName: String
    @Inject internal lateinit var omHelper: OmHelper
    @Inject internal lateinit var friendlyObstructions: ObservableWeakSet<View>
    @Inject internal lateinit var logging: BrireNoAdUnitLog
    @Inject internal lateinit var adsVisibilityTracker: AdsVisibilityTracker
    @Inject internal lateinit var adUnitConfigManager: AdUnitConfigManager
    @Inject internal lateinit var logger: BrireNoAdUnitLog
    @Inject internal lateinit var pixelHandler: PixelHandler
    @Inject internal lateinit var anaWebViewFactory: AnaWebViewFactory
    @Inject internal lateinit var adViewContainer: AnaAdView
    @Inject internal lateinit var mraidHelper: MraidHelper
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var sharedPreferences: SharedPreferences
    @Inject @field:Named("main_handler") internal lateinit var handler: Handler
    @Inject internal lateinit var adaptiveConfig: AdaptiveConfig

    /**
     * Set in initialize and cleared in onDestroy, so null means not yet shown or already
     * destroyed, and onPause and onResume then do nothing.
     */
    private var webView: AnaWebView? = null
    private var trackedView: AdsVisibilityTracker.TrackedView? = null
    private var destroyed = false

    val adView: AnaAdView
        get() = adViewContainer

    /**
     * Built anew on each read, with the ANA key in both source positions and the amount fixed at
     * 0.0 in USD.
     */
    val adRevenue: AdRevenueInfo
        get() = AdRevenueInfo(
            AdRevenueInfo.ANA_KEY,
            adUnit.id,
            adUnitName,
            AdRevenueInfo.ANA_KEY,
            bid.placementId,
            bid.bidderName,
            0.0,
            AdRevenueInfo.Constants.USD_CURRENCY
        )

    /**
     * Injects from the ad's component, then puts the creative on screen. Impression pixels fire
     * here; view pixels fire once the tracker finds the ad viewed.
     */
    fun initialize(component: AdComponent) {
        // This has to come first, because every lateinit field used below is filled here.
        component.inject(this)
        component.inject(adsVisibilityTracker)
        val context = adViewContainer.context
        val webView = anaWebViewFactory.create(context, width, height, adUnitConfigManager.acceptThirdPartyCookies)
        this.webView = webView
        adViewContainer.setBid(bid)
        adViewContainer.setEventListener(this)
        adViewContainer.addWebView(webView)
        // With a null base URL the creative loads under about:blank, so its relative URLs have no
        // origin to resolve against.
        webView.loadDataWithBaseURL(null, bid.creative, "text/html", "UTF-8", null)
        logger.v(TAG, "rendered bid ${bid.id} (${width}x$height)")
        // Impression pixels fire as soon as the creative is handed to the web view, without
        // waiting for the page to load or be seen; a bid with no impression list fires nothing.
        bid.impressionPixels?.let { pixelHandler.firePixels(adUnit.id, bid, it) }
        listener?.onAdLoaded()
        listener?.onAdImpression()
        // The tracker gets the thresholds 0.5 of the view and 1000 ms, with this controller as the
        // listener that receives onViewed.
        adsVisibilityTracker.TrackedView(adViewContainer, MIN_VIEWABLE_PERCENT, MIN_VIEWABLE_MILLIS, this).also {
            component.inject(it)
            trackedView = it
            adsVisibilityTracker.addView(it)
        }
    }

    override fun onViewed(view: View) {
        bid.viewPixels?.let { pixelHandler.firePixels(adUnit.id, bid, it) }
    }

    override fun onPause() {
        webView?.onPause()
    }

    override fun onResume() {
        webView?.onResume()
    }

    override fun onDestroy() {
        if (destroyed) return
        destroyed = true
        trackedView?.let { adsVisibilityTracker.removeView(it) }
        trackedView = null
        // The web view is detached from its parent before destroy() is called on it, as Android
        // expects of a WebView being destroyed.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        listener = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_UP counts, so each tap fires its click pixels once, and every new tap fires
        // them again. A null event or a destroyed controller fires nothing.
        if (ev?.action == MotionEvent.ACTION_UP && !destroyed) {
            bid.clickPixels?.let { pixelHandler.firePixels(adUnit.id, bid, it) }
            listener?.onAdClicked()
        }
        // Returning false passes the touch on to the web view, so the creative still receives the
        // tap.
        return false
    }

    companion object {
        private const val TAG = "AnaAdController"
        private const val MIN_VIEWABLE_PERCENT = 0.5f
        private const val MIN_VIEWABLE_MILLIS = 1000L
    }
}
