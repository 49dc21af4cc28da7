/*
 * Loads banner ads through AppLovin MAX for the shared AdLoader flow, and falls back to rendering
 * the ANA bid directly when MAX fails. initialize injects dependencies and configures the SDK, so
 * it must run before loadAd. loadAd stores the bids and location in fields, then either renders
 * directly or calls sendAppLovinAdRequest. That method builds a fresh MaxAdView, applies extras,
 * arms a timeout and loads. The single listener then reports success or failure back to the base
 * class. appLovinAdView and adServerRequestInProgress are shared by the request, the listener, the
 * timeout and destroy. Each of these paths clears the view or replaces it.
 */
package ai.brireno.medialabads2.banners.internal.adserver.applovin

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.banners.internal.BannerAdInfo
import ai.brireno.medialabads2.common.loader.applovin.getRevenueInfo
import ai.brireno.medialabads2.common.loader.applovin.trackAppLovinCreativeIdReceived
import ai.brireno.medialabads2.common.loader.applovin.trackApsBidWonEvent
import ai.brireno.medialabads2.common.loader.applovin.trackDisplayFailedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackFailedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackLoadedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackWaterfallErrorEvent
import ai.brireno.medialabads2.common.loader.applovin.verifyPriceFloors
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.ContentUrls
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.SdkModule
import ai.brireno.medialabads2.di.UITestComponent
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType
import ai.brireno.medialabads2.util.ApsUtils
import ai.brireno.medialabads2.util.BrireNoLog

import android.graphics.Color
import android.location.Location

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk

import javax.inject.Inject
import javax.inject.Provider

internal class AdLoaderAppLovin : AdLoader() {
    companion object {
        private const val TAG = "AdLoaderAppLovin"
        /**
         * This is the starting value of retryDelayMs. retryAdRequest doubles the field before each
         * retry, so successive waits while the SDK is uninitialized are 200, 400, 800 ms and so
         * on.
         */
        const val LOAD_RETRY_DELAY_MS = 200L
        /**
         * Its value is the comma-joined labels of the MREC, banner and interstitial formats,
         * written into the SDK settings in initialize.
         */
        const val DISABLE_RETRIES_KEY = "disable_auto_retry_ad_formats"
        const val DISABLE_PRE_CACHE_KEY = "disable_precache"
        const val DISABLE_PRE_CACHE_DEFAULT_VALUE = "true"
        const val CONTENT_URL_KEY = "content_url"
        const val GOOGLE_CONTENT_URL_KEY = "google_content_url"
        /**
         * Used only when there are two or more content URLs. A single URL goes under
         * GOOGLE_CONTENT_URL_KEY as a plain string instead.
         */
        const val GOOGLE_MULTI_CONTENT_URLS_KEY = "google_neighbouring_content_url_strings"
        /**
         * This is the remote config feature name. When the feature is present and enabled, the
         * current content URL is appended to the content URL list.
         */
        const val CONTENT_URL_CONFIG_KEY = "pass_current_content_url"
        const val IS_ADAPTIVE_DEFAULT_VALUE = "true"
        const val IS_ADAPTIVE_KEY = "adaptive_banner"
    }

    @Inject
    internal lateinit var appLovinSdk: AppLovinSdk

    @Inject
    internal lateinit var appLovinAdViewProvider: Provider<MaxAdView>
    /**
     * Assigned only in sendAppLovinAdRequest, which is why destroy checks isInitialized before
     * using it.
     */
    private lateinit var appLovinAdView: MaxAdView

    @Inject
    internal lateinit var apsUtils: ApsUtils

    @Inject
    internal lateinit var contentUrls: ContentUrls

    @Inject
    internal lateinit var remoteConfig: RemoteConfigServiceType

    /**
     * One listener instance is attached to every view this loader creates, so its callbacks always
     * act on the current appLovinAdView field.
     */
    private val appLovinAdListener = object : MaxAdViewAdListener {
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            logger.e(TAG, "onAdDisplayedFailed - ${ad.hashCode()}")
            // Display failures are only logged and tracked. They leave the request state and the
            // view untouched.
            analytics.trackDisplayFailedEvent(ad, adUnit, error)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            logger.v(TAG, "onAdDisplayed")
        }

        override fun onAdClicked(ad: MaxAd) {

        }

        override fun onAdHidden(ad: MaxAd) {
            logger.v(TAG, "onAdHidden")
        }

        override fun onAdCollapsed(ad: MaxAd) {

        }

        override fun onAdExpanded(ad: MaxAd) {

        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            logger.v(TAG, "onAdLoadFailed - ${error.code}: ${error.message}")
            trackAdServerRequestCompletion(false)

            // Destroy the stuff we failed for
            appLovinAdView.destroy()

            // Tracking
            analytics.trackFailedEvent(anaBid, adUnit, error, adServer?.toString())
            analytics.trackWaterfallErrorEvent(adUnit, error, logger)

            // The property is copied into a local so the null check smart-casts for the
            // directRenderAnaBid call.
            val anaBid = anaBid
            if (anaBid != null) {
                // Backup rendering ANA bid if it exists
                logger.v(TAG, "Direct rendering ANA bid")
                directRenderAnaBid(anaBid)
            } else {
                // Fail ad request
                logger.v(TAG, "Failing ad request")
                adServerLoadFailed(error.code, null)
            }
            // The flag is cleared last, so the next sendAppLovinAdRequest does not report an
            // overlap for this finished request.
            adServerRequestInProgress = false
        }

        override fun onAdLoaded(ad: MaxAd) {
            logger.v(TAG, "onBannerLoaded - ${ad.networkName}")
            trackAdServerRequestCompletion(true)

            // Setup revenue
            val revenue = ad.getRevenueInfo(adUnit, adUnitName)
            // A null or negative revenue is only tracked as an error. The load still succeeds
            // below with the same revenue object.
            if (revenue.value == null || revenue.value < 0) {
                analytics.track("Ad Server Revenue Error", adUnit.id)
            }

            // Success
            val bannerAdInfo = BannerAdInfo(ad.networkName, ad.revenue)
            adServerLoadSucceeded(AppLovinAdViewWrapper(appLovinAdView, bannerAdInfo), null, revenue)

            // Verify price floors
            ad.verifyPriceFloors(anaBid, adUnit, analytics, logger, apsBidValue = apsUtils.extractApsBidValue(apsBid) { DTBAdSize(adSize.widthDp, adSize.heightDp, it) })
            analytics.trackLoadedEvent(ad, anaBid, adUnit, adServer.toString())
            analytics.trackApsBidWonEvent(ad, anaBid, adUnit, adServer.toString())

            // Auto refresh is stopped on each loaded view, so a new ad only comes from another
            // loadAd call.
            appLovinAdView.stopAutoRefresh()
        }
    }

    private var retryDelayMs: Long = LOAD_RETRY_DELAY_MS

    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        // Injection must happen first, because the lateinit appLovinSdk and the other fields are
        // used right after.
        component.inject(this)
        super.initialize(component, adViewId, adLoaderListener)

        // Init SDK
        if (!appLovinSdk.isInitialized) {
            // Initialization can finish later. This is why sendAppLovinAdRequest checks
            // isInitialized again and retries with a delay.
            appLovinSdk.initializeSdk()
        }

        // Set mediation provider to max
        appLovinSdk.setMediationProvider(AppLovinMediationProvider.MAX)

        // Mute video ads
        appLovinSdk.settings.isMuted = true

        // Disable retries
        appLovinSdk.settings.setExtraParameter(DISABLE_RETRIES_KEY, MaxAdFormat.MREC.label + "," + MaxAdFormat.BANNER.label + "," + MaxAdFormat.INTERSTITIAL.label)

        // User ID
        appLovinSdk.userIdentifier = user.uid
    }

    override fun loadAd(
        adRequestId: String,
        anaBid: AnaBid?,
        apsBid: DTBAdResponse?,
        apsError: AdError?,
        location: Location?
    ) {
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        // super.loadAd runs even for a destroyed loader, but the stored bids and location are left
        // unchanged in that case.
        if (destroyed) return
        logger.v(TAG, "loadAd")
        this.location = location
        this.anaBid = anaBid
        this.apsBid = apsBid
        this.apsError = apsError

        // Direct render if possible
        if (!handleDirectRender(anaBid)) {
            // handleDirectRender returning true means the ANA bid was rendered without contacting
            // MAX.
            sendAppLovinAdRequest()
        }

        adRequestTimedOut = false
    }

    private fun sendAppLovinAdRequest() {
        if (destroyed) {
            logger.e(TAG, "sendAppLovinAdRequest called after destroy")
            return
        }
        if (appLovinSdk.isInitialized) {
            logger.v(TAG, "sendAdRequest")
            // The old view is destroyed before the field is overwritten below. After that point
            // the loader keeps no reference to it.
            if (adServerRequestInProgress) {
                logger.e(TAG, "Ad request was in progress. Destroying old view.")
                appLovinAdView.destroy()
                trackEvent("Ad Server Request Overlap")
            }

            adServerRequestInProgress = true
            appLovinAdView = appLovinAdViewProvider.get()
            logger.v(TAG, "Context: ${appLovinAdView.context}")
            // Pre-caching is disabled on every new view with the string value "true".
            appLovinAdView.setExtraParameter(DISABLE_PRE_CACHE_KEY, DISABLE_PRE_CACHE_DEFAULT_VALUE)

            // Adaptive
            if (adaptiveConfig.isAdaptive()) {
                appLovinAdView.setExtraParameter(IS_ADAPTIVE_KEY, IS_ADAPTIVE_DEFAULT_VALUE)
            }

            // Content URLs
            val allContentUrls = mutableListOf<String>()
            // Example: if urls are [a, b] and the enabled feature adds current URL c, then
            // content_url is a and the multi-URL local extra is [a, b, c].
            contentUrls.urls?.let { urls ->
                allContentUrls.addAll(urls)
            }
            remoteConfig.getFeature(CONTENT_URL_CONFIG_KEY)?.let { feature ->
                val currentContentUrl = contentUrls.currentContentUrl
                if (feature.enabled && currentContentUrl != null) {
                    allContentUrls += currentContentUrl
                }
            }

            // Setup content URLs
            if (allContentUrls.isNotEmpty()) {
                logger.v(TAG, "Setting content URL: ${allContentUrls.first()}")
                appLovinAdView.setExtraParameter(CONTENT_URL_KEY, allContentUrls.first())

                // One URL goes to String, multiple URLs go to String[]
                if (allContentUrls.size == 1) {
                    logger.v(TAG, "Setting single content URL: $allContentUrls")
                    appLovinAdView.setLocalExtraParameter(GOOGLE_CONTENT_URL_KEY, allContentUrls.first())
                } else {
                    logger.v(TAG, "Setting multiple content URLs: $allContentUrls")
                    // The list is copied into a java.util.ArrayList, so the local extra holds a
                    // snapshot typed as ArrayList.
                    val localContentUrlList = ArrayList(allContentUrls)
                    logger.v(TAG, "Setting multiple google content URLs: $localContentUrlList")
                    appLovinAdView.setLocalExtraParameter(GOOGLE_MULTI_CONTENT_URLS_KEY, localContentUrlList)
                }
            }

            appLovinAdView.setListener(appLovinAdListener)
            appLovinAdView.setAdReviewListener { creativeId, appLovinAd  -> logCreativeId(creativeId, appLovinAd)}
            appLovinAdView.layoutParams = createLayoutParams()
            appLovinAdView.setBackgroundColor(Color.TRANSPARENT)

            // Both helpers read the anaBid, apsBid and apsError fields stored by loadAd, so they
            // must run after the new view is assigned.
            applyApsExtras()
            applyTargetingParams()

            // Set timeout
            adUnit.adServerTimeoutMilliseconds?.toLong()?.let { timeoutMilliseconds ->
                if (timeoutMilliseconds > 0) {
                    // A null, zero or negative adServerTimeoutMilliseconds arms no timeout.
                    handler.postDelayed(timeoutHandler, timeoutMilliseconds)
                }
            }

            // UI Tests
            if (SdkModule.isUiTestingEnabled()) {
                // Under UI testing, the MAX request is reported as a network call with its ad
                // format, ad unit name and SDK extra parameters.
                UITestComponent.reportNetworkCall(mutableMapOf<String, String>().apply {
                    this.put("url", "applovinBid")
                    this.put("adFormat", "${appLovinAdView.adFormat.label}")
                    this.put("adUnit", adUnitName)
                    this.put("extraParameters", "${appLovinSdk.settings.extraParameters}")
                })
            }
            logger.v(TAG, "Loading ad for new view")
            appLovinAdView.loadAd()
        } else {
            logger.d(TAG, "AppLovin not initialized yet. Delaying ad request for $retryDelayMs ms.")
            // The retry goes back through sendAppLovinAdRequest, which repeats the destroyed and
            // initialized checks.
            handler.postDelayed({ retryAdRequest() }, retryDelayMs)
        }
    }

    private fun applyTargetingParams() {
        // Each top-level key of the ANA bid's targeting JSON becomes a MAX extra parameter, with
        // its value read as a string.
        anaBid?.targetingJson?.let {
            for (key in it.keySet()) {
                it[key].asString.also { value ->
                    logger.v(TAG, "Appending targeting - $key : $value")
                    appLovinAdView.setExtraParameter(key, value)
                }
            }
        }
    }

    private fun applyApsExtras() {
        // Pass the APS bid and error on to the MAX ad view
        apsBid?.also { logger.v(TAG, "Adding APS bid: $it") }?.let { appLovinAdView.setLocalExtraParameter("amazon_ad_response", it) }
        apsError?.also { logger.v(TAG, "Adding APS error: $it") }?.let { appLovinAdView.setLocalExtraParameter("amazon_ad_error", it) }
    }

    override fun destroy() {
        super.destroy()
        // The view only exists after a MAX request has been sent, so a loader destroyed before its
        // first request skips this call.
        if (this::appLovinAdView.isInitialized) {
            appLovinAdView.destroy()
        }
    }

    /**
     * Called by the ad review listener with the creative ID it reports. This is logged alongside
     * the MaxAd's own creativeId and then tracked.
     */
    private fun logCreativeId(creativeId: String, appLovinAd: MaxAd) {
        BrireNoLog.v(TAG, "Creative ID: $creativeId, from ad: ${appLovinAd.creativeId}")
        analytics.trackAppLovinCreativeIdReceived(creativeId, appLovinAd, adUnit)

    }

    private fun retryAdRequest() {
        // The doubling is applied before the request, so the next delay, if one is needed, is
        // twice the one just waited.
        retryDelayMs *= 2
        logger.v(TAG, "Sending delayed AppLovin request")
        sendAppLovinAdRequest()
    }

    override fun setAdServer() {
        // This value is reported in the failure, loaded and APS bid-won tracking events.
        adServer = AdServer.APPLOVIN
    }

    override fun handleTimeout() {
        super.handleTimeout()
        // The view is destroyed and the flag cleared, so a later request creates a new view
        // without counting as an overlap.
        appLovinAdView.destroy()
        adServerRequestInProgress = false
    }
}
