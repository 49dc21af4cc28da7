/*
 * Base class for banner ad loaders that turns one ad server request into a single listener
 * callback. Subclasses choose the ad server in setAdServer() and start requests in loadAd(), then
 * report results through adServerLoadSucceeded or adServerLoadFailed. These callbacks, together
 * with handleTimeout and destroy, share the destroyed and adRequestTimedOut flags, which decide
 * whether a result still reaches the AdLoaderListener or is only logged and tracked. When
 * timeoutHandler runs, it renders a stored ANA bid directly or reports a failure, and each result
 * path removes it from handler first. initialize() must run before the other calls, because it
 * sets the component, listener, view id and ad server.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.BidAction
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.AdaptiveConfig
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.Util
import android.app.Activity
import android.location.Location
import android.os.Handler
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Named

internal abstract class AdLoader {

    companion object {
        const val TAG = "AdLoader"

        const val KEY_AD_UNIT_NAME = "ml_ad_unit_name"
        const val KEY_AD_UNIT_ID = "ml_ad_unit_id"
        const val KEY_COMPONENT_ID = "ml_component_id"
        const val KEY_BID_ID = "ml_bid_id"
        const val KEY_DEV_DATA_ID = "ml_dev_data_id"
        const val KEY_WIDTH_PX = "ml_width_px"
        const val KEY_HEIGHT_PX = "ml_height_px"
    }

    /**
     * Callbacks to the owner of the loader; handleTimeout calls onAdLoadFailed() with no
     * arguments, so the owner then receives code -1 and null extra JSON.
     */
    interface AdLoaderListener {
        fun onAdLoaded(adView: BannerView, extraJson: JsonObject? = null, adRevenueInfo: AdRevenueInfo)
        fun onAdLoadFailed(code: Int = -1, extraJson: JsonObject? = null)
    }

    @Inject
    @Named("main_handler")
    internal lateinit var handler: Handler
    @Inject
    internal lateinit var gson: Gson
    @Inject
    internal lateinit var adUnit: AdUnit
    @Inject
    @Named("ad_unit_name")
    internal lateinit var adUnitName: String
    @Inject
    internal lateinit var adSize: AdSize
    @Inject
    internal lateinit var anaAdControllerFactory: AnaAdControllerFactory
    @Inject
    internal lateinit var customTargeting: Map<String, String>
    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var util: Util
    @Inject
    internal lateinit var logger: BrireNoAdUnitLog
    @Inject
    internal lateinit var user: User
    @Inject
    internal lateinit var targetingDelegate: TargetingDelegate
    @Inject
    internal lateinit var bidManager: AnaBidManager
    @Inject
    internal lateinit var adaptiveConfig: AdaptiveConfig
    @Inject
    internal lateinit var refreshRateDelegate: RefreshRateDelegate
    @Inject
    internal lateinit var rootActivityProvider: RootActivityProvider
    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData

    internal var apsBid: DTBAdResponse? = null
    internal var apsError: AdError? = null
    internal var anaBid: AnaBid? = null
    internal var location: Location? = null
    /**
     * Set to false at the end of both result callbacks, in every branch, including after a destroy
     * or a timeout.
     */
    internal var adServerRequestInProgress = false
    /**
     * Set only by handleTimeout; once true, later ad server results are tracked instead of being
     * passed to the listener.
     */
    internal var adRequestTimedOut = false
    /**
     * True only when a success arrives after the timeout and the loader is not destroyed.
     */
    internal var adLoadedAfterTimeout = false
    internal var destroyed = false

    // Lateinit properties
    internal lateinit var bannerComponent: BannerComponent
    internal var adLoaderListener: AdLoaderListener? = null
    // Initialized by initialize()
    internal lateinit var adViewId: String

    // Track start time for ad server request completion
    private var loadStartTime = 0L
    /**
     * Stored by loadAd and used by trackEvent as the default second extra value, so events from
     * one request share this id.
     */
    private var adRequestId = ""

    // Set by subclasses in setAdServer()
    internal var adServer: AdServer? = null

    internal abstract fun setAdServer()

    /**
     * Fields are assigned before setAdServer() runs, so a subclass override can already read
     * bannerComponent, adLoaderListener and adViewId.
     */
    internal open fun initialize(component: BannerComponent, adViewId: String, adLoaderListener: AdLoaderListener) {
        logger.v(TAG, "initialize")
        this.bannerComponent = component
        this.adLoaderListener = adLoaderListener
        this.adViewId = adViewId
        setAdServer()
    }

    /**
     * The base version only records the request id and start time; the bid, error and location
     * arguments are ignored here, and overrides are expected to call it to keep timing correct.
     */
    internal open fun loadAd(adRequestId: String, anaBid: AnaBid?, apsBid: DTBAdResponse?,
        apsError: AdError? = null, location: Location?) {
        this.adRequestId = adRequestId
        this.loadStartTime = SystemClock.uptimeMillis()
    }

    /**
     * Duration is measured on the uptime clock from the last loadAd call; for example, loadAd at
     * 1000 ms and completion at 1350 ms tracks 350 ms.
     */
    fun trackAdServerRequestCompletion(success: Boolean) {
        // Track ad server request completion
        val endTime = SystemClock.uptimeMillis()
        trackEvent("Ad Server Request Completed", success, adRequestId, endTime - loadStartTime)
    }

    /**
     * Called when the ad server request fails to load
     */
    internal fun adServerLoadFailed(errorCode: Int, extraJson: JsonObject?) {
        // The pending timeout is removed first, so handleTimeout cannot also fire for a request
        // that has already failed.
        logger.v(TAG, "adServerLoadFailed: $errorCode")

        // Cancel time out
        handler.removeCallbacks(timeoutHandler)

        // If destroyed, abandon this ad render
        if (destroyed) {
            logger.d(TAG, "adServerLoadFailed after destroy")
        } else {
            // If already timed out, don't call listener
            if (adRequestTimedOut) {
                logger.d(TAG, "Ad Server request failed after timeout")
                trackEvent("Ad Server Request Failed After Timeout")
            } else {
                adLoaderListener?.onAdLoadFailed(errorCode, extraJson)
            }
        }

        // Release lock for another ad server request
        adServerRequestInProgress = false
    }

    /**
     * Called when the ad server request loads successfully
     */
    internal fun adServerLoadSucceeded(bannerView: BannerView, extraJson: JsonObject?, adRevenueInfo: AdRevenueInfo) {
        logger.v(TAG, "adServerLoadSucceeded")

        // Cancel time out
        handler.removeCallbacks(timeoutHandler)

        // If destroyed, call destroy on adView and abandon this ad render
        if (destroyed) {
            // No listener will take ownership of this view, so it is destroyed here to release it.
            bannerView.destroy()
            logger.d(TAG, "adServerLoadSucceeded after destroy")
        } else {
            // If already timed out, don't call listener
            if (adRequestTimedOut) {
                adLoadedAfterTimeout = true
                logger.v(TAG, "ad server request succeeded after time out")
                trackEvent("Ad Server Request Succeeded After Timeout")
            } else {
                adLoaderListener?.onAdLoaded(bannerView, extraJson, adRevenueInfo)
            }
        }

        // Release lock for another ad server request
        adServerRequestInProgress = false
    }

    internal open fun destroy() {
        // Only sets the flag; requests already running still complete, and their results are then
        // dropped by the checks above.
        destroyed = true
    }

    /**
     * Read from the provider on each access instead of being cached.
     */
    val rootActivity: Activity get() = rootActivityProvider.activity

    /**
     * Starts from WRAP_CONTENT; an adaptive BANNER fills the parent width and takes its height
     * from adaptiveConfig.heightDp converted to pixels (50 dp at density 2.0 gives 100 px). Sizes
     * other than BANNER and MEDIUM_RECTANGLE log an error and keep WRAP_CONTENT.
     */
    internal open fun createLayoutParams(): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        when (adSize) {
            AdSize.BANNER -> {
                if (adaptiveConfig.isAdaptive()) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, adaptiveConfig.heightDp.toFloat(), rootActivity.resources.displayMetrics).toInt()
                    layoutParams.gravity = Gravity.CENTER
                } else {
                    applyAdSizeDimensions(layoutParams)
                }
            }
            AdSize.MEDIUM_RECTANGLE -> {
                applyAdSizeDimensions(layoutParams)
            }
            else -> {
                logger.e(TAG, "Unexpected ad size: $adSize")
            }
        }
        return layoutParams
    }

    /**
     * Renders an ANA bid without waiting for the ad server: it cancels the timeout, applies the
     * bid's refresh override, tracks and invalidates the bid, builds its controller and view,
     * records developer data, and then hands the view to the listener.
     */
    internal fun directRenderAnaBid(anaBid: AnaBid) {
        val anaBidId = anaBid.id
        logger.v(TAG, "directRenderAnaBid - id: $anaBidId")

        // Cancel time out
        handler.removeCallbacks(timeoutHandler)

        // Apply ANA Bid Refresh Duration to RefreshRateDelegate
        val refreshMillis: Long? = anaBid.minimumRefresh
        // A null minimumRefresh clears any earlier override.
        refreshRateDelegate.refreshBidOverrideMs = refreshMillis
        // Track Ana Bid
        analytics.track(
            event = "ANA Bid Won",
            adUnitId = adUnit.id,
            adServer = "ANA",
            anaBidId = anaBid.id,
            adSource = anaBid.bidderName,
            placementServingId = anaBid.placementId
        )
        // Invalidate ANA Bid since it will not be randomly selected again
        bidManager.invalidateBid(anaBid.id)
        // create AnaAdController
        val anaAdController = anaAdControllerFactory.getAnaAdController(
            anaBid = anaBid,
            isInterstitial = false,
            widthPx = util.getPixelsFromDips(rootActivity, anaBid.width ?: adSize.widthDp),
            heightPx = util.getPixelsFromDips(rootActivity, anaBid.height ?: adSize.heightDp),
            null
        )
        // Initialize AnaAdController. Will create own loader component.
        anaAdController.initialize(bannerComponent)

        // Update Dev Data
        val devData = developerData.getDevData(adViewId)
        // Developer data for this view is updated before the listener runs, so the listener
        // already sees the winning bid id and source.
        devData.anaBidId = anaBid.id
        devData.adSource = anaBid.bidderName

        // Call adLoaderListener?.onAdLoaded with anaAdController.adView
        adLoaderListener?.onAdLoaded(anaAdController.adView, null, anaAdController.adRevenue)
    }

    /**
     * Direct renders the ANA bid and returns true if its action is RENDER.
     * Otherwise clears the refresh bid override and returns false.
     */
    internal fun handleDirectRender(anaBid: AnaBid?): Boolean {
        // A missing bid is treated the same as any action other than RENDER.
        return if (anaBid == null || anaBid.action != BidAction.RENDER) {
            // We shouldn't direct render, so set refreshRateDelegate override to null
            refreshRateDelegate.refreshBidOverrideMs = null
            false
        } else {
            logger.v(TAG, "handleDirectRender: true")
            directRenderAnaBid(anaBid)
            true
        }
    }

    /**
     * The timed-out flag is set before anything else, so a result that arrives later is tracked
     * instead of delivered. If the loader is destroyed, only the flag and the tracked event
     * remain.
     */
    internal open fun handleTimeout() {
        logger.d(TAG, "ad server request timed out")
        adRequestTimedOut = true
        // Track Timed Out
        trackEvent("Ad Server Request Timed Out")
        // Check if loader still exists
        if (!destroyed) {
            // Direct Render ANA Bid
            this.anaBid?.let {
                // The bid used here is the one stored in this.anaBid, not a newly fetched one.
                directRenderAnaBid(it)
            } ?: run {
                // For APPLOVIN a missing ANA bid is not logged as an error, but the listener is
                // still told the load failed.
                if (adServer != AdServer.APPLOVIN) {
                    logger.e(TAG, "Ad loader timed out but anaBid not available")
                }
                // Notify Failed to Load
                adLoaderListener?.onAdLoadFailed()
            }
        } else {
            logger.d(TAG, "Timed out after destroy")
        }
    }

    /**
     * The default for extra2 is read when the method is called, so it reflects the current
     * adRequestId; a null ad server is tracked as the text "null".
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
     * Converts the fixed dp size to pixels, and toInt drops the fraction; for example, 320 dp at
     * density 2.625 gives 840 px.
     */
    internal fun applyAdSizeDimensions(layoutParams: FrameLayout.LayoutParams) {
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, adSize.widthDp.toFloat(), rootActivity.resources.displayMetrics
        ).toInt()
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, adSize.heightDp.toFloat(), rootActivity.resources.displayMetrics
        ).toInt()
    }

    /**
     * A single Runnable instance is kept so that handler.removeCallbacks(timeoutHandler) matches
     * the instance that was posted.
     */
    internal val timeoutHandler = Runnable {
        handleTimeout()
    }
}
