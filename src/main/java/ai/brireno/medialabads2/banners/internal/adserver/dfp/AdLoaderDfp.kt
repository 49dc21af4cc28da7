/*
 * Loads a banner through Google Ad Manager for one ad unit, putting APS bid parameters, global
 * targeting and an ANA bid into the request. loadAd either hands back a view that finished loading
 * after an earlier timeout, or builds a new view and request through loadAdManagerAd.
 * dfpAdListener then reports success or failure to the base loader, along with a JSON copy of the
 * request's extras and targeting. The view and request fields are shared by these paths and exist
 * only after the first loadAdManagerAd.
 */
package ai.brireno.medialabads2.banners.internal.adserver.dfp

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.banners.internal.BannerAdInfo
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import android.location.Location
import android.os.Bundle
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Provider

internal class AdLoaderDfp : AdLoader() {

    companion object {
        private const val TAG = " AdLoaderDfp"
    }

    /**
     * Set by component.inject in initialize; loadAdManagerAd calls get once per request to obtain
     * the view it configures.
     */
    @Inject
    internal lateinit var adManagerAdViewProvider: Provider<AdManagerAdView>

    /**
     * Both are assigned together in loadAdManagerAd. The listener callbacks and the after-timeout
     * path in loadAd read them, so those paths work only after a load has started.
     */
    private lateinit var adManagerAdView: AdManagerAdView
    private lateinit var adManagerAdRequest: AdManagerAdRequest

    private val dfpAdListener = object : AdListener() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            adServerLoadFailed(error.code, getCustomTargetingJson())
        }

        override fun onAdLoaded() {
            super.onAdLoaded()

            // Revenue is a fixed 0.0 USD with "DFP" in each source field, whatever creative was
            // served.
            val revenueInfo = AdRevenueInfo(
                "DFP",
                adUnit.id,
                adUnitName,
                "DFP",
                "DFP",
                "DFP",
                0.0,
                AdRevenueInfo.Constants.USD_CURRENCY
            )

            // With no response info the adapter name becomes the text "null", because toString is
            // called on a nullable value.
            val info = BannerAdInfo(
                adManagerAdView.responseInfo?.mediationAdapterClassName.toString()
            )
            adServerLoadSucceeded(
                AdManagerAdViewWrapper(adManagerAdView, info),
                getCustomTargetingJson(),
                revenueInfo
            )
        }
    }

    /**
     * Builds targeting in a fixed order. APS keys are added only when the APS response has at
     * least one ad, then the global targeting. Only with an ANA bid come the extras bundle, the
     * bid id, the bid's own targeting and the global pairs appended once more. With no bids, only
     * the global pairs are sent.
     */
    private fun createAdRequest(): AdManagerAdRequest {
        val adRequest = AdManagerAdRequest.Builder()

        apsBid?.takeIf { it.adCount > 0 }?.let {
            it.defaultDisplayAdsRequestCustomParams?.let { customTargeting ->
                for ((key, value) in customTargeting) {
                    adRequest.addCustomTargeting(key, value)
                }
            }
        }

        for ((key, value) in targetingDelegate.targeting) {
            adRequest.addCustomTargeting(key, value)
        }

        anaBid?.let {
            val customEventBundle = Bundle()
            // AnaCustomEventBannerDfp.requestBannerAd reads these keys back; width and height go
            // in as pixels computed from the dp size for rootActivity.
            customEventBundle.putString("ml_ad_unit_id", adUnit.id)
            customEventBundle.putString("ml_ad_unit_name", adUnitName)
            customEventBundle.putString("ml_bid_id", it.id)
            customEventBundle.putInt("ml_width_px", util.getPixelsFromDips(rootActivity, adSize.widthDp))
            customEventBundle.putInt("ml_height_px", util.getPixelsFromDips(rootActivity, adSize.heightDp))
            adRequest.addCustomEventExtrasBundle(AnaCustomEventBannerDfp::class.java, customEventBundle)

            adRequest.addCustomTargeting("w_ana_bid_id", it.id)
            it.targetingJson?.let { targetingJson ->
                targetingJson.keySet()?.forEach { key ->
                    val value = targetingJson.get(key).asString;
                    adRequest.addCustomTargeting(key, value)
                }
            }

            targetingDelegate.targeting.forEach { (key, value) ->
                logger.v(TAG, "Appending global targeting - $key : $value")
                adRequest.addCustomTargeting(key, value)
            }
        }

        return adRequest.build()
    }

    /**
     * Only MEDIUM_RECTANGLE keeps its own size; every other library size is requested as a
     * standard BANNER.
     */
    private val dfpAdSize: AdSize
        get() {
            return when (adSize) {
                ai.brireno.medialabads2.data.AdSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                else -> AdSize.BANNER
            }
        }

    /**
     * Requires adManagerAdRequest to be set. The result always holds the extras object under the
     * custom event's canonical class name, even when empty, while custom_targeting appears only
     * when at least one key exists.
     */
    private fun getCustomTargetingJson(): JsonObject {
        val data = JsonObject()

        addCustomEventExtras(adManagerAdRequest, data)

        val customTargeting = JsonObject()
        adManagerAdRequest.customTargeting?.keySet()?.forEach {
            customTargeting.addProperty(it, adManagerAdRequest.customTargeting.getString(it))
        }

        if (customTargeting.size() > 0)
            data.add("custom_targeting", customTargeting)

        return data
    }

    private fun loadAdManagerAd() {

        // A new view is taken for each request, and its listener is attached before loadAd, so
        // callbacks for this request reach dfpAdListener.
        adManagerAdView = adManagerAdViewProvider.get().apply {
            adUnitId = adUnit.adServerId
            setAdSizes(dfpAdSize)
            setBackgroundColor(0)
            layoutParams = createLayoutParams()
            adListener = dfpAdListener
        }

        adManagerAdRequest = createAdRequest()

        // The timeout is armed only when the ad unit has a positive timeout and an ANA bid is
        // present; a null, zero or negative value leaves the request without a timeout.
        adUnit.adServerTimeoutMilliseconds?.toLong()?.takeIf { it > 0L }?.let { timeout ->
            anaBid?.let {
                handler.postDelayed(timeoutHandler, timeout)
            }
        }

        // An overlapping request is logged and tracked but not blocked; the new load still goes
        // out.
        if (adServerRequestInProgress) {
            logger.e(TAG, "ad request already in progress")
            trackEvent("Ad Server Request Overlap")
        }

        adServerRequestInProgress = true
        adManagerAdView.loadAd(adManagerAdRequest)
    }

    /**
     * The view exists only once loadAdManagerAd has run, so destroy before that skips it.
     */
    override fun destroy() {
        super.destroy()
        if (this::adManagerAdView.isInitialized) {
            adManagerAdView.destroy()
        }
    }

    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        // Injection comes first, so adManagerAdViewProvider is ready before any load.
        component.inject(this)
        super.initialize(component, adViewId, adLoaderListener)
    }

    override fun loadAd(
        adRequestId: String,
        anaBid: AnaBid?,
        apsBid: DTBAdResponse?,
        apsError: AdError?,
        location: Location?
    ) {
        logger.v(TAG, "loadAd")
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)

        this.location = location

        // When the previous request's view loaded only after the timeout, that view is delivered
        // now and no new server request is made; the anaBid and apsBid passed in are not stored on
        // this path.
        if (adLoadedAfterTimeout) {
            logger.d(TAG, "Returning ad that loaded after timeout")

            val revenueInfo = AdRevenueInfo(
                "DFP",
                adUnit.id,
                adUnitName,
                "DFP",
                "DFP",
                "DFP",
                0.0,
                AdRevenueInfo.Constants.USD_CURRENCY
            )

            val info = BannerAdInfo(
                adManagerAdView.responseInfo?.mediationAdapterClassName.toString()
            )

            // This path calls the listener directly instead of going through
            // adServerLoadSucceeded.
            adLoaderListener?.onAdLoaded(AdManagerAdViewWrapper(adManagerAdView, info), getCustomTargetingJson(), revenueInfo)
            trackEvent("Ad Server Ad Rendered After Timeout")
            adServerRequestInProgress = false
        } else {
            this.anaBid = anaBid
            this.apsBid = apsBid

            // A true result from handleDirectRender skips the Ad Manager request entirely.
            if (!handleDirectRender(anaBid)) {
                loadAdManagerAd()
            }
        }

        // Both flags are cleared on every path, so a late ad is returned at most once.
        adRequestTimedOut = false
        adLoadedAfterTimeout = false
    }

    override fun setAdServer() {
        adServer = AdServer.DFP
    }

    /**
     * Reads each key of the extras bundle back with getString and nests the result under the
     * custom event's canonical class name.
     */
    private fun addCustomEventExtras(adRequest: AdManagerAdRequest, data: JsonObject) {
        val customEventData = JsonObject()
        val bundle = adRequest.getCustomEventExtrasBundle(AnaCustomEventBannerDfp::class.java)
        bundle?.keySet()?.forEach {
            customEventData.addProperty(it, bundle.getString(it))
        }
        data.add(AnaCustomEventBannerDfp::class.java.canonicalName, customEventData)
    }
}
