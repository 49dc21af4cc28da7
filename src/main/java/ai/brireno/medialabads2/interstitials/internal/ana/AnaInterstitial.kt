/*
 * Renders an ANA bid as a full-screen ad in two steps. preRender builds an AnaAdController sized
 * to the root Activity's display, stores it in AnaInterstitialCache under the bid id with a
 * dismiss callback, and reports the load. show then starts AnaInterstitialActivity with that bid
 * id as an extra. One bid and one listener are held at a time, and each preRender replaces them.
 */
package ai.brireno.medialabads2.interstitials.internal.ana

import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.Util
import android.content.Intent
import javax.inject.Inject

/**
 * Renders an ANA bid full screen: preRender builds its AnaAdController off screen and puts it in
 * the cache, show opens AnaInterstitialActivity on it.
 */
internal class AnaInterstitial : AnaAdController.AnaAdControllerListener {

    interface AnaInterstitialListener {
        fun onLoaded(adRevenueInfo: AdRevenueInfo)
        fun onFailed(errorCode: Int)
        fun onDisplayed(bid: AnaBid)
        fun onDismissed(bid: AnaBid)
        fun onClicked()
    }

    @Inject internal lateinit var rootActivityProvider: RootActivityProvider
    @Inject internal lateinit var adUnit: AdUnit
    @Inject internal lateinit var logger: BrireNoAdUnitLog
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var anaBidManager: AnaBidManager
    @Inject internal lateinit var anaAdControllerFactory: AnaAdControllerFactory
    @Inject internal lateinit var anaInterstitialCache: AnaInterstitialCache
    @Inject internal lateinit var util: Util

    /**
     * State of the latest preRender; loaded is true only between a successful preRender and the
     * next show.
     */
    private var bid: AnaBid? = null
    private var listener: AnaInterstitialListener? = null
    private var loaded = false

    fun preRender(bid: AnaBid, listener: AnaInterstitialListener, component: InterstitialComponent) {
        logger.v(TAG, "preRender - id: ${bid.id}")
        this.bid = bid
        this.listener = listener
        loaded = false
        try {
            val metrics = rootActivityProvider.activity.resources.displayMetrics
            // The bid is invalidated before the controller is built, so the invalidation stands
            // even if the build below throws.
            anaBidManager.invalidateBid(bid.id)
            val controller = anaAdControllerFactory.getAnaAdController(bid, true, metrics.widthPixels, metrics.heightPixels, this)
            controller.initialize(component)
            // The cache entry's callback sends a later dismissal to this object's listener with
            // this bid.
            anaInterstitialCache.put(bid.id, AnaInterstitialCache.Entry(controller) { onDismissed(bid) })
            loaded = true
            listener.onLoaded(controller.adRevenue)
        } catch (e: Exception) {
            logger.e(TAG, "preRender failed: $e")
            analytics.track("ANA Interstitial Render Failed", adUnit.id, e.message)
            // Any exception while sizing, building or caching leaves loaded false and reports -1
            // to the listener.
            listener.onFailed(-1)
        }
    }

    fun isAdLoaded(): Boolean = loaded

    fun show() {
        val bid = bid ?: return
        // Without a bid or a finished load, show does nothing; clearing loaded first makes a
        // second show a no-op until the next preRender.
        if (!loaded) return
        loaded = false
        val activity = rootActivityProvider.activity
        activity.startActivity(Intent(activity, AnaInterstitialActivity::class.java).putExtra(AnaInterstitialActivity.EXTRA_KEY, bid.id))
        listener?.onDisplayed(bid)
    }

    private fun onDismissed(bid: AnaBid) {
        listener?.onDismissed(bid)
    }

    /**
     * Only clicks are forwarded from the controller; preRender and show report the load and the
     * display instead.
     */
    override fun onAdLoaded() {}

    override fun onAdImpression() {}

    override fun onAdClicked() {
        listener?.onClicked()
    }

    override fun onLeftApplication() {}

    override fun onAdExpanded() {}

    override fun onAdCollapsed() {}

    companion object {
        private const val TAG = "AnaInterstitial"
    }
}
