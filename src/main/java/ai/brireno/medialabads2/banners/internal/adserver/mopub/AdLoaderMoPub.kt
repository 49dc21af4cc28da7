/*
 * Loads MoPub banner ads for the shared AdLoader flow by building a fresh MoPubView per request,
 * filling it with base, user, ANA and APS keywords plus local extras, and reporting back through
 * adServerLoadSucceeded or adServerLoadFailed. initialize must run before loadAd, because it
 * injects the dependencies, runs the base setup and starts MoPub SDK initialization for the ad
 * unit's server id. loadAd hands over a view that loaded after a timeout, lets handleDirectRender
 * take the bid, or sends a request, delaying it once if the SDK is not ready. The banner listener
 * acts only on callbacks from the current moPubView.
 */
package ai.brireno.medialabads2.banners.internal.adserver.mopub

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.util.KeywordHelper
import android.content.MutableContextWrapper
import android.graphics.Color
import android.location.Location
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import hook.AdLoadHook
import javax.inject.Inject
import javax.inject.Provider

private const val TAG = "AdLoaderMoPub"

internal class AdLoaderMoPub : AdLoader() {

    @Inject
    internal lateinit var keywordHelper: KeywordHelper
    /**
     * Replaced on every request and only assigned in sendMoPubAdRequest, so it must not be read
     * before a request has been sent.
     */
    private lateinit var moPubView: MoPubView
    @Inject
    internal lateinit var moPubWrapper: MoPubWrapper
    @Inject
    internal lateinit var moPubViewProvider: Provider<MoPubView>

    /**
     * Base keywords of the latest request, before ANA and APS targeting are appended.
     */
    private var keywords = ""

    override fun initialize(component: BannerComponent, adViewId: String, adLoaderListener: AdLoader.AdLoaderListener) {
        // Injection comes first so moPubWrapper and the other injected fields are set before the
        // SDK initialization below uses them.
        component.inject(this)

        super.initialize(component, adViewId, adLoaderListener)

        val sdkConfig = SdkConfiguration.Builder(adUnit.adServerId)
            .withLogLevel(MoPubLog.LogLevel.INFO)
            .build()
        // No init listener is passed, so readiness is only checked later through isSdkInitialized
        // in loadAd.
        moPubWrapper.initializeSdk(context, sdkConfig, null)
    }

    override fun setAdServer() {
        setAdServer(AdServer.MOPUB)
    }

    override fun loadAd(
        anaBid: AnaBid?,
        apsBid: DTBAdResponse?,
        apsAdError: AdError?,
        location: Location?
    ) {
        // After destroy, every load request is ignored.
        if (destroyed) return

        logger.v(TAG, "loadAd")

        this.location = location

        //ad loaded after the timeout, hand it to the listener now
        if (adLoadedAfterTimeout) {
            logger.d(TAG, "Returning ad that loaded after timeout")
            // Reuses the view from the earlier request; no new request is sent and the passed bids
            // are not stored.
            val adView = MoPubViewWrapper(moPubView)
            adLoaderListener?.onAdLoaded(adView, keywordHelper.getJsonObjectFromKeywords(moPubView.keywords))
            trackEvent("Ad Server Ad Rendered After Timeout")
            // The late response is now delivered, so the overlap check in sendMoPubAdRequest will
            // not destroy this view.
            adServerRequestInProgress = false
        } else {
            this.anaBid = anaBid
            this.apsBid = apsBid
            // When handleDirectRender returns true, the bid is rendered without any MoPub request.
            if (!handleDirectRender(anaBid)) {
                if (moPubWrapper.isSdkInitialized) {
                    sendMoPubAdRequest()
                } else {
                    logger.d(TAG, "MoPub not initialized yet. Delaying ad request.")
                    // Posts a single request after SDK_INIT_DELAY_MILLIS (2000 ms), without
                    // checking SDK readiness again.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            logger.v(TAG, "Sending delayed mopub request")
                            sendMoPubAdRequest()
                        }
                    }, SDK_INIT_DELAY_MILLIS)
                }

            }
        }

        // Both timeout flags are cleared at the end of every non-destroyed call, so the next
        // timeout starts from a clean state.
        adRequestTimedOut = false
        adLoadedAfterTimeout = false
    }

    private fun sendMoPubAdRequest() {
        logger.v(TAG, "sendMoPubAdRequest")

        // An earlier view still loading is destroyed, and because moPubView is reassigned below,
        // any callback it still sends falls into the listener's unexpected-view branch.
        if (adServerRequestInProgress) {
            logger.e(TAG, "Ad request was in progress. Destroying old view - ${moPubView.hashCode()} ")
            moPubView.destroy()
            trackEvent("Ad Server Request Overlap")
        }

        adServerRequestInProgress = true

        keywords = keywordHelper.getBaseKeywords(adUnit.id, customTargeting)

        moPubView = moPubViewProvider.get()

        val moPubViewContext = moPubView.context
        val mutableContext = moPubViewContext as? MutableContextWrapper
        // Unwraps a MutableContextWrapper only to log the underlying context.
        val viewContext = mutableContext?.baseContext ?: moPubView.context

        logger.v(TAG, "moPubView: $moPubView - context: $viewContext")

        moPubView.adUnitId = adUnit.adServerId
        moPubView.bannerAdListener = moPubBannerAdListener
        moPubView.layoutParams = createLayoutParams()
        moPubView.setBackgroundColor(Color.TRANSPARENT)
        moPubView.setAutorefreshEnabled(false)

        val userTargeting = keywordHelper.getUserDataKeywords(user)

        //add user related keywords
        moPubView.setUserDataKeywords(userTargeting)

        moPubView.keywords = keywords

        val anaKeywords = keywordHelper.appendAnaTargetingToKeywords(keywords, anaBid)
        val targetedKeywords = keywordHelper.appendApsTargetingToKeywords(anaKeywords, apsBid)

        // Replaces the base keywords set above with ANA targeting appended first and APS targeting
        // appended after it.
        moPubView.keywords = targetedKeywords

        //Local Extras - pass in the anaBid
        val localExtras = HashMap<String, Any?>()
        // Extras are filled only for an ANA bid; without one the view gets an empty map.
        anaBid?.let { anaBid ->
            localExtras["ml_component_id"] = componentId
            localExtras["ml_bid_id"] = anaBid.id
            localExtras["ml_ad_unit_id"] = adUnit.id
            localExtras["ml_ad_unit_name"] = adUnitName
            // Sizes are converted from dp to pixels and passed as strings.
            localExtras["ml_width_px"] = util.getPixelsFromDips(context, adSize.widthDp).toString()
            localExtras["ml_height_px"] = util.getPixelsFromDips(context, adSize.heightDp).toString()
            localExtras["ml_dev_data_id"] = adViewId
        }
        moPubView.localExtras = localExtras

        // A timeout is scheduled only for a positive value with an ANA bid present, so a null or 0
        // timeout, or no ANA bid, means none.
        adUnit.adServerTimeoutMilliseconds?.let {
            if (it > 0 && anaBid != null) {
                handler.postDelayed(timeoutHandler, it)
            }
        }

        logger.v(TAG, "Loading ad for new view - ${moPubView.hashCode()}")
        moPubView.also {
            // The hook runs right before the load starts.
            AdLoadHook.onLoadAd()
            it.loadAd()
        }
    }

    override fun destroy() {
        super.destroy()
        // Guards against destroy being called before any request assigned a view.
        if (this::moPubView.isInitialized) moPubView.destroy()
    }

    private val moPubBannerAdListener = object : MoPubView.BannerAdListener {
        override fun onBannerLoaded(banner: MoPubView) {
            // Comparing with the current view drops results from replaced, overlapping requests.
            if (banner == moPubView) {
                logger.v(TAG, "onBannerLoaded - ${banner.hashCode()}")
                adServerLoadSucceeded(MoPubViewWrapper(banner), keywordHelper.getJsonObjectFromKeywords(banner.keywords))
            } else {
                logger.e(TAG, "onBannerLoaded called with unexpected view - ${banner.hashCode()}")
                analytics.track("Unexpected Ad View", adUnit.id, extra = true.toString())
            }
        }

        override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
            if (banner == moPubView) {
                logger.v(TAG, "onBannerFailed - ${banner.hashCode()}")
                // A null error code is reported as -1, otherwise the enum ordinal.
                adServerLoadFailed(errorCode?.ordinal ?: -1, keywordHelper.getJsonObjectFromKeywords(banner.keywords))
            } else {
                logger.e(TAG, "onBannerFailed called with unexpected view - ${banner.hashCode()}")
                analytics.track("Unexpected Ad View", adUnit.id, extra = false.toString())
            }
            // The failed view is destroyed whether or not it was the current one.
            banner.destroy()
        }

        override fun onBannerExpanded(banner: MoPubView?) {
        }

        override fun onBannerCollapsed(banner: MoPubView?) {
        }

        override fun onBannerClicked(banner: MoPubView?) {
        }
    }

    companion object {

        const val SDK_INIT_DELAY_MILLIS = 2000L
    }
}
