/*
 * Drives one banner ad slot. It pulls ad views from a preloader looked up for its ad unit, fades
 * each new view in over the previous one, and reschedules auto-refresh loads on a main-thread
 * handler. Custom targeting values and friendly obstructions are always recorded in pending
 * copies, so that values set before initialize, or removed from the injected collections by pause
 * or destroy, can be applied again on initialize or resume. Lifecycle events reach the
 * SelfAwareListener callbacks through an AttachChangeListener built around this controller and
 * registered on the host view. initialize must run before anything that touches injected fields,
 * and a loadAd made earlier is replayed at the end of it.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.banners.listener.AttachChangeListener
import ai.brireno.medialabads2.banners.listener.SelfAwareListener
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.di.AdaptiveConfig
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import javax.inject.Inject
import javax.inject.Named

/**
 * Log tag shared by platform Log calls and the ad unit logger.
 */
private const val TAG = "MLAdViewController"

/**
 * The onPause, onResume and onDestroy overrides are the lifecycle entry points; pause, resume and
 * destroy are the public ones.
 */
internal open class BrireNoAdViewController : SelfAwareListener {

    /**
     * Assigned only in initialize; isLoading checks initialized first so that it never reads this
     * before assignment.
     */
    private lateinit var adViewLoader: AdViewPreloader

    @Inject
    internal lateinit var adSize: AdSize

    @Inject
    internal lateinit var adUnit: AdUnit

    @Inject
    @Named("ad_unit_name")
    internal lateinit var adUnitName: String

    @Inject
    internal lateinit var adViewPreloadersManager: AdViewPreloadersManager

    @Inject
    internal lateinit var adaptiveConfig: AdaptiveConfig

    @Inject
    internal lateinit var analytics: Analytics

    /**
     * The ad view currently shown. showAdViewWithAnimation replaces it, and onDestroy destroys it.
     */
    private var currentAdView: AdView? = null

    @Inject
    internal lateinit var bannerActivityProvider: AdActivityProvider

    /**
     * Null means no screen targeting value is written; true and false map to the conversation and
     * other values.
     */
    private var showingDynamicContent: Boolean? = null

    @Inject
    internal lateinit var customTargeting: MutableMap<String, String>

    private var adListener: AdListener? = null

    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData

    /**
     * Returns null instead of throwing when injection has not happened yet.
     */
    internal val devData: BrireNoAdViewDeveloperData?
        get() {
            return if (::developerData.isInitialized) developerData else null
        }

    /**
     * Set only near the end of initialize, after injection and loader setup. Most methods check it
     * before using injected fields.
     */
    private var initialized = false

    private var hostViewProvider: HostViewProvider? = null

    @Inject
    internal lateinit var friendlyObstructions: ObservableWeakSet<View>

    /**
     * Records a loadAd that arrived before initialize, so initialize can replay it.
     */
    private var loadAdPending = false

    @Inject
    @Named("main_handler")
    internal lateinit var handler: Handler

    /**
     * True while waitForPreloadedAdView has not yet called back; until then, further loadAd calls
     * are skipped.
     */
    private var adLoadInProgress = false

    /**
     * Set by pause() and cleared by resume(). While it is set, onResume returns early and
     * shouldRunLoad refuses auto-refresh loads.
     */
    private var forcedPaused = false

    /**
     * Once set, loadAd and showPreloadedAd report failure, and processNextAd destroys incoming
     * views instead of showing them.
     */
    private var destroyed = false

    @Inject
    internal lateinit var logger: BrireNoAdUnitLog

    /**
     * Measured with elapsedRealtime; onResume uses it to work out how much of the refresh interval
     * remains.
     */
    private var lastLoadTimeMillis = 0L

    /**
     * Refresh interval from refreshRateDelegate, refreshed after every processed ad; zero keeps
     * auto-refresh off.
     */
    private var refreshControlMs: Long = 0L

    /**
     * After adUnit is injected, true is stored only if refreshControlMs is positive: with
     * refreshControlMs 0, assigning true stores false. Before injection, the value is stored
     * unchanged.
     */
    private var autoRefreshEnabled = false
        set(value) {
            field = if (::adUnit.isInitialized) {
                value && refreshControlMs > 0
            } else {
                value
            }
        }

    @Inject
    internal lateinit var processLifecycleOwner: LifecycleOwner

    @Inject
    internal lateinit var refreshRateDelegate: RefreshRateDelegate

    @Inject
    internal lateinit var rootActivityProvider: RootActivityProvider

    @Inject
    internal lateinit var util: Util

    /**
     * When false, no attach listener is registered on the host view, and paused is cleared.
     */
    private var lifecycleAwarenessEnabled = true

    /**
     * Starts true, so auto-refresh loads stay blocked until the first onResume.
     */
    private var paused = true

    /**
     * Views this controller added, so it can remove only its own entries from the injected set.
     */
    private val pendingFriendlyObstructions = mutableSetOf<View>()

    /**
     * Keys and values this controller added, including the screen key, so it can remove and
     * reapply only its own entries.
     */
    private val pendingCustomTargeting = mutableMapOf<String, String>()

    /**
     * Posted by scheduleAdLoad. Unlike loadAd, it takes whatever ad is preloaded right now without
     * waiting, then stamps the load time and schedules the next refresh. It is nulled in
     * onDestroy, which turns later scheduling into a no-op.
     */
    private var loadRunnable: Runnable? = Runnable {
        // If the lifecycle is paused, ignore the load call
        if (shouldRunLoad()) {
            log("loadRunnable")

            adViewLoader.getPreloadedAdView(isAutoRefreshActive())
                .let(::processNextAd)

            lastLoadTimeMillis = SystemClock.elapsedRealtime()
            refreshIfAutoRefreshActive()
        }
    }

    /**
     * Built around this controller and registered on the host view while lifecycle awareness is
     * enabled.
     */
    private val attachChangeListener = AttachChangeListener(this)
    /**
     * The pending copy is always updated, so the value survives until initialize or the next
     * resume; the live map is changed only once injected.
     */
    internal fun addCustomTargetingValue(key: String, value: String) {
        if (initialized) {
            customTargeting[key] = value
        }

        pendingCustomTargeting[key] = value
    }
    internal fun addFriendlyObstruction(view: View) {
        if (initialized) {
            friendlyObstructions.add(view)
        }

        pendingFriendlyObstructions.add(view)
    }
    /**
     * Removes from the injected map only the keys this controller added, then rewrites the screen
     * key. Example: pending {a=1, screen=other} with showingDynamicContent true leaves the live
     * map without a and with screen=conversation, and pending becomes {screen=conversation}.
     */
    internal fun clearCustomTargetingValues() {
        if (initialized) {
            // Remove the pending values first
            for (key in pendingCustomTargeting.keys) {
                customTargeting.remove(key)
            }

            // Reapply the screen targeting value
            showingDynamicContent?.let {
                customTargeting[SCREEN_TARGETING_KEY] = when (it) {
                    true -> DYNAMIC_CONTENT_SCREEN_TARGETING_VALUE
                    false -> OTHER_SCREEN_TARGETING_VALUE
                }
            }
        }

        pendingCustomTargeting.clear()

        // Put back the showing dynamic content value
        showingDynamicContent?.let {
            pendingCustomTargeting[SCREEN_TARGETING_KEY] = if (it) {
                DYNAMIC_CONTENT_SCREEN_TARGETING_VALUE
            } else {
                OTHER_SCREEN_TARGETING_VALUE
            }
        }
    }
    /**
     * Only views this controller added are removed, so obstructions added elsewhere to the
     * injected set stay.
     */
    internal fun clearFriendlyObstructions() {
        if (initialized) {
            friendlyObstructions.removeAll(pendingFriendlyObstructions)
        }

        pendingFriendlyObstructions.clear()
    }
    internal fun destroy() {
        onDestroy()
    }
    /**
     * Order matters: injection comes first; the refresh interval is known before
     * autoRefreshEnabled is recomputed; initialized is set before updateContext, which otherwise
     * returns early, and before a pending loadAd is replayed.
     */
    internal fun initialize(
        context: Context,
        component: BannerComponent,
        adSize: AdSize,
        isAdaptive: Boolean,
        listener: AdListener,
        hostViewProvider: HostViewProvider,
    ) {
        component.inject(this)

        val bannerActivity = Util.getComponentActivity(context)

        log("initialize - adUnitName = $adUnitName, bannerActivity = $bannerActivity")

        this.hostViewProvider = hostViewProvider

        // The base interval must be set before getRefreshControlMs is read.
        refreshRateDelegate.refreshBaseMs = adUnit.refreshIntervalMilliseconds
        updateRefreshControl(refreshRateDelegate.getRefreshControlMs())

        // A mismatch is only logged; the injected adSize is still the one used for layout.
        if (adSize != this.adSize) {
            Log.e(TAG, "AdSize is not correctly configured")
        }

        adaptiveConfig.isAdaptive = isAdaptive

        // Add the pending values here too
        customTargeting.putAll(pendingCustomTargeting)

        friendlyObstructions.addAll(pendingFriendlyObstructions)

        this.adListener = listener

        // Recomputed because a loadAd before initialize may have stored true while no interval was
        // known.
        autoRefreshEnabled = isAutoRefreshActive() && refreshControlMs > 0

        showingDynamicContent?.let {
            val value = if (it) {
                DYNAMIC_CONTENT_SCREEN_TARGETING_VALUE
            } else {
                OTHER_SCREEN_TARGETING_VALUE
            }
            customTargeting[SCREEN_TARGETING_KEY] = value
            pendingCustomTargeting[SCREEN_TARGETING_KEY] = value
        }

        // Assigning loadingStatusListener replaces any listener already on this loader; preloadAds
        // then starts filling it.
        this.adViewLoader = adViewPreloadersManager
            .getLoaderForAdUnit(adUnitName, component)
            .apply {
                // Forward the preloader's refresh status to the listener
                loadingStatusListener = object : AdViewPreloader.LoadingStatusListener {
                    override fun onLoadingStarted() {
                        listener.onInternalAdRefreshStarted()
                    }

                    override fun onLoadingFinished(success: Boolean, errorCode: Int) {
                        listener.onInternalAdRefreshFinished(success, errorCode)
                    }
                }
                preloadAds()
            }

        initialized = true

        updateContext(bannerActivity)

        // Clear the flag before calling loadAd so the replay is not recorded as pending again.
        if (loadAdPending) {
            log("Calling pending loadAd")
            loadAdPending = false
            loadAd(isAutoRefreshActive())
        }
    }
    /**
     * False before initialize instead of reading the unassigned loader.
     */
    internal fun isLoading(): Boolean {
        return initialized && adViewLoader.isLoading
    }
    @Suppress("BooleanLiteralArgument")
    internal fun loadAd(autoRefresh: Boolean = true) {
        autoRefreshEnabled = autoRefresh

        if (initialized) {
            log("loadAd")

            loadAdPending = false

            if (destroyed) {
                Log.e(TAG, "Called loadAd on destroyed ad view")
                adListener?.onAdLoadFinished(false, null, -1)
                return
            }

            if (!adLoadInProgress) {
                adLoadInProgress = true

                adViewLoader.waitForPreloadedAdView(isAutoRefreshActive()) { adResult ->
                    processNextAd(adResult)
                    adLoadInProgress = false
                    refreshIfAutoRefreshActive()
                }

                lastLoadTimeMillis = SystemClock.elapsedRealtime()
            } else {
                BrireNoLog.d(TAG, "Skipping loadAd - already waiting for an ad")
            }
        } else {
            // Not initialized yet - the load runs once initialization completes
            Log.v(TAG, "loadAd - pending loadAd")
            loadAdPending = true
        }
    }
    /**
     * destroyed is set before the initialized check, so a later initialize followed by loadAd
     * still reports failure. Cleanup takes back this controller's targeting and obstructions,
     * destroys the shown ad, and nulls loadRunnable so nothing can be rescheduled. It also
     * detaches the loader listener and points the banner activity back at the root activity.
     */
    override fun onDestroy() {
        destroyed = true

        if (!initialized) {
            BrireNoLog.d(TAG, "onDestroy - skipping because not initialized")
            return
        }

        removeAttachListener()

        analytics.track("ANA-d Destroyed", adUnit.id)

        log("onDestroy")

        loadRunnable?.let {
            handler.removeCallbacks(it)
        }

        developerData.nextRefreshUpTimeMillis = null

        for (key in pendingCustomTargeting.keys) {
            customTargeting.remove(key)
        }

        friendlyObstructions.removeAll(pendingFriendlyObstructions)

        currentAdView?.destroy()
        currentAdView = null

        adListener?.onDestroy()
        adListener = null
        loadRunnable = null

        with(adViewLoader) {
            loadingStatusListener = null
        }

        // Reset the banner activity
        bannerActivityProvider.activity = rootActivityProvider.activity
    }
    /**
     * paused is set even before initialize. The shared targeting and obstructions lose this
     * controller's entries until onResume puts them back.
     */
    override fun onPause() {
        paused = true

        if (!initialized) {
            BrireNoLog.d(TAG, "onPause - skipping resume because not initialized")
            return
        }

        adListener?.onPause()

        for (key in pendingCustomTargeting.keys) {
            customTargeting.remove(key)
        }

        friendlyObstructions.removeAll(pendingFriendlyObstructions)

        analytics.track("ANA-d Paused", adUnit.id)

        log("onPause")

        loadRunnable?.let {
            handler.removeCallbacks(it)
        }

        // Remove because there will be no new load run up time
        developerData.nextRefreshUpTimeMillis = null

        currentAdView?.pause()
    }
    /**
     * forcedPaused is checked before paused is cleared, so a forced pause survives host lifecycle
     * resumes. For the auto-refresh delay with refreshControlMs 30000: 12000 ms since the last
     * load schedules a run in 18000 ms, and 40000 ms schedules one immediately.
     */
    override fun onResume() {
        if (forcedPaused) {
            BrireNoLog.v(TAG, "onResume - skipping resume because forcedPaused = true ")
            return
        }

        paused = false

        if (!initialized) {
            BrireNoLog.d(TAG, "onResume - skipping resume because not initialized")
            return
        }

        customTargeting.putAll(pendingCustomTargeting)
        friendlyObstructions.addAll(pendingFriendlyObstructions)

        adListener?.onResume()

        analytics.track("ANA-d Resumed", adUnit.id)

        log("onResume")

        if (loadAdPending) {
            log("Pending call to loadAd")
            loadAd(isAutoRefreshActive())
            analytics.track("ANA-d Initialized From Resume", adUnit.id)
        }

        currentAdView?.resume()

        if (isAutoRefreshActive()) {
            val timeSinceLastLoad = SystemClock.elapsedRealtime() - lastLoadTimeMillis
            if (timeSinceLastLoad > refreshControlMs) {
                scheduleImmediateLoad()
            } else {
                val delayMillis = refreshControlMs - timeSinceLastLoad
                scheduleAdLoad(delayMillis)
            }
        }
    }
    /**
     * Stays paused across host lifecycle resumes until resume() is called.
     */
    internal fun pause() {
        forcedPaused = true
        onPause()
    }
    internal fun removeCustomTargetingValue(key: String) {
        if (initialized) {
            customTargeting.remove(key)
        }

        pendingCustomTargeting.remove(key)
    }
    internal fun removeFriendlyObstruction(view: View) {
        if (initialized) {
            friendlyObstructions.remove(view)
        }

        pendingFriendlyObstructions.remove(view)
    }
    /**
     * onResume runs only if the host view's tree lifecycle is RESUMED. A missing host view or
     * lifecycle owner falls to the else branch, which records nothing if not initialized.
     */
    @Suppress("BooleanLiteralArgument")
    internal fun resume(autoRefresh: Boolean = true) {
        forcedPaused = false

        autoRefreshEnabled = autoRefresh

        if (currentLifecycle()?.currentState == Lifecycle.State.RESUMED) {
            onResume()
        } else { // resume() is being called but the lifecycle is paused - load call will be ignored
            if (initialized) {
                logger.e(TAG, "resume() called while paused")
                analytics.track("ANA-d Resume While Paused", adUnit.id)
            }
        }
    }
    /**
     * Turning awareness off clears paused, so shouldRunLoad no longer blocks on it. The attach
     * listener is added or removed on every call, not just when the value changes.
     */
    internal fun setLifecycleAwarenessEnabled(enabled: Boolean) {
        // Clear paused when lifecycle awareness gets disabled
        if (lifecycleAwarenessEnabled != enabled) {
            lifecycleAwarenessEnabled = enabled
            if (!enabled) paused = false
        }

        if (lifecycleAwarenessEnabled) {
            addAttachListener()
        } else {
            removeAttachListener()
        }
    }
    /**
     * Null leaves any existing screen targeting values in place.
     */
    internal fun setShowingDynamicContent(value: Boolean?) {
        this.showingDynamicContent = value

        // Update the screen targeting value
        value?.let {
            val targetingValue = if (it) {
                DYNAMIC_CONTENT_SCREEN_TARGETING_VALUE
            } else {
                OTHER_SCREEN_TARGETING_VALUE
            }

            if (initialized) {
                customTargeting[SCREEN_TARGETING_KEY] = targetingValue
            }

            pendingCustomTargeting[SCREEN_TARGETING_KEY] = targetingValue
        }
    }
    /**
     * Returns true only when the preloader had a view ready. The view is shown immediately, and no
     * refresh is scheduled.
     */
    internal fun showPreloadedAd(): Boolean {
        if (!initialized) {
            return false
        }

        if (destroyed) {
            Log.e(TAG, "Called showPreloadedAd on destroyed controller")
            return false
        }

        val adResult = adViewLoader.getPreloadedAdView()
        processNextAd(adResult)

        return adResult.adView != null
    }
    /**
     * Simulates the host view being attached; the non-null assertion throws if there is no host
     * view.
     */
    @VisibleForTesting
    internal fun testAttach() {
        // This method to be called from testing only

        attachChangeListener.onViewAttachedToWindow(hostViewProvider?.getView()!!)
    }
    @VisibleForTesting
    internal fun testLifecycleDestroy() {
        // This method to be called from testing only

        onDestroy()
    }
    @VisibleForTesting
    internal fun testLifecyclePause() {
        // This method to be called from testing only

        onPause()
    }
    @VisibleForTesting
    internal fun testLifecycleResume() {
        // This method to be called from testing only

        onResume()
    }
    /**
     * Removing before adding keeps a single registration of the attach listener. A null activity
     * falls back to the root activity.
     */
    internal fun updateContext(bannerActivity: Activity?) {
        if (!initialized) {
            // Ignore the update - it will be applied before initialization is complete
            Log.e(TAG, "updateContext called before initialization")
            return
        }

        log("updateContext: $bannerActivity")

        removeAttachListener()

        if (lifecycleAwarenessEnabled) {
            addAttachListener()
        }

        bannerActivityProvider.activity = bannerActivity ?: rootActivityProvider.activity
    }

    private fun currentBannerActivity(): Activity {
        return bannerActivityProvider.activity
    }

    // Auto refresh needs a positive refresh interval once the ad unit is injected
    private fun isAutoRefreshActive(): Boolean {
        return if (::adUnit.isInitialized) {
            autoRefreshEnabled && refreshControlMs > 0L
        } else {
            autoRefreshEnabled
        }
    }
    private fun updateRefreshControl(delayMillis: Long) {
        log("updateRefreshControl - to ms: $delayMillis")
        refreshControlMs = delayMillis
    }
    /**
     * Null when there is no host view or its tree has no lifecycle owner.
     */
    private fun currentLifecycle(): Lifecycle? {
        return hostViewProvider?.getView()?.findViewTreeLifecycleOwner()?.lifecycle
    }

    /**
     * Removing before posting keeps at most one queued run. The expected run time is exposed
     * through developerData in uptimeMillis.
     */
    private fun scheduleAdLoad(delayMillis: Long) {
        log("scheduleAdLoad - delayMillis: $delayMillis")
        loadRunnable?.let { loadRunnable ->
            developerData.nextRefreshUpTimeMillis = SystemClock.uptimeMillis() + delayMillis
            handler.removeCallbacks(loadRunnable)
            handler.postDelayed(loadRunnable, delayMillis)
        }
    }

    /**
     * Loads without auto-refresh always run. Auto-refresh loads are dropped while this controller
     * is paused, while the process lifecycle is not RESUMED, or while forcedPaused is set.
     */
    private fun shouldRunLoad(): Boolean {
        return if (!isAutoRefreshActive()) {
            true
        } else if (paused) {
            log("loadRunnable while paused")
            analytics.track("ANA-d Refresh While Paused", adUnit.id)
            false
        } else if (processLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            analytics.track("ANA-d Refresh While Paused 2", adUnit.id)
            logger.e(TAG, "loadRunnable while paused 2")
            false
        } else {
            !forcedPaused
        }
    }

    /**
     * The new view becomes current before layout, so updateAdViewLayout sizes it. It then fades
     * from alpha 0 to 1 over TRANSITION_DURATION, and the previous view is removed and destroyed
     * on either end or cancel.
     */
    private fun showAdViewWithAnimation(adView: AdView) {
        val previousAdView = currentAdView
        currentAdView = adView
        updateAdViewLayout()

        adView.alpha = 0f

        ObjectAnimator.ofFloat(adView, View.ALPHA, 1f).apply {
            duration = TRANSITION_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) { /* ignore */ }
                override fun onAnimationCancel(animation: Animator) {
                    log("onAnimationCancel")
                    removeAdView(previousAdView)
                }
                override fun onAnimationEnd(animation: Animator) {
                    log("onAnimationEnd")
                    removeAdView(previousAdView)
                }
                override fun onAnimationStart(animation: Animator) { log("onAnimationStart") }
            })
        }.start()

        log("Preloaded banner added")
    }

    /**
     * Adaptive banners wrap their width and take their height from adaptiveConfig; fixed ones
     * convert both dimensions from adSize dips. Either way the view is pinned top-center.
     */
    private fun updateAdViewLayout() {
        val width = if (adaptiveConfig.isAdaptive) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            util.getPixelsFromDips(currentBannerActivity(), adSize.widthDp)
        }

        val height = if (adaptiveConfig.isAdaptive) {
            util.getPixelsFromDips(
                currentBannerActivity(),
                adaptiveConfig.heightDp.toInt(),
            )
        } else {
            util.getPixelsFromDips(
                currentBannerActivity(),
                adSize.heightDp,
            )
        }

        val newLayoutParams = FrameLayout.LayoutParams(
            width,
            height,
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        currentAdView?.layoutParams = newLayoutParams
    }

    /**
     * A destroyed controller still destroys the incoming view so it is not left undisposed. A
     * failure without a code reports -1. The interval is re-read afterwards, so the next scheduled
     * refresh uses the updated value.
     */
    private fun processNextAd(adResult: AdResult) {
        logger.v(TAG, "processNextAd - adResult = $adResult, destroyed = $destroyed")

        if (destroyed) {
            // Cleanup unused adView anyway
            adResult.adView?.destroy()
            return
        }

        adResult.adView?.let { adView ->
            showAdViewWithAnimation(adView)
            adListener?.onAdLoadFinished(true, adView)
        } ?: run { // No ad to load - the reason is implied by the errorCode
            adListener?.onAdLoadFinished(false, null, adResult.code ?: -1)
        }

        updateRefreshControl(refreshRateDelegate.getRefreshControlMs())
    }
    private fun refreshIfAutoRefreshActive() {
        if (isAutoRefreshActive()) {
            scheduleAdLoad(refreshControlMs)
        }
    }

    private fun removeAttachListener() {
        hostViewProvider?.getView()?.removeOnAttachStateChangeListener(attachChangeListener)
    }

    /**
     * Detaches the view only if its parent is a ViewGroup, but destroys it whenever it is
     * non-null.
     */
    private fun removeAdView(adViewToRemove: AdView?) {
        (adViewToRemove?.parent as? ViewGroup)?.let {
            log("Removed previously foregrounded banner")
            it.removeView(adViewToRemove)
        }
        adViewToRemove?.destroy()
    }

    private fun scheduleImmediateLoad() {
        scheduleAdLoad(0L)
    }

    private fun addAttachListener() {
        hostViewProvider?.getView()?.addOnAttachStateChangeListener(attachChangeListener)
    }
    /**
     * The hex hash code prefix tells apart log lines from different controllers.
     */
    private fun log(message: String) {
        logger.v(TAG, "(${Integer.toHexString(hashCode())}) $message")
    }

    @Suppress("KDocMissingDocumentation")
    interface AdListener {

        /**
         * Success calls pass the view and leave errorCode at 0; failures pass null and a code.
         */
        fun onAdLoadFinished(success: Boolean, viewToShow: View? = null, errorCode: Int = 0)
        fun onDestroy() {}
        fun onInternalAdRefreshStarted() {}
        fun onInternalAdRefreshFinished(success: Boolean, errorCode: Int) {}
        fun onPause() {}
        fun onResume() {}
    }

    companion object {
        /**
         * Targeting key set from showingDynamicContent.
         */
        const val SCREEN_TARGETING_KEY = "screen"

        const val DYNAMIC_CONTENT_SCREEN_TARGETING_VALUE = "conversation"

        const val OTHER_SCREEN_TARGETING_VALUE = "other"

        /**
         * Fade-in duration in milliseconds.
         */
        const val TRANSITION_DURATION = 500L
        @Suppress("KDocMissingDocumentation")
        fun interface HostViewProvider {
            fun getView(): View?
        }
    }
}
