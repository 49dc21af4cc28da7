/*
 * Loads MoPub banners for the mediation path of AdLoader. initialize injects dependencies and
 * starts the MoPub SDK. Each loadAd call then does one of three things: it hands an ad that
 * finished after a timeout straight to the listener, it lets handleDirectRender take the ANA bid,
 * or it sends a request through a fresh MoPubView. That view is configured with keywords from
 * KeywordHelper, ANA local extras and an optional timeout posted on the shared handler. The banner
 * listener accepts results only from the view currently held in moPubView and reports them through
 * mediationBannerLoaded or mediationBannerFailed. initialize must run before loadAd, because that
 * is where the lateinit dependencies are injected.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.location.Location
import com.amazon.device.ads.DTBAdResponse
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import javax.inject.Inject
import javax.inject.Provider

internal class AdLoaderMoPub : AdLoader() {
    /**
     * MoPub banner view used for the current ad request
     */
    private lateinit var moPubView: MoPubView

    /**
     * Called once per request in sendMoPubAdRequest, and the returned view replaces moPubView.
     */
    @Inject
    internal lateinit var moPubViewProvider: Provider<MoPubView>

    @Inject
    internal lateinit var moPubWrapper: MoPubWrapper

    @Inject
    internal lateinit var keywordHelper: KeywordHelper

    /**
     * Keywords built from the ad unit and custom targeting for the current ad request
     */
    private var baseKeywords = ""

    override fun destroy() {
        super.destroy()
        // moPubView is only assigned in sendMoPubAdRequest, so without this check, destroying a
        // loader that never sent a request would throw on the uninitialized lateinit property.
        if (this::moPubView.isInitialized) {
            moPubView.destroy()
        }
    }

    /**
     * Inject dependencies and initialize the MoPub SDK for the ad unit
     */
    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        // Injection runs first so moPubWrapper and the other lateinit fields are set before
        // moPubWrapper.initializeSdk is called below.
        component.inject(this)
        super.initialize(component, adViewId, adLoaderListener)
        val sdkConfiguration = SdkConfiguration.Builder(adUnit.id)
                .withLogLevel(MoPubLog.LogLevel.INFO)
                .build()
        // No callback is awaited here; loadAd checks isSdkInitialized on each call instead.
        moPubWrapper.initializeSdk(context, sdkConfiguration, null)
    }

    /**
     * Create an ad request with the current targeting parameters and create a new BannerView
     * @param anaBid The server-side auction bid
     * @param apsBid The APS bid
     * @param location The location to use for the request
     */
    override fun loadAd(anaBid: AnaBid?, apsBid: DTBAdResponse?, location: Location?) {
        if (destroyed) {
            return
        }

        logger.v(TAG, "loadAd")
        setLocation(location)

        // When the previous request's view loaded after its timeout, that ad is returned without a
        // new request, and the anaBid and apsBid passed to this call are not stored.
        if (!adLoadedAfterTimeout) {
            this.anaBid = anaBid
            this.apsBid = apsBid
            if (!handleDirectRender(anaBid)) {
                if (moPubWrapper.isSdkInitialized) {
                    sendMoPubAdRequest()
                } else {
                    logger.d(
                        TAG,
                        "MoPub not initialized yet. Delaying ad request."
                    )
                    // One delayed attempt after SDK_INIT_DELAY_MILLIS (2000 ms). It does not check
                    // again whether the SDK is initialized, and is skipped if the loader was destroyed.
                    handler.postDelayed(
                        object : Runnable {
                            override fun run() {
                                if (destroyed) {
                                    return
                                }
                                logger.v(
                                    TAG,
                                    "Sending delayed mopub request"
                                )
                                sendMoPubAdRequest()
                            }
                        }, SDK_INIT_DELAY_MILLIS
                    )
                }
            }
        } else {
            logger.d(TAG, "Returning ad that loaded after timeout")
            val bannerView = MoPubViewWrapper(moPubView)
            adLoaderListener?.onAdLoaded(
                bannerView,
                keywordHelper.getJsonObjectFromKeywords(moPubView.keywords)
            )
            trackEvent("Mediation Ad Rendered After Timeout")
            adRequestInProgress = false
        }
        // Both flags are cleared on every call that gets past the destroyed check, so a
        // late-loaded ad is returned at most once.
        adRequestTimedOut = false
        adLoadedAfterTimeout = false
    }

    private val moPubBannerAdListener = object : MoPubView.BannerAdListener {
        override fun onBannerLoaded(banner: MoPubView) {
            // Callbacks from a view that a newer request has already replaced are only logged and
            // tracked as unexpected, not passed to mediationBannerLoaded.
            if (banner == moPubView) {
                logger.v(TAG, "onBannerLoaded - ${banner.hashCode()}")
                mediationBannerLoaded(
                    MoPubViewWrapper(banner),
                    keywordHelper.getJsonObjectFromKeywords(banner.keywords)
                )
            } else {
                logger.e(TAG, "onBannerLoaded called with unexpected view - ${banner.hashCode()}")
                analytics.track(
                    "Unexpected MoPubView",
                    adUnit.id,
                    rendered = true.toString()
                )
            }
        }

        override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
            if (banner == moPubView) {
                logger.v(TAG, "onBannerFailed - ${banner.hashCode()}")
                // The MoPub error code is reported by its ordinal, or as -1 when MoPub gives no
                // code.
                mediationBannerFailed(
                    errorCode?.ordinal ?: -1,
                    keywordHelper.getJsonObjectFromKeywords(banner.keywords)
                )
            } else {
                logger.e(TAG, "onBannerFailed called with unexpected view - ${banner.hashCode()}")
                analytics.track(
                    "Unexpected MoPubView",
                    adUnit.id,
                    rendered = false.toString()
                )
            }
            // Every failed banner is destroyed, whether it is the current view or a stale one.
            banner.destroy()
        }

        override fun onBannerClicked(view: MoPubView?) {}
        override fun onBannerExpanded(view: MoPubView?) {}
        override fun onBannerCollapsed(view: MoPubView?) {}
    }

    /**
     * The map is only filled when an ANA bid is present; otherwise an empty map replaces the
     * view's local extras. Width and height are converted from dp to pixels and stored as strings.
     */
    private fun addAnaLocalExtrasToMoPubView() {
        val localExtras: MutableMap<String, Any?> = HashMap()
        val anaBid = this.anaBid
        if (anaBid != null) {
            localExtras["ml_component_id"] = componentId
            localExtras["ml_bid_id"] = anaBid.id
            localExtras["ml_ad_unit_id"] = adUnit.id
            localExtras["ml_ad_unit_name"] = adUnitName
            localExtras["ml_width_px"] =
                util.getPixelsFromDips(context, adSize.widthDp).toString()
            localExtras["ml_height_px"] =
                util.getPixelsFromDips(context, adSize.heightDp).toString()
            localExtras["ml_dev_data_id"] = adViewId
        }
        moPubView.localExtras = localExtras
    }

    /**
     * Builds on baseKeywords by adding ANA targeting and then APS targeting, and overwrites the
     * keywords set just before this call in sendMoPubAdRequest.
     */
    private fun addCustomTargetingToMoPubView() {
        var keywords =
            keywordHelper.appendAnaTargetingToKeywords(baseKeywords, anaBid)
        keywords =
            keywordHelper.appendApsTargetingToKeywords(keywords, apsBid)
        moPubView.keywords = keywords
    }

    private fun sendMoPubAdRequest() {
        logger.v(TAG, "sendMoPubAdRequest")

        // When a request overlaps an unfinished one, the old view is destroyed before moPubView is
        // reassigned, so any later callbacks from it fail the identity check in the listener.
        if (adRequestInProgress) {
            logger.e(
                TAG,
                "Ad request was in progress. Destroying old view - ${moPubView.hashCode()} "
            )
            moPubView.destroy()
            trackEvent("Mediation Ad Attempt Overlap")
        }
        adRequestInProgress = true
        baseKeywords = keywordHelper.getBaseKeywords(adUnit.id, customTargeting)
        moPubView = moPubViewProvider.get()

        // Testing logs:
        // Was the context properly updated?
        val baseContext = (moPubView.context as? MutableContextWrapper)?.baseContext ?: moPubView.context
        logger.v(TAG, "moPubView: $moPubView - context: $baseContext")

        moPubView.setAdUnitId(adUnit.id)
        moPubView.setBannerAdListener(moPubBannerAdListener)
        moPubView.layoutParams = createLayoutParams()
        moPubView.setBackgroundColor(Color.TRANSPARENT)
        // With autorefresh off, each ad comes only from the explicit loadAd call at the end of
        // this method.
        moPubView.setAutorefreshEnabled(false)
        moPubView.setUserDataKeywords(keywordHelper.getUserDataKeywords(user))
        moPubView.setKeywords(baseKeywords)
        addCustomTargetingToMoPubView()
        addAnaLocalExtrasToMoPubView()

        // Set the timeout handler. If set, this will be called unless the mediation ad loads in time.
        val bannerTimeout: Long? = adUnit.adServerTimeoutMilliseconds?.toLong()
        // The timeout is posted only when the timeout is positive and an ANA bid exists. For
        // example, a null or 0 timeout, or a request without an ANA bid, leaves the request
        // waiting on MoPub's callbacks alone.
        if (bannerTimeout != null && anaBid != null && bannerTimeout > 0L) {
            handler.postDelayed(timeoutHandler, bannerTimeout)
        }
        logger.v(TAG, "Loading ad for new view - ${moPubView.hashCode()}")
        moPubView.loadAd()
    }

    companion object {
        /**
         * Delay before the single retry that loadAd posts when the MoPub SDK is not yet
         * initialized.
         */
        private const val SDK_INIT_DELAY_MILLIS = 2000L
        private const val TAG = "AdLoaderMoPub"
    }

    /**
     * Tags this loader with AdServer.MOPUB through the base class overload.
     */
    override fun setAdServer() {
        this.setAdServer(AdServer.MOPUB)
    }
}
