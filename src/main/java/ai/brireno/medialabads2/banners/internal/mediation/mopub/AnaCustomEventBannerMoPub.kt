/*
 * Connects a MoPub banner request to an ANA bid held by the SDK. load reads MoPub's extras, finds
 * a Dagger banner component by id and injects this object, then fetches the active bid, marks it
 * won, builds an AnaAdController and reports success to MoPub. Any failure goes through
 * reportError, which signals MoPub with INTERNAL_ERROR and tracks analytics once injection has
 * happened. show stores the listener that later receives click, expand and collapse callbacks from
 * the controller, and onInvalidate destroys the controller if one was created.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub

import ai.brireno.medialabads2.ana.AnaAdController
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

internal class AnaCustomEventBannerMoPub : AnaAdController.AnaAdControllerListener {

    companion object {
        const val TAG = "AnaCustomEventBanner"
    }

    @Inject
    internal lateinit var anaAdControllerFactory: AnaAdControllerFactory

    private var loadListener: AdLifecycleListener.LoadListener? = null
    private var interactionListener: AdLifecycleListener.InteractionListener? = null

    @Inject
    internal lateinit var anaBidManager: AnaBidManager

    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData

    @Inject
    internal lateinit var analytics: Analytics

    /**
     * Assigned only when an active bid is found, so getAdView throws before a successful load.
     */
    private lateinit var anaAdController: AnaAdController

    @Inject
    internal lateinit var adUnit: AdUnit

    @Inject
    internal lateinit var adUnitName: String

    private var anaBid: AnaBid? = null
    /**
     * Notifies MoPub before analytics; if load has not yet stored a listener, the failure callback
     * is silently skipped.
     */
    private fun reportError(errorCode: AnaErrorCode, message: String?) {
        BrireNoLog.e(TAG, "onAdFailedToLoad: $errorCode - $message")
        BrireNoLog.e(TAG, "Calling CustomEventBannerListener.onBannerFailed")
        loadListener?.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR)

        // Injection may not have happened yet when loading fails early
        if (::analytics.isInitialized) {
            analytics.track(
                "ANA Custom Event Error",
                adUnit.id,
                errorCode,
                publisher = "ANA",
                bidId = anaBid?.id
            )
        }
    }

    fun getAdNetworkId(): String {
        // Falls back to an empty string when injection never happened, for example when no banner
        // component matched the extras.
        return if (::adUnit.isInitialized)
            adUnit.id
        else
            ""
    }

    fun getAdView(): View {
        return anaAdController.getAdView().getView()
    }

    override fun onAdLoaded() {
    }

    override fun onAdClicked() {
        interactionListener?.onAdClicked()
    }

    /**
     * Requires the stored listener to be an InlineInteractionListener or null; any other listener
     * type fails the cast.
     */
    override fun onAdExpanded() {
        (interactionListener as AdLifecycleListener.InlineInteractionListener?)?.onAdExpanded()
    }

    override fun onAdCollapsed() {
        (interactionListener as AdLifecycleListener.InlineInteractionListener?)?.onAdCollapsed()
    }

    override fun onLeftApplication() {
    }

    override fun onAdImpression() {
    }

    fun load(
        context: Context,
        adData: AdData,
        loadListener: AdLifecycleListener.LoadListener
    ) {
        try {
            this.loadListener = loadListener
            val extras = adData.extras
            BrireNoLog.v(TAG, "AnaCustomEventBannerMoPub called")
            // A missing or unknown component id yields null here, which is reported as
            // MISSING_BID_DATA before anything is injected.
            val bannerComponent =
                Dagger.bannerComponentMap[extras["ml_component_id"]] as BannerComponent?
            if (bannerComponent == null) {
                reportError(AnaErrorCode.MISSING_BID_DATA, "No banner component received")
                return
            } else {
                bannerComponent.inject(this)
            }
            val anaBidId = extras["ml_bid_id"]
            val developerDataId = extras["ml_dev_data_id"]
            var developerDataForAdViewId: BrireNoAdViewDeveloperData.AdViewDeveloperData? = null
            // Developer data is optional; a null or blank id leaves developerDataForAdViewId null,
            // so the later updates to it are skipped.
            if (!developerDataId.isNullOrBlank()) {
                developerDataForAdViewId =
                    developerData.getDeveloperDataForAdViewId(developerDataId)
            }
            // A value such as "320" becomes 320, while a non-numeric string throws
            // NumberFormatException, which the catch below reports as EXCEPTION.
            val dimensionWidthPx = extras["ml_width_px"]?.toInt()
            val dimensionHeightPx = extras["ml_height_px"]?.toInt()
            // The bid id and both dimensions are all required; developer data is not.
            if (anaBidId == null || dimensionWidthPx == null || dimensionHeightPx == null) {
                reportError(AnaErrorCode.MISSING_BID_DATA, "Received null bid ID or dimensions")
                return
            }

            BrireNoLog.v(TAG, "[$adUnitName] - requestBannerAd for bid id: $anaBidId")
            anaBid =
                anaBidManager.getActiveBid(anaBidId)
            anaBid?.let { bid ->
                analytics.track(
                    "ANA Bid Won",
                    adUnit.id,
                    publisher = "MoPub",
                    bidId = anaBidId,
                    bidderName = anaBid?.bidderName,
                    placementId = anaBid?.placementId
                )
                // The bid is marked won before the controller exists, so a later exception still
                // leaves it marked.
                anaBidManager.markBidAsWon(bid.id)
                anaAdController = anaAdControllerFactory.getAnaAdController(
                    context = context,
                    bid = bid,
                    hasLoadedTinyAgent = false,
                    dimensionWidthPx = dimensionWidthPx,
                    dimensionHeightPx = dimensionHeightPx,
                    listener = this@AnaCustomEventBannerMoPub
                )
                anaAdController.initialize(bannerComponent)
                developerDataForAdViewId?.anaBidId = anaBidId
                developerDataForAdViewId?.adSource = BrireNoAdViewDeveloperData.AdSource.ANA
                // Success is reported to MoPub as soon as the controller is initialized; the
                // controller's own onAdLoaded callback does nothing here.
                loadListener.onAdLoaded()
            } ?: run {
                // Reached when the bid manager has no active bid for this id.
                reportError(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.")
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            // The exception is tracked here, and reportError then tracks a second, separate error
            // event for the same failure.
            if (::analytics.isInitialized) {
                analytics.track(
                    "ANA Custom Event Exception",
                    adUnit.id,
                    t.message
                )
            }
            reportError(AnaErrorCode.EXCEPTION, t.message)
        }
    }

    fun onInvalidate() {
        BrireNoLog.v(TAG, "onInvalidate")
        // Guards the case where load failed or found no bid, so no controller was ever created.
        if (::anaAdController.isInitialized) {
            anaAdController.onDestroy()
        }
    }

    fun show(interactionListener: AdLifecycleListener.InteractionListener) {
        // Clicks, expansions and collapses that arrive before show is called are dropped, because
        // the listener is still null.
        this.interactionListener = interactionListener
    }
}
