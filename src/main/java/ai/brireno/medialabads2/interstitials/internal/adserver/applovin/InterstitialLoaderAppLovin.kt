/*
 * Loads and shows one interstitial through AppLovin MAX, and falls back to pre-rendering a held
 * ana bid when MAX fails or times out. initialize injects dependencies and configures the shared
 * AppLovin SDK. loadAd stores the bids, tries direct render, and otherwise calls
 * sendAppLovinAdRequest, which waits for SDK initialization, builds a fresh MaxInterstitialAd,
 * arms a timeout and starts the load. The MAX listener and the timeout task both clear
 * adRequestInProgress and report to interstitialLoaderListener. Once adRequestTimedOut is set,
 * later load callbacks are only tracked as analytics.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.applovin

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.common.loader.applovin.trackAppLovinCreativeIdReceived
import ai.brireno.medialabads2.common.loader.applovin.trackApsBidWonEvent
import ai.brireno.medialabads2.common.loader.applovin.trackDisplayFailedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackFailedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackLoadedEvent
import ai.brireno.medialabads2.common.loader.applovin.trackWaterfallErrorEvent
import ai.brireno.medialabads2.common.loader.applovin.verifyPriceFloors
import ai.brireno.medialabads2.common.loader.applovin.getRevenueInfo
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.di.SdkModule
import ai.brireno.medialabads2.di.UITestComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import ai.brireno.medialabads2.util.ApsUtils

import android.location.Location

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk

import javax.inject.Inject

/**
 * Both dependency injection and the base-class initialize must happen in initialize before loadAd
 * or showAd, because appLovinSdk, apsUtils and interstitialAdProvider are lateinit.
 */
internal class InterstitialLoaderAppLovin : InterstitialLoader() {

    companion object {
        private const val TAG = "InterstitialLoaderAppLov"
        const val PRICE_FLOOR_KEY = "jC7Fp"
        /**
         * This is also the starting value of the retry backoff used while the SDK is not yet
         * initialized.
         */
        const val SDK_INIT_DELAY_MILLIS = 200L
        /**
         * Both keys are written into the SDK-wide extra parameters during initialize.
         */
        const val DISABLE_RETRIES_KEY = "disable_auto_retry_ad_formats"
        const val DISABLE_B2B_KEY = "disable_b2b_ad_unit_ids"
    }

    @Inject
    internal lateinit var appLovinSdk: AppLovinSdk

    @Inject
    internal lateinit var apsUtils: ApsUtils

    @Inject
    internal lateinit var interstitialAdProvider: InterstitialAdProvider

    /**
     * Each request replaces this with a new instance from createInterstitialAd; the old one is
     * destroyed first.
     */
    internal var interstitialAd: MaxInterstitialAd? = null
    /**
     * The timeout task sets this and each new request clears it; the listener reads it to keep a
     * late result from reaching interstitialLoaderListener.
     */
    internal var adRequestTimedOut = false
    /**
     * Each pending retry doubles this value, so successive waits run 200, 400, 800 ms and so on.
     */
    private var retryDelayMillis: Long = SDK_INIT_DELAY_MILLIS

    /**
     * When the SDK is not ready, this reschedules itself on handler and exits; otherwise it starts
     * exactly one MAX load guarded by a timeout.
     */
    private fun sendAppLovinAdRequest() {
        logger.v(TAG, "sendAppLovinAdRequest sdkInitialized:${appLovinSdk.isInitialized}")
        if (!appLovinSdk.isInitialized) {
            logger.d(TAG, "AppLovin not initialized yet. Delaying ad request for $retryDelayMillis ms.")
            // The delay is read before the doubling runs, so the first retry waits 200 ms and the
            // next waits 400 ms.
            handler.postDelayed({
                retryDelayMillis *= 2
                logger.v(TAG, "Sending delayed AppLovin request")
                sendAppLovinAdRequest()
            }, retryDelayMillis)
            return
        }
        // An overlapping request is only logged and tracked; the new request still proceeds and
        // replaces the ad.
        if (adRequestInProgress) {
            logger.e(TAG, "ad request already in progress")
            trackEvent("Ad Server Request Overlap")
        }
        // Removing the pending timeout keeps a stale timer from an earlier request from cutting
        // this one short.
        handler.removeCallbacks(adRequestTimeoutTask)
        adRequestInProgress = true
        adRequestTimedOut = false
        // The ad must exist with its listener and parameters in place before loadAd is called
        // below.
        createInterstitialAd()
        // A null, zero or negative timeout arms no timer, so the request can wait indefinitely.
        adUnit.adServerTimeoutMilliseconds
            ?.toLong()
            ?.takeIf { it > 0 }
            ?.also {
                handler.postDelayed(adRequestTimeoutTask, it)
            }
        if (SdkModule.isUiTestingEnabled()) {
            mapOf(
                "url" to "applovinBid",
                "adFormat" to "interstitial",
                "adUnit" to adUnitName,
                "extraParameters" to appLovinSdk.settings.extraParameters.toString()
            ).also {
                UITestComponent.reportNetworkCall(it)
            }
        }
        interstitialAd?.loadAd()
    }

    /**
     * Because it is held as a field, this same Runnable instance can be removed with
     * handler.removeCallbacks.
     */
    private val adRequestTimeoutTask = Runnable {
        onAdServerTimeout()
    }

    override fun destroy() {
        super.destroy()
        if (initialized) {
            interstitialAd?.destroy()
        }
    }

    /**
     * inject must run first, because appLovinSdk is lateinit and reading it earlier would throw.
     */
    override fun initialize(
        component: InterstitialComponent,
        interstitialLoaderListener: InterstitialLoaderListener
    ) {
        component.inject(this)
        super.initialize(component, interstitialLoaderListener)
        if (!appLovinSdk.isInitialized) {
            appLovinSdk.initializeSdk()
        }
        appLovinSdk.apply {
            setMediationProvider("max")

            settings.setMuted(true)

            // Disable B2B bidding for this ad unit
            settings.setExtraParameter(DISABLE_B2B_KEY, adUnit.adServerId)

            // Disable AppLovin-specific retries for any of these ad formats
            settings.setExtraParameter(
                DISABLE_RETRIES_KEY,
                MaxAdFormat.MREC.label + "," +
                        MaxAdFormat.BANNER.label + "," +
                        MaxAdFormat.INTERSTITIAL.label
            )
        }
        initialized = true
    }

    override fun loadAd(
        adRequestId: String,
        anaBid: AnaBid?,
        apsBid: DTBAdResponse?,
        apsError: AdError?,
        location: Location?
    ) {
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        // The check comes after super.loadAd, so the base class still sees every call, even on a
        // destroyed loader.
        if (destroyed) {
            logger.d(TAG, "Skipping load ad - destroyed")
            return
        }
        logger.v(TAG, "loadAd")
        this.location = location
        this.anaBid = anaBid
        this.apsBid = apsBid
        this.apsError = apsError
        // A true result means the ana bid is rendered directly and no AppLovin request is sent.
        if (handleDirectRender(anaBid)) {
            return
        }
        sendAppLovinAdRequest()
    }

    private val applovinAdListener = object : MaxAdListener {

        override fun onAdLoaded(ad: MaxAd) {
            logger.v(TAG, "onAdLoaded $ad")
            trackAdServerRequestCompletion(true)
            handler.removeCallbacks(adRequestTimeoutTask)
            adRequestInProgress = false
            // The APS bid value serves as the internal floor that is passed into
            // verifyPriceFloors.
            val internalPriceFloor = apsUtils.extractApsBidValue(apsBid) { slotId -> DTBAdSize.DTBInterstitialAdSize(slotId) }
            ad.verifyPriceFloors(
                anaBid,
                adUnit,
                analytics,
                logger,
                internalPriceFloor
            )
            analytics.trackLoadedEvent(
                ad,
                anaBid,
                adUnit,
                adServer.toString()
            )
            analytics.trackApsBidWonEvent(
                ad,
                anaBid,
                adUnit,
                adServer.toString()
            )
            // After a timeout, the timeout path has already reported to the listener, so a late
            // success is tracked but not delivered.
            if (adRequestTimedOut) {
                logger.v(TAG, "ad server request succeeded after time out")
                trackEvent("Ad Server Request Succeeded After Timeout")
            } else {
                val adRevenueInfo = ad.getRevenueInfo(adUnit, adUnitName)
                // A missing or negative revenue value is tracked as an error, but success is still
                // reported.
                if (adRevenueInfo.value == null || adRevenueInfo.value < 0) {
                    analytics.track("Ad Server Revenue Error", adUnit.id)
                }
                interstitialLoaderListener.onLoadSucceeded(adRevenueInfo)
            }
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            logger.v(TAG, "onAdLoadFailed $adUnitId ::error ${error.code}")
            trackAdServerRequestCompletion(false)
            handler.removeCallbacks(adRequestTimeoutTask)
            adRequestInProgress = false
            analytics.trackFailedEvent(
                anaBid,
                adUnit,
                error
            )
            analytics.trackWaterfallErrorEvent(
                adUnit,
                error,
                logger
            )
            // A late failure is ignored here because onAdServerTimeout already ran the fallback or
            // reported the failure.
            if (adRequestTimedOut) {
                logger.d(TAG, "Ad Server request failed after timeout")
                trackEvent("Ad Server Request Failed After Timeout")
                return
            }
            // When an ana bid exists it is pre-rendered instead, and only without one is the MAX
            // error code forwarded.
            anaBid?.apply {
                anaInterstitial.preRender(
                    this,
                    anaInterstitialListener,
                    interstitialComponent
                )
            } ?: run {
                interstitialLoaderListener.onLoadFailed(error.code)
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            logger.v(TAG, "onAdDisplayed $ad")
            interstitialLoaderListener.onInterstitialDisplayed(
                ad.networkName.toString(),
                "${ad.creativeId}"
            )
        }

        override fun onAdClicked(ad: MaxAd) {
            logger.v(TAG, "onAdClicked $ad")
            interstitialLoaderListener.onInterstitialClicked()
        }

        override fun onAdHidden(ad: MaxAd) {
            logger.v(TAG, "onAdHidden $ad")
            interstitialLoaderListener.onInterstitialDismissed(
                ad.networkName.toString(),
                "${ad.creativeId}"
            )
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            logger.v(TAG, "onAdDisplayFailed $ad ::error ${error.code}")
            // The in-progress flag is cleared here too, but the display failure is reported
            // separately from load results.
            adRequestInProgress = false
            analytics.trackDisplayFailedEvent(ad, adUnit, error)
            interstitialLoaderListener.onAdDisplayFailed(error.code.toInt())
        }
    }

    /**
     * The timer armed in sendAppLovinAdRequest runs this when MAX has not answered in time.
     */
    private fun onAdServerTimeout() {
        logger.d(TAG, "ad server request timed out")
        // Both flags are set before the destroyed check, so late MAX callbacks are treated as
        // post-timeout even on a destroyed loader.
        adRequestTimedOut = true
        adRequestInProgress = false
        if (destroyed) {
            logger.d(TAG, "Timed out after destroy")
            return
        }
        trackEvent("Ad Server Request Timed Out")
        // The pending MAX ad is destroyed, and the reference stays until the next
        // createInterstitialAd replaces it.
        interstitialAd?.also {
            logger.d(
                TAG,
                "destroying AppLovinInterstitialAd ${interstitialAd?.hashCode()} due to timeout"
            )
            it.destroy()
        }
        anaBid?.apply {
            anaInterstitial.preRender(
                this,
                anaInterstitialListener,
                interstitialComponent
            )
        } ?: run {
            if (adServer != AdServer.APPLOVIN) {
                logger.e(TAG, "Ad loader timed out but anaBid not available")
            }
            logger.v(TAG, "onAdLoadFailed after timeout")
            // A timeout with no ana bid is reported to the listener with failure code -2.
            interstitialLoaderListener.onLoadFailed(-2)
        }
    }

    override fun setAdServer() {
        setAdServer(AdServer.APPLOVIN)
    }

    /**
     * A loaded ana interstitial takes priority; the MAX ad is shown only when isReady is true, and
     * otherwise nothing happens.
     */
    override fun showAd() {
        if (anaInterstitial.isAdLoaded()) {
            anaInterstitial.show()
        } else if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        }
    }

    /**
     * Any previous ad is destroyed before the new one is set up, so only one MAX instance is held
     * at a time.
     */
    private fun createInterstitialAd() {
        interstitialAd?.also {
            logger.d(
                TAG,
                "destroying previous AppLovinInterstitialAd ${interstitialAd?.hashCode()}"
            )
            it.destroy()
        }
        // Listener, targeting, APS data and the review listener are all attached before the
        // instance is stored and loaded.
        interstitialAdProvider.get().also {
            it.setListener(applovinAdListener)
            it.applyTargetingParameters()
            it.applyApsBid()
            it.setAdReviewListener { creativeId, ad ->
                analytics.trackAppLovinCreativeIdReceived(creativeId, ad, adUnit)
            }
            interstitialAd = it
        }
    }

    /**
     * Each key in the ana bid's targeting JSON is copied as a string extra parameter, and nothing
     * is applied when anaBid or targetingJson is null.
     */
    private fun MaxInterstitialAd.applyTargetingParameters() {
        anaBid?.apply {
            targetingJson?.run {
                keySet().forEach { key ->
                    val value = anaBid?.targetingJson?.get(key)?.asString
                    logger.v(TAG, "Appending targeting - $key : $value")
                    setExtraParameter(key, value)
                }
            }
        }
    }

    /**
     * The APS bid and the APS error are checked on their own, so the ad can receive both, one, or
     * neither as local parameters.
     */
    private fun MaxInterstitialAd.applyApsBid() {
        apsBid?.run {
            logger.v(TAG, "Adding APS bid: $this")
            setLocalExtraParameter("amazon_ad_response", this)
        }
        apsError?.run {
            logger.v(TAG, "Adding APS error: $this")
            setLocalExtraParameter("amazon_ad_error", this)
        }
    }
}
