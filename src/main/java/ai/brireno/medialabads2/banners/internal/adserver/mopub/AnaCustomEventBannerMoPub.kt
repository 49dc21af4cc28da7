package ai.brireno.medialabads2.banners.internal.adserver.mopub

import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.ana.AnaAdController.AnaAdControllerListener
import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context
import android.view.View

import com.mopub.mobileads.AdData
import com.mopub.mobileads.AdLifecycleListener
import com.mopub.mobileads.MoPubErrorCode

import javax.inject.Inject

/**
 * Wrapper for [AnaAdController] that can be instantiated by the MoPub SDK during a request.
 *
 */
internal class AnaCustomEventBannerMoPub(): AnaAdControllerListener {

    companion object {
        private const val TAG: String = "AnaCustomEventBanner"
    }

    /**
     * Lateinit: set only once load reaches a found bid, so getAdView requires such
     * a load to have happened first.
     */
    lateinit var anaAdController: AnaAdController

    @Inject internal lateinit var adUnit: AdUnit
    @Inject internal lateinit var adUnitName: String
    @Inject internal lateinit var anaAdControllerFactory: AnaAdControllerFactory
    @Inject internal lateinit var anaBidManager: AnaBidManager
    @Inject internal lateinit var analytics: Analytics


    /**
     * Stored before anything else in load so that failures found before injection can still be
     * reported to MoPub.
     */
    private var loadListener: AdLifecycleListener.LoadListener? = null
    private var interactionListener: AdLifecycleListener.InteractionListener? = null
    // bid that was used to create the ad
    private var activeBid: AnaBid? = null


    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData

    /**
     * Loads an ANA banner for the bid id passed in the MoPub ad data extras.
     * @param context - Context
     * @param adData - MoPub's standard object that contains an extras map with the bid id,
     * component id, developer data id and dimensions.
     * @param loadListener - loaded and error callback
     */
    fun load(
        context: Context,
        adData: AdData,
        loadListener: AdLifecycleListener.LoadListener
    ) {
        try {
            this.loadListener = loadListener
            val extras = adData.getExtras()
            BrireNoLog.v(TAG, "AnaCustomEventBannerMoPub called")

            // injection
            val componentId = extras["ml_component_id"]
            // Every @Inject field below is filled by this component; until inject runs, adUnit,
            // analytics and the others are unset and must not be read.
            val component = Dagger.bannerComponentMap[componentId] as BannerComponent?
            if(component == null) {
                onAdFailedToLoad(AnaErrorCode.MISSING_BID_DATA, "No banner component received")
                return
            }
            component.inject(this)

            val bidId = extras["ml_bid_id"] as String?
            // check if developer data is enabled
            val devDataId = extras["ml_dev_data_id"] as String?
            val developerData: BrireNoAdViewDeveloperData.AdViewDeveloperData? = if (
                (devDataId == null) || (devDataId.isBlank())
            ) {
                null
            } else {
                this.developerData.getDeveloperDataForAdViewId(devDataId)
            }

            // A missing key gives null and takes the MISSING_BID_DATA path; a non-numeric value
            // throws and ends in the catch as EXCEPTION.
            val widthPx = extras["ml_width_px"]?.toInt()
            val heightPx = extras["ml_height_px"]?.toInt()

            if (bidId == null || widthPx == null || heightPx == null) {
                //check if no bid ID came through because this is an error case
                onAdFailedToLoad(
                    AnaErrorCode.MISSING_BID_DATA,
                    "Received null bid ID or dimensions"
                )
                return
            }

            BrireNoLog.v(TAG, "[$adUnitName] - requestBannerAd for bid id: $bidId")
            activeBid = anaBidManager.getActiveBid(bidId)

            if (activeBid != null) {
                analytics.track(
                    eventName = "ANA Bid Won",
                    adUnitId = adUnit.id,
                    adServer = "MoPub",
                    bidId = bidId,
                    bidder = activeBid?.bidderName,
                    placementId = activeBid?.placementId
                )
                // Invalidated before the controller is built, so the bid is used up even if
                // controller creation throws.
                anaBidManager.invalidateBid(activeBid?.id!!)
                anaAdController = anaAdControllerFactory.getAnaAdController(
                    context,
                    activeBid!!,
                    false,
                    widthPx,
                    heightPx,
                    this@AnaCustomEventBannerMoPub
                )
                anaAdController.initialize(component)

                if (developerData != null) {
                    developerData.anaBidId = bidId
                }
                developerData?.adSource = BrireNoAdViewDeveloperData.AdSource.ANA
                // Success is reported right after initialize, not from the controller's onAdLoaded
                // callback, which does nothing.
                loadListener.onAdLoaded()
            } else {
                // fail due to failure to load bid for some reason
                onAdFailedToLoad(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Catches any Throwable, including parse failures, and reports it to MoPub as
            // EXCEPTION.
            if (::analytics.isInitialized) {
                analytics.track(
                    eventName = "ANA Custom Event Exception",
                    adUnitId = adUnit.id,
                    errorCode = e.message
                )
            }
            onAdFailedToLoad(AnaErrorCode.EXCEPTION, e.message)
        }
    }

    fun onInvalidate() {
        BrireNoLog.v(TAG, "onInvalidate")
        // Nothing to destroy when no load created anaAdController.
        if (::anaAdController.isInitialized) {
            anaAdController.onDestroy()
        }
    }

    fun show(interactionListener: AdLifecycleListener.InteractionListener) {
        // Clicks, expands and collapses that arrive before show are dropped because this listener
        // is still null.
        this.interactionListener = interactionListener
    }

    private fun onAdFailedToLoad(code: AnaErrorCode, msg: String?) {
        BrireNoLog.e(TAG, "onAdFailedToLoad: $code - $msg")
        BrireNoLog.e(TAG, "Calling CustomEventBannerListener.onBannerFailed")
        // MoPub always receives INTERNAL_ERROR; the specific code goes only to the log and
        // analytics.
        loadListener?.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR)
        // analytics is not injected yet when the banner component is missing
        if (::analytics.isInitialized) {
            analytics.track(
                eventName = "ANA Custom Event Error",
                adUnitId = adUnit.id,
                errorCode = code,
                adServer = "ANA",
                bidId = activeBid?.id
            )
        }
    }

    /* ad controller lifecycle events */
    override fun onAdLoaded() {}
    override fun onAdImpression() {}

    override fun onAdClicked() {
        interactionListener?.onAdClicked()
    }

    override fun onLeftApplication() {}

    override fun onAdExpanded() {
        // Only inline listeners receive expand and collapse; other listener types ignore them.
        if (interactionListener is AdLifecycleListener.InlineInteractionListener) (interactionListener as AdLifecycleListener.InlineInteractionListener).onAdExpanded()
    }

    override fun onAdCollapsed() {
        if (interactionListener is AdLifecycleListener.InlineInteractionListener) (interactionListener as AdLifecycleListener.InlineInteractionListener).onAdCollapsed()
    }

    /**
     * Empty string until injection has run.
     */
    val adNetworkId: String?
        get() = if (::adUnit.isInitialized) adUnit.id else ""

    fun getAdView(): View? {
        return anaAdController.getAdView().getView()
    }
}
