/*
 * Acts as the DFP custom-event banner, called with the extras bundle that AdLoaderDfp attached
 * when DFP picks the ANA line item. It looks up the matching active bid, marks it won, and renders
 * it through an AnaAdController whose view goes to DFP. A missing bundle, missing fields or an
 * unknown bid each end in reportError, which fails the DFP load and tracks an event. Afterward,
 * lifecycle calls go to the controller, and the controller's click, expand, collapse and leave
 * callbacks go to the DFP listener.
 */
package ai.brireno.medialabads2.banners.internal.mediation.dfp

import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener

import javax.inject.Inject

class AnaCustomEventBannerDfp : CustomEventBanner,
    AnaAdController.AnaAdControllerListener {

    companion object {
        private const val TAG = "AnaCustomEventBannerDfp"
    }

    /**
     * Stays null until a bid renders, so lifecycle calls before that do nothing.
     */
    private var anaAdController: AnaAdController? = null
    /**
     * Assigned at the start of requestBannerAd; the click callbacks and reportError depend on it.
     */
    private lateinit var customEventbannerListener: CustomEventBannerListener
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var bidManagerMap: AnaBidManagerMap

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest?,
        bundle: Bundle?
    ) {
        try {
        // Injection sits inside the try, so a failure here is caught and tracked rather than
        // thrown to DFP.
        Dagger.sdkComponent.inject(this)
        customEventbannerListener = customEventBannerListener

        // Called by DFP to initiate an banner ad request from the SDK
        if(bundle == null) {
            reportError(AnaErrorCode.NO_MEDIATION_EXTRAS, "No custom event bundle received.")
            return
        }

        val adUnitId = bundle.getString("ml_ad_unit_id")
        val adUnitName = bundle.getString("ml_ad_unit_name")
        val bidId = bundle.getString("ml_bid_id")

        // An empty string counts as missing, just like null.
        if(adUnitId.isNullOrEmpty() || adUnitName.isNullOrEmpty() || bidId.isNullOrEmpty()) {
            reportError(AnaErrorCode.MISSING_BID_DATA, "Received empty ad unit id or bid id.", adUnitId, bidId)
            return
        }

        // The bid manager is found by ad unit name, and a null bid means no active bid has this
        // id.
        val bid = bidManagerMap.getBidManagerByName(adUnitName).getActiveBid(bidId)

        // The win is tracked before the bid is checked, so a missing bid logs null bidder and
        // placement.
        analytics.track("ANA Bid Won", adUnitId, null, null, "MoPub", bidId, bid?.bidderName, bid?.placementId)

        bid?.apply {
            // The non-null assertion holds because the check above returned on an empty bidId.
            bidManagerMap.getBidManagerByName(adUnitName).markBidAsWon(bidId!!)
            // DFP's AdSize is turned into pixels, and this class is the controller's listener, so
            // its callbacks return here.
            val controller = AnaAdController(context,this,false,adSize.getWidthInPixels(context),adSize.getHeightInPixels(context),this@AnaCustomEventBannerDfp)
            // DFP is told the ad loaded right after the controller is built; the controller's own
            // onAdLoaded does nothing.
            customEventBannerListener.onAdLoaded(controller.adView.view)
            anaAdController = controller
        } ?: run {
            reportError(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.", adUnitId, bidId)
        }
        } catch(t: Throwable) {
            t.printStackTrace()
            analytics.track("ANA Custom Event Exception", null, t.message)
        }
    }

    override fun onAdImpression() {
    }

    override fun onDestroy() {
        anaAdController?.onDestroy()
    }

    override fun onPause() {
        anaAdController?.onPause()
    }

    override fun onResume() {
        anaAdController?.onResume()
    }

    override fun onAdLoaded() {
    }

    override fun onAdClicked() {
        customEventbannerListener.onAdClicked()
    }

    /**
     * Expand and collapse map to DFP's opened and closed events.
     */
    override fun onAdExpanded() {
        customEventbannerListener.onAdOpened()
    }

    override fun onAdCollapsed() {
        customEventbannerListener.onAdClosed()
    }

    override fun onLeftApplication() {
        customEventbannerListener.onAdLeftApplication()
    }

    private fun reportError(anaErrorCode: AnaErrorCode, message: String?, adUnitId: String? = null, bidId: String? = null) {
        BrireNoLog.e(TAG,"reportError: $anaErrorCode - $message")
        // The DFP failure code is always 0; the specific reason only goes to the log and
        // analytics.
        customEventbannerListener.onAdFailedToLoad(0)
        analytics.track("ANA Custom Event Error", adUnitId, anaErrorCode, null, "ANA", bidId)
    }
}
