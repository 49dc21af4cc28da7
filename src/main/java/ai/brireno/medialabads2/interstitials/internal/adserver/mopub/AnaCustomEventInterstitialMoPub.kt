/*
 * Connects an ANA interstitial to MoPub's ad lifecycle listeners. load reads the "ml_component_id"
 * extra to find an interstitial component, which injects this instance's fields. It then looks up
 * the active bid named by "ml_bid_id" and asks the injected AnaInterstitial to pre-render it, with
 * this object as the listener. Load outcomes go to the LoadListener given to load. Display, click
 * and dismiss events go to the InteractionListener given to show. Injected fields are lateinit, so
 * code that can run before injection checks isInitialized first.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.mopub

import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context

import com.mopub.mobileads.AdData
import com.mopub.mobileads.AdLifecycleListener
import com.mopub.mobileads.MoPubErrorCode

import javax.inject.Inject

class AnaCustomEventInterstitialMoPub : AnaInterstitial.AnaInterstitialListener {
    private var interactionListener: AdLifecycleListener.InteractionListener? = null
    private var loadListener: AdLifecycleListener.LoadListener? = null
    /**
     * Set only once the bid lookup succeeds, so logs and failure analytics show a null bid id for
     * earlier failures.
     */
    private var bid: AnaBid? = null

    // region Dagger injected fields
    @Inject
    internal lateinit var adUnitName: String
    @Inject
    internal lateinit var adUnit: AdUnit
    @Inject
    internal lateinit var anaAdControllerFactory: AnaAdControllerFactory
    @Inject
    internal lateinit var anaBidManager: AnaBidManager
    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var anaInterstitialCache: AnaInterstitialCache
    @Inject
    internal lateinit var anaInterstitial: AnaInterstitial
    // endregion

    fun load(context: Context, data: AdData, loadListener: AdLifecycleListener.LoadListener?) {
        try {
            this.loadListener = loadListener
            BrireNoLog.v(LOG_TAG, "AnaCustomEventInterstitialMoPub called")

            val extras = data.extras
            // A missing extra or an unregistered id yields null. This happens before injection, so
            // reportLoadFailure only notifies the listener and skips analytics.
            val interstitialComponent: InterstitialComponent? = Dagger.interstitialComponentMap[extras["ml_component_id"]]
            if (interstitialComponent == null) {
                reportLoadFailure(AnaErrorCode.MISSING_BID_DATA, "No interstitial component received")
                return
            }

            // Must run before any injected field is read; adUnitName, anaBidManager and
            // anaInterstitial are all used below.
            interstitialComponent.inject(this)

            val bidId = extras["ml_bid_id"]
            if(bidId == null) {
                reportLoadFailure(AnaErrorCode.MISSING_BID_DATA, "Received null bid ID or dimensions")
                return
            }

            BrireNoLog.v(LOG_TAG, "[$adUnitName] - requestBannerAd for bid id: $bidId")
            // A null result means the id names no active bid and is reported as BID_NOT_FOUND.
            val bid = anaBidManager.getActiveBid(bidId)
            if(bid == null) {
                reportLoadFailure(AnaErrorCode.BID_NOT_FOUND, "Failed to find winning bid.")
                return
            }
            // Stored before preRender so the listener callbacks below can log this bid's id.
            this.bid = bid

            // Passing this as the listener routes the outcome to onAdLoaded or onAdLoadError in
            // this class.
            anaInterstitial.preRender(bid, this, interstitialComponent)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // The exception may come before injection, in which case there is nothing to track and
            // only the listener is told.
            if (::analytics.isInitialized) {
                analytics.track("ANA Custom Event Exception", adUnit.id, throwable.message)
            }
            reportLoadFailure(AnaErrorCode.EXCEPTION, throwable.message)
        }
    }

    fun show(interactionListener: AdLifecycleListener.InteractionListener?) {
        this.interactionListener = interactionListener
        // If load never reached injection, reading the lateinit anaInterstitial throws
        // UninitializedPropertyAccessException.
        anaInterstitial.show()
    }

    private fun reportLoadFailure(anaErrorCode: AnaErrorCode, errorMessage: String?) {
        BrireNoLog.e(LOG_TAG, "onAdFailedToLoad: $anaErrorCode - $errorMessage")
        BrireNoLog.e(LOG_TAG, "Calling CustomEventBannerListener.onBannerFailed")
        // Every ANA error code maps to the same MoPub INTERNAL_ERROR; the specific code appears
        // only in logs and analytics.
        loadListener?.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR)
        // Analytics is only available once the component has injected this instance
        if (::analytics.isInitialized) {
            analytics.track("ANA Custom Event Error", adUnit.id, anaErrorCode, adNetworkId = "ANA", bidId = bid?.id)
        }
    }

    fun getAdNetworkId(): String {
        // Returns an empty string until injection has supplied adUnit.
        return if (::adUnit.isInitialized) {
            adUnit.id
        } else {
            ""
        }
    }

    // AnaInterstitialListener
    override fun onAdLoaded() {
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onAdLoaded - bid: ${bid?.id}")
        loadListener?.onAdLoaded()
    }

    override fun onAdClicked() {
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onAdClicked - bid: ${bid?.id}")
        interactionListener?.onAdClicked()
    }

    override fun onAdDisplayed() {
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onAdDisplayed - bid: ${bid?.id}")
        interactionListener?.onAdShown()
    }

    override fun onAdDismissed() {
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onAdDismissed - bid: ${bid?.id}")
        interactionListener?.onAdDismissed()
    }

    override fun onAdLoadError() {
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onAdLoadError - bid: ${bid?.id}")
        // Render failures share the load-failure path, so MoPub gets INTERNAL_ERROR and analytics
        // records EXCEPTION.
        reportLoadFailure(AnaErrorCode.EXCEPTION, "Interstitial load error")
    }

    override fun onLeftApplication() { }

    override fun onAdImpression() { }

    fun onInvalidate() {
        // This guard lets invalidation follow a load that failed before injection without
        // throwing.
        if (!::anaInterstitial.isInitialized) {
            return
        }
        BrireNoLog.v(LOG_TAG, "[$adUnitName] - onInvalidate - bid: ${bid?.id}")
        anaInterstitial.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "AnaCustomEventInterstitialMoPub"
    }
}
