/*
 * Drives one banner's ad request cycle on top of DisplayAdController. loadAd marks a request in
 * progress and starts it, the base class then invokes callAdLoader or dropAdRequest, and
 * AdLoadCallback receives the loader's outcome. Results reach the owning view through
 * AdViewControllerListener, and resetState clears the in-progress flag. The controller also
 * follows attach and detach of its view and tracks an impression once per loaded banner, only when
 * a banner exists and the view is attached, whichever of the two happens last.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.base.DisplayAdController
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.RootActivityProvider
import android.view.View
import com.amazon.device.ads.DTBAdSize
import com.google.gson.JsonObject
import javax.inject.Inject

internal open class AdViewController : DisplayAdController(), View.OnAttachStateChangeListener {

    companion object {
        private const val TAG = "AdViewController"
    }

    internal var isLoading = false
    @Inject
    internal lateinit var adLoader: AdLoader
    @Inject
    internal lateinit var adSize: AdSize
    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData
    @Inject
    internal lateinit var rootActivityProvider: RootActivityProvider
    @Inject
    internal lateinit var user: User
    private var bannerView: BannerView? = null
    private var impressionTracked = false
    private var attached = false
    internal lateinit var listener: AdViewControllerListener

    override val callAdLoader: () -> Unit = {
        logger.v(TAG, "callAdLoader")
        if (!isDestroyed) {
            // Skipped once destroy has set isDestroyed, so no load begins after teardown.
            adLoader.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        }
    }
    override val dropAdRequest: (code: Int) -> Unit = { code ->
        listener.onAdLoadFinished(false, code)
    }


    internal interface AdViewControllerListener {
        fun onAdLoadFinished(success: Boolean, code: Int = 0, bannerView: BannerView? = null)
    }

    private fun maybeTrackImpression() {
        // Called both on attach and after each load, so the impression counts as soon as the later
        // of the two conditions holds; onAdLoaded resets impressionTracked for each new banner.
        if (!impressionTracked && attached && bannerView != null) {
            trackImpression()
            impressionTracked = true
        }
    }

    internal fun destroy() {
        logger.v(TAG, "destroy")
        isDestroyed = true
        bannerView?.destroy()
        adLoader.destroy()
    }

    internal fun initialize(component: BannerComponent, adViewId: String, listener: AdViewControllerListener) {
        component.inject(this)
        // The bid manager and its request builder are injected from the same component as this
        // controller, before the loader is set up.
        component.inject(anaBidManager)
        component.inject(anaBidManager.requestBuilderUtil)
        this.listener = listener
        logger.v(TAG, "initialize")
        adLoader.initialize(component, adViewId, AdLoadCallback(adViewId))
        // Builds the APS size from the injected AdSize dimensions in dp and the slot value that
        // initApsSlot supplies.
        initApsSlot { DTBAdSize(adSize.widthDp, adSize.heightDp, it) }
    }

    internal fun loadAd() {
        // A second loadAd while one is pending is rejected with a failure result (default code 0)
        // instead of starting a parallel request.
        if (isLoading) {
            logger.e(TAG, "Ad request already in progress")
            trackEvent("Ad Attempt Pending", adServer = adServer.toString())
            listener.onAdLoadFinished(false)
            return
        }
        isLoading = true
        startAdRequest(rootActivityProvider.activity)
    }

    override fun onViewAttachedToWindow(v: View) {
        attached = true
        maybeTrackImpression()
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
    }

    internal fun pause() {
        logger.v(TAG, "pause")
        bannerView?.pause()
    }

    override fun resetState(success: Boolean) {
        isLoading = false
    }

    internal fun resume() {
        logger.v(TAG, "resume")
        bannerView?.resume()
    }

    /**
     * Bound to one adViewId, so load outcomes are written to that view's developer data entry.
     */
    private inner class AdLoadCallback(adViewId: String) : AdLoader.AdLoaderListener {
        private val adViewDevData = developerData.getDevData(adViewId)

        override fun onAdLoaded(adView: BannerView, jsonResponse: JsonObject?, adRevenueInfo: AdRevenueInfo) {
            logger.v(TAG, "onAdLoaded")
            // Reset so the new banner gets its own impression; the previous banner is destroyed
            // before it is replaced.
            impressionTracked = false
            bannerView?.destroy()
            bannerView = adView
            completeAdRequest(true, jsonResponse, adRevenueInfo = adRevenueInfo)
            listener.onAdLoadFinished(true, 0, adView)
            maybeTrackImpression()
            if (adViewDevData.anaBidId == null){
                adViewDevData.adSource = adView.getBannerAdInfo().source
            }
            adViewDevData.adRequestDurationMillis = adRequestTimeMillis
        }

        override fun onAdLoadFailed(code: Int, jsonResponse: JsonObject?) {
            logger.v(TAG, "onAdLoadFailed - code: $code")
            completeAdRequest(false, jsonResponse, code, null)
            listener.onAdLoadFinished(false, code)
            adViewDevData.errorCode = code
            adViewDevData.adRequestDurationMillis = adRequestTimeMillis
        }
    }
}
