/*
 * Connects a MoPub interstitial custom event to ANA interstitial rendering. load finds a shared
 * interstitial component by the ml_component_id extra and injects this instance from it. It then
 * resolves the active bid named by ml_bid_id and asks AnaInterstitial to pre-render that bid, with
 * this object as the listener. Load results go to the LoadListener captured in load, and display,
 * click and dismiss events go to the InteractionListener captured in show. Every failure goes
 * through reportError, which notifies MoPub.
 */
package ai.brireno.medialabads2.interstitials.internal.mediation.mopub

import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context

import com.mopub.mobileads.AdData
import com.mopub.mobileads.AdLifecycleListener
import com.mopub.mobileads.MoPubErrorCode

import javax.inject.Inject

class AnaCustomEventInterstitialMoPub : AnaInterstitial.AnaInterstitialListener {

    @Inject
    internal lateinit var adUnit: AdUnit

    @Inject
    internal lateinit var anaBidManager: AnaBidManager

    @Inject
    internal lateinit var anaAdControllerFactory: AnaAdControllerFactory

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var anaInterstitial: AnaInterstitial

    @Inject
    internal lateinit var anaInterstitialCache: AnaInterstitialCache

    @Inject
    internal lateinit var adUnitName: String
    /**
     * Set only after the bid manager returns an active bid, so logs and analytics show a null bid
     * id before that.
     */
    private var anaBid: AnaBid? = null
    private var loadListener: AdLifecycleListener.LoadListener? = null
    /**
     * Null until show runs, so display and click callbacks that arrive earlier are dropped.
     */
    private var interactionListener: AdLifecycleListener.InteractionListener? = null
    private var context: Context? = null

    /**
     * MoPub always receives INTERNAL_ERROR whatever anaErrorCode is. The specific code reaches
     * only the logs and analytics.
     */
    private fun reportError(anaErrorCode: AnaErrorCode, message: String?) {
        BrireNoLog.e(
            TAG,
            "onAdFailedToLoad: $anaErrorCode - $message"
        )
        BrireNoLog.e(
            TAG,
            "Calling CustomEventBannerListener.onBannerFailed"
        )

        loadListener?.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR)
        // Analytics is only available once the component has injected this instance
        if (::analytics.isInitialized) {
            analytics.track("ANA Custom Event Error", adUnit.id, anaErrorCode, null, "ANA", anaBid?.id)
        }

    }

    /**
     * Returns an empty string when called before injection instead of touching the uninitialized
     * lateinit field.
     */
    fun getAdNetworkId() = if (::adUnit.isInitialized) adUnit.id else ""

    fun load(context: Context, adData: AdData, loadListener: AdLifecycleListener.LoadListener) {
        try {
            this.context = context
            this.loadListener = loadListener

            BrireNoLog.v(TAG, "AnaCustomEventInterstitialMoPub called")

            val extras = adData.extras

            // If the extra is absent or its id is not in the map, the result is null and the load
            // ends before injection.
            val component =
                Dagger.interstitialComponentMap[extras["ml_component_id"]]

            if (component == null) {
                val error = AnaErrorCode.MISSING_BID_DATA
                reportError(error, "No interstitial component received")
                return
            }

            component.inject(this)

            // This check runs after injection, so a missing bid id is also tracked in analytics.
            val bidId = extras["ml_bid_id"] as String?

            if (bidId == null) {
                reportError(AnaErrorCode.MISSING_BID_DATA, "Received null bid ID or dimensions")
                return
            }

            BrireNoLog.v(
                TAG,
                "[$adUnitName] - requestBannerAd for bid id: $bidId"
            )

            val activeBid = anaBidManager.getActiveBid(bidId)

            if (activeBid != null) {
                anaBid = activeBid
                // Success is not reported here. MoPub learns the outcome later through onAdLoaded
                // or onAdLoadError.
                anaInterstitial.preRender(activeBid, this, component)
            } else {
                reportError(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.")
                return
            }

        } catch (e: Throwable) {
            // Any throwable, including access to a lateinit field before injection, becomes an
            // EXCEPTION error.
            e.printStackTrace()
            if (::analytics.isInitialized) {
                analytics.track("ANA Custom Event Exception", adUnit.id, e.message)
            }
            reportError(AnaErrorCode.EXCEPTION, e.message)
        }
    }

    override fun onAdLoaded() {
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onAdLoaded - bid: ${anaBid?.id}"
        )

        loadListener?.onAdLoaded()
    }

    override fun onAdDisplayed() {
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onAdDisplayed - bid: ${anaBid?.id}"
        )

        interactionListener?.onAdShown()
    }

    /**
     * A null listener skips the call. A listener that is not a FullscreenInteractionListener would
     * throw ClassCastException.
     */
    override fun onAdDismissed() {
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onAdDismissed - bid: ${anaBid?.id}"
        )

        (interactionListener as AdLifecycleListener.FullscreenInteractionListener?)?.onAdDismissed()

    }

    fun onInvalidate() {
        // Nothing was injected, so there is no interstitial to release
        if (!::anaInterstitial.isInitialized || !::adUnitName.isInitialized) return
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onInvalidate - bid: ${anaBid?.id}"
        )

        anaInterstitial.onDestroy()
    }

    override fun onAdClicked() {
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onAdClicked - bid: ${anaBid?.id}"
        )

        interactionListener?.onAdClicked()

    }

    override fun onAdImpression() {

    }

    override fun onLeftApplication() {

    }

    /**
     * Through reportError, MoPub gets INTERNAL_ERROR and the failure is tracked.
     */
    override fun onAdLoadError() {
        BrireNoLog.v(
            TAG,
            "[$adUnitName] - onAdLoadError - bid: ${anaBid?.id}"
        )
        reportError(AnaErrorCode.EXCEPTION, "Interstitial load error")
    }

    /**
     * Stores the listener before showing so that the callbacks that follow can reach MoPub. Needs
     * an earlier load that injected anaInterstitial.
     */
    fun show(interactionListener: AdLifecycleListener.InteractionListener) {
        this.interactionListener = interactionListener
        anaInterstitial.show()
    }

    companion object {
        private const val TAG = "AnaCustomEventInterstitialMoPub"
    }
}
