/*
 * Shared state and flow for interstitial loaders. initialize injects the ANA interstitial, stores
 * the component and listener, then lets the subclass pick its ad server. loadAd records the
 * request id and start time, and a subclass may then call handleDirectRender to pre-render a
 * RENDER bid through AnaInterstitial. anaInterstitialListener relays that interstitial's callbacks
 * to the InterstitialLoaderListener. Every analytics event goes through trackEvent, which stamps
 * it with the ad unit id, the ad server, the ANA bid id and the request id.
 */
package ai.brireno.medialabads2.interstitials.internal

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.TargetingDelegate
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.BidAction
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.Util
import android.app.Activity
import android.location.Location
import android.os.Handler
import android.os.SystemClock
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Named

/**
 * Milliseconds to whole seconds, rounded to the nearest: 1499 gives 1, 1500 gives 2.
 */
internal fun Long.roundMsToSeconds(): Long = (this + 500) / 1000

/**
 * Base of the interstitial loaders, one per ad server. It holds the request state, renders a bid
 * that must be shown directly through the AnaInterstitial, and reports to the controller.
 */
internal abstract class InterstitialLoader {

    /**
     * These callbacks go to the owning controller; the extraJson parameters default to null, so
     * anaInterstitialListener can leave them out.
     */
    interface InterstitialLoaderListener {
        fun onLoadSucceeded(adRevenueInfo: AdRevenueInfo, extraJson: JsonObject? = null)
        fun onLoadFailed(errorCode: Int, extraJson: JsonObject? = null)
        fun onAdDisplayFailed(errorCode: Int, extraJson: JsonObject? = null)
        fun onInterstitialDisplayed(networkName: String, creativeId: String)
        fun onInterstitialDismissed(networkName: String, creativeId: String)
        fun onInterstitialClicked()
    }

    @Inject @field:Named("ad_unit_name") internal lateinit var adUnitName: String
    @Inject internal lateinit var user: User
    @Inject internal lateinit var adUnit: AdUnit
    @Inject internal lateinit var customTargeting: Map<String, String>
    @Inject @field:Named("main_handler") internal lateinit var handler: Handler
    @Inject internal lateinit var logger: BrireNoAdUnitLog
    @Inject internal lateinit var util: Util
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var gson: Gson
    @Inject internal lateinit var anaInterstitial: AnaInterstitial
    @Inject internal lateinit var targetingDelegate: TargetingDelegate

    internal lateinit var interstitialComponent: InterstitialComponent
    internal lateinit var interstitialLoaderListener: InterstitialLoaderListener

    /**
     * The base class never writes these bid fields, so subclasses store them in loadAd; trackEvent
     * reads anaBid for its bid id.
     */
    internal var anaBid: AnaBid? = null
    internal var apsBid: DTBAdResponse? = null
    internal var apsError: AdError? = null
    internal var location: Location? = null
    /**
     * handleDirectRender sets adRequestInProgress, and either ANA load callback clears it;
     * subclasses set initialized once setup is done.
     */
    internal var adRequestInProgress = false
    internal var initialized = false
    internal var destroyed = false
    internal var adServer: AdServer? = null
        private set

    /**
     * loadAd replaces both of these on each load.
     */
    private var adRequestId = ""
    private var loadStartTime = 0L

    /**
     * Passes the pre-rendered ANA interstitial's events to the controller.
     */
    internal val anaInterstitialListener = object : AnaInterstitial.AnaInterstitialListener {
        // Both load outcomes clear adRequestInProgress before calling the controller, so the flag
        // is already false when the listener runs.
        override fun onLoaded(adRevenueInfo: AdRevenueInfo) {
            adRequestInProgress = false
            interstitialLoaderListener.onLoadSucceeded(adRevenueInfo)
        }

        override fun onFailed(errorCode: Int) {
            adRequestInProgress = false
            interstitialLoaderListener.onLoadFailed(errorCode)
        }

        override fun onDisplayed(bid: AnaBid) {
            interstitialLoaderListener.onInterstitialDisplayed(ANA_NETWORK_NAME, bid.id)
        }

        override fun onDismissed(bid: AnaBid) {
            interstitialLoaderListener.onInterstitialDismissed(ANA_NETWORK_NAME, bid.id)
        }

        override fun onClicked() {
            interstitialLoaderListener.onInterstitialClicked()
        }
    }

    internal abstract fun setAdServer()

    internal abstract fun showAd()

    internal fun setAdServer(adServer: AdServer) {
        this.adServer = adServer
    }

    /**
     * Subclasses inject their own members first, then call this.
     */
    internal open fun initialize(component: InterstitialComponent, interstitialLoaderListener: InterstitialLoaderListener) {
        // The AnaInterstitial is injected before the subclass picks its ad server, so its members
        // are ready before any load can pre-render through it.
        component.inject(anaInterstitial)
        this.interstitialComponent = component
        this.interstitialLoaderListener = interstitialLoaderListener
        setAdServer()
    }

    /**
     * Subclasses that override this must call super, so the completion time is measured from it.
     */
    internal open fun loadAd(adRequestId: String, anaBid: AnaBid?, apsBid: DTBAdResponse?, apsError: AdError?, location: Location?) {
        this.adRequestId = adRequestId
        // Load start on the uptime clock, which does not jump when the wall clock changes. A start
        // at 10000 ms and a completion at 12350 ms log 2350 ms.
        this.loadStartTime = SystemClock.uptimeMillis()
    }

    /**
     * Pre-renders the ANA bid and returns true if its action is RENDER.
     */
    internal fun handleDirectRender(anaBid: AnaBid?): Boolean {
        // A null bid, or any action other than RENDER, returns false without touching state, so
        // the subclass falls back to its own path.
        if (anaBid == null || anaBid.action != BidAction.RENDER) return false
        logger.v(TAG, "handleDirectRender - id: ${anaBid.id}")
        adRequestInProgress = true
        anaInterstitial.preRender(anaBid, anaInterstitialListener, interstitialComponent)
        return true
    }

    fun trackAdServerRequestCompletion(success: Boolean) {
        // The success flag goes in the first extra slot and the request id in the second, with the
        // elapsed time as the duration.
        trackEvent("Ad Server Request Completed", success, adRequestId, SystemClock.uptimeMillis() - loadStartTime)
    }

    /**
     * extra2 defaults to adRequestId as it is when the call is made; the ad server is logged as
     * the text "null" until setAdServer has run.
     */
    internal fun trackEvent(event: String, extra: Any? = null, extra2: Any? = adRequestId, duration: Long? = null) {
        analytics.track(
            event,
            adUnit.id,
            extra,
            extra2,
            adServer = adServer?.toString() ?: "null",
            anaBidId = anaBid?.id,
            durationMillis = duration)
    }

    /**
     * The pause and resume hooks do nothing by default, and onDestroy ends in destroy, so an
     * override of destroy also runs when the Activity is destroyed.
     */
    internal open fun onPause(activity: Activity) {}

    internal open fun onResume(activity: Activity) {}

    internal open fun onDestroy(activity: Activity) {
        destroy()
    }

    /**
     * Only raises the flag; in-flight callbacks check it and drop their results.
     */
    internal open fun destroy() {
        destroyed = true
    }

    companion object {
        private const val TAG = "InterstitialLoader"
        private const val ANA_NETWORK_NAME = "ANA"
    }
}
