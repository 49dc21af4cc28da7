/*
 * Acts as the Ad Manager custom event banner that renders a won ANA bid. Ad Manager calls
 * requestBannerAd with the extras bundle that AdLoaderDfp built. The bid is looked up by ad unit
 * name and bid id, invalidated, and rendered by an AnaAdController, whose view goes to the Ad
 * Manager listener. Controller click, expand, collapse and leave events are forwarded to that
 * listener, and Ad Manager's pause, resume and destroy calls go to the controller.
 */
package ai.brireno.medialabads2.banners.internal.adserver.dfp

import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import javax.inject.Inject

class AnaCustomEventBannerDfp : CustomEventBanner, AnaAdController.AnaAdControllerListener {

    companion object {
        private const val TAG = "AnaCustomEventBannerDfp"
    }

    /**
     * Set in requestBannerAd before any check, since reportError and the forwarded callbacks all
     * use it.
     */
    private lateinit var customEventbannerListener: CustomEventBannerListener

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var bidManagerMap: AnaBidManagerMap

    /**
     * Null until a bid has rendered, so pause, resume and destroy calls before that do nothing.
     */
    private var adController: AnaAdController? = null

    override fun onAdLoaded() {
        // Intentional no-op
    }

    override fun onAdImpression() {
        // Intentional no-op
    }

    /**
     * Every failure reaches Ad Manager as the generic internal error code; the specific
     * AnaErrorCode goes only to the log and analytics.
     */
    private fun reportError(code: AnaErrorCode, message: String, adUnitId: String?, bidId: String?) {
        BrireNoLog.e(TAG, "reportError: $code - $message")
        customEventbannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
        analytics.track("ANA Custom Event Error", adUnitId, code, adServer = "ANA", bidId = bidId)
    }

    override fun onAdClicked() {
        customEventbannerListener.onAdClicked()
    }

    /**
     * Collapse and expand are reported to Ad Manager as closed and opened.
     */
    override fun onAdCollapsed() {
        customEventbannerListener.onAdClosed()
    }

    override fun onAdExpanded() {
        customEventbannerListener.onAdOpened()
    }

    override fun onDestroy() {
        adController?.onDestroy()
    }

    override fun onLeftApplication() {
        customEventbannerListener.onAdLeftApplication()
    }

    override fun onPause() {
        adController?.onPause()
    }

    override fun onResume() {
        adController?.onResume()
    }

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        adSize: com.google.android.gms.ads.AdSize,
        mediationAdRequest: MediationAdRequest,
        bundle: Bundle?
    ) {
        try {

            // Injection must run first, because reportError and the tracking calls below use
            // analytics.
            Dagger.sdkComponent.inject(this)

            this.customEventbannerListener = customEventBannerListener

            if (bundle == null) {
                reportError(AnaErrorCode.NO_MEDIATION_EXTRAS, "No custom event bundle received.", null, null)
                return
            }

            val adUnitId = bundle.getString("ml_ad_unit_id")
            val adUnitName = bundle.getString("ml_ad_unit_name")
            val bidId = bundle.getString("ml_bid_id")
            // All three values must be non-empty; any null or empty one fails the request with
            // MISSING_BID_DATA.
            if (adUnitId.isNullOrEmpty() || adUnitName.isNullOrEmpty() || bidId.isNullOrEmpty()) {
                reportError(AnaErrorCode.MISSING_BID_DATA, "Received empty ad unit id or bid id.", adUnitId, bidId)
                return
            }

            val bid = bidManagerMap.getBidManagerByName(adUnitName).getActiveBid(bidId)
            // Bid Won is tracked before the null check, so a missing bid still records it, with
            // null bidder and placement.
            analytics.track("ANA Bid Won", adUnitId, adServer = "dfp", bidId = bidId, bidderName = bid?.bidderName, placementId = bid?.placementId)

            if (bid == null) {
                reportError(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.", adUnitId, bidId)
                return
            }

            // Invalidation happens before the controller is built, so the bid is invalidated even
            // if building the controller throws.
            bidManagerMap.getBidManagerByName(adUnitName).invalidateBid(bidId)

            // Width and height are converted to pixels for the given context.
            val adController = AnaAdController(
                bid = bid,
                shouldPrefetch = false,
                width = adSize.getWidthInPixels(context),
                height = adSize.getHeightInPixels(context),
                listener = this
            )

            // The controller is stored only after its view has been handed to Ad Manager.
            customEventBannerListener.onAdLoaded(adController.adView.getView())
            this.adController = adController
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            analytics.track("ANA Custom Event Exception", null, throwable.message)
        }
    }

}
