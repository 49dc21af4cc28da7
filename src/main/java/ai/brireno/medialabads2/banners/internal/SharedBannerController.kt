/*
 * Keeps one ad view alive across many banner containers and moves it into whichever banner most
 * recently attached. initialize creates the view and starts its load once. attachBanner reparents
 * it and replaces its targeting, friendly obstructions and dynamic-content flag with the attaching
 * banner's. notifyCreated and notifyDestroyed count live banners and decide when the view is
 * destroyed, while load results pass through a fixed internal listener to the active banner's
 * listener.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.BannerLoadListener
import ai.brireno.medialabads2.banners.BrireNoAdView
import ai.brireno.medialabads2.banners.BrireNoSharedBanner
import ai.brireno.medialabads2.banners.DeveloperInfoListener
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.MLLogger
import ai.brireno.medialabads2.util.Util
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import javax.inject.Provider

/**
 * Owns the one ad view that every BrireNoSharedBanner shows. The active banner hosts it; its
 * targeting values and friendly obstructions are applied to the ad view when it attaches.
 */
internal class SharedBannerController {

    /**
     * These lateinit fields are filled during construction by the init block below, so they are
     * set before any public method runs.
     */
    @Inject internal lateinit var util: Util
    /**
     * A provider rather than an instance, so an ad view is created only when initialize first
     * needs one, and again after notifyDestroyed has cleared it.
     */
    @Inject internal lateinit var brireNoAdViewProvider: Provider<BrireNoAdView>
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var logger: MLLogger
    @Inject internal lateinit var adaptiveHeightProvider: AdaptiveHeightProvider

    private var adView: BrireNoAdView? = null
    private var activeBanner: BrireNoSharedBanner? = null
    private var loadListener: BannerLoadListener? = null
    private var developerInfoListener: DeveloperInfoListener? = null
    private var showPlaceholder = false
    /**
     * Banners created minus banners destroyed. It can fall below zero if notifyDestroyed runs
     * without a matching notifyCreated, and the <= 0 test below still treats that as none left.
     */
    private var bannerCount = 0

    /**
     * Handed to the ad view once at creation and never replaced, so switching banners only
     * requires swapping loadListener. While no banner is attached, loadListener is null and
     * results are dropped.
     */
    private val adLoadListener = object : BannerLoadListener {
        override fun onLoadFinished(success: Boolean, errorCode: Int) {
            loadListener?.onLoadFinished(success, errorCode)
        }
    }

    /**
     * Runs before any method can be called, which is what lets the lateinit fields above be used
     * without checks.
     */
    init {
        Dagger.sdkComponent.inject(this)
    }

    /**
     * Creates the shared ad view for the "singleton" ad unit on first use and starts loading.
     */
    fun initialize(context: Context, showPlaceholder: Boolean, isAdaptive: Boolean) {
        this.showPlaceholder = showPlaceholder
        // Later calls leave the existing view as it is, so isAdaptive and showPlaceholder reach
        // the view only at the moment it is created.
        if (adView != null) return
        logger.v(TAG, "initialize - adaptive: $isAdaptive")
        adView = brireNoAdViewProvider.get().also {
            it.initialize(AD_UNIT_NAME, AdSize.BANNER, showPlaceholder, isAdaptive, adLoadListener)
            // A listener set before the view existed is applied here; one set afterwards is passed
            // on directly by setDeveloperInfoListener.
            developerInfoListener?.let { listener -> it.setDeveloperInfoListener(listener) }
            it.loadAd()
        }
    }

    fun notifyCreated(context: Context) {
        // Counts every banner, and when the context is an Activity the view is pointed at it, so
        // the view follows the most recently created activity.
        bannerCount++
        (context as? Activity)?.let { adView?.updateContext(it) }
    }

    /**
     * Destroys the shared ad view once the last banner is gone and its activity is finishing.
     */
    fun notifyDestroyed(isFinishing: Boolean, context: Context) {
        // Detaching happens only if the destroyed context hosts the active banner; destroying an
        // inactive banner leaves the view where it is.
        bannerCount--
        if (activeBanner?.context == context) {
            detach()
        }
        // Two banners with one destroyed leaves a count of 1, and the view is kept. The last
        // banner destroyed while its activity is not finishing leaves a count of 0 but isFinishing
        // false, and the view is kept for a later attach. Only a count of 0 with a finishing
        // activity destroys it, and then attachBanner returns false until initialize builds a new
        // view.
        if (bannerCount <= 0 && isFinishing) {
            logger.v(TAG, "last banner destroyed")
            adView?.destroy()
            adView = null
        }
    }

    fun setShowPlaceholder(value: Boolean) {
        showPlaceholder = value
    }

    fun setShowingDynamicContent(banner: BrireNoSharedBanner, value: Boolean) {
        // Calls from a banner that is not active are ignored; when that banner attaches,
        // attachBanner overwrites the view's state with whatever it passes in.
        if (banner == activeBanner) adView?.isShowingDynamicContent = value
    }

    fun setDeveloperInfoListener(listener: DeveloperInfoListener) {
        developerInfoListener = listener
        adView?.setDeveloperInfoListener(listener)
    }

    fun addCustomTargetingValueForBanner(banner: BrireNoSharedBanner, key: String, value: String) {
        // Same rule for targeting: a key added by an inactive banner never reaches the view unless
        // that banner includes it when it next attaches.
        if (banner == activeBanner) adView?.addCustomTargetingValue(key, value)
    }

    fun removeCustomTargetingValueForBanner(banner: BrireNoSharedBanner, key: String) {
        if (banner == activeBanner) adView?.removeCustomTargetingValue(key)
    }

    fun clearCustomTargetingValuesForBanner(banner: BrireNoSharedBanner) {
        if (banner == activeBanner) adView?.clearCustomTargetingValues()
    }

    fun addFriendlyObstructionForBanner(banner: BrireNoSharedBanner, view: View) {
        if (banner == activeBanner) adView?.addFriendlyObstruction(view)
    }

    fun removeFriendlyObstructionForBanner(banner: BrireNoSharedBanner, view: View) {
        if (banner == activeBanner) adView?.removeFriendlyObstruction(view)
    }

    fun clearFriendlyObstructionsForBanner(banner: BrireNoSharedBanner) {
        if (banner == activeBanner) adView?.clearFriendlyObstructions()
    }

    /**
     * Moves the shared ad view into the banner. Returns false when there is no ad view to show.
     */
    fun attachBanner(
        banner: BrireNoSharedBanner,
        friendlyObstructions: Set<View>,
        customTargetingValues: Map<String, String>,
        isShowingDynamicContent: Boolean?,
        loadListener: BannerLoadListener,
        gravity: Int,
    ): Boolean {
        // With no view (never initialized, or destroyed by notifyDestroyed), the attempt is
        // tracked in analytics and the caller gets false.
        val view = adView ?: run {
            analytics.track("Singleton Attach Without Ad View")
            return false
        }
        logger.v(TAG, "attachBanner ${banner.hashCode()}")
        (view.parent as? ViewGroup)?.removeView(view)
        // WRAP_CONTENT keeps the ad at its own size, and gravity places it inside the banner's
        // FrameLayout.
        banner.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        activeBanner = banner
        // From here on, load results from the shared view reach this banner's listener instead of
        // the previous banner's.
        this.loadListener = loadListener
        (banner.context as? Activity)?.let { view.updateContext(it) }
        // Clearing before re-adding keeps the previous banner's values from carrying over: a key
        // set only by the old banner is gone once this banner attaches. Friendly obstructions are
        // reset the same way below.
        view.clearCustomTargetingValues()
        customTargetingValues.forEach { (key, value) -> view.addCustomTargetingValue(key, value) }
        view.clearFriendlyObstructions()
        friendlyObstructions.forEach { view.addFriendlyObstruction(it) }
        // A null flag turns dynamic content off rather than inheriting the previous banner's
        // setting.
        view.isShowingDynamicContent = isShowingDynamicContent ?: false
        return true
    }

    /**
     * Acts on the shared view whichever banner asks, so pausing from one banner pauses what every
     * banner shows.
     */
    fun pause() {
        adView?.pause()
    }

    fun resume() {
        adView?.resume()
    }

    /**
     * Only takes the view out of its parent; the view stays alive for the next attachBanner.
     */
    private fun detach() {
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        activeBanner = null
        loadListener = null
    }

    companion object {
        private const val TAG = "SharedBannerController"
        private const val AD_UNIT_NAME = "singleton"
    }
}
