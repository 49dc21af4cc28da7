/*
 * Runs one interstitial ad unit: it holds load requests and targeting values made before
 * initialize, checks per-session limits before loading, and decides at show time whether a loaded
 * ad may appear. The state field moves between IDLE, LOADING, LOADED, DISPLAYING and DESTROYED,
 * driven by loadAd, resetState and the loader callbacks in loaderListener. Shown and loaded counts
 * live in a companion map keyed by ad unit name, so every controller for the same unit shares
 * them. initialize must run first, because it injects the loader and registers the listener;
 * loadAd calls made earlier are replayed once it finishes.
 */
package ai.brireno.medialabads2.interstitials.internal

import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.base.DisplayAdController
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.BrireNoInterstitial
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlocker

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.device.ads.DTBAdSize
import com.google.gson.JsonObject

import javax.inject.Inject
import javax.inject.Named

import kotlin.random.Random

internal class BrireNoInterstitialController: DisplayAdController(), LifecycleObserver {

    /**
     * loadAd only goes on from IDLE and showAd only shows from LOADED; the display callback sets
     * DISPLAYING and the dismiss callback sets IDLE again.
     */
    enum class State {
        IDLE,
        LOADING,
        LOADED,
        DISPLAYING,
        DESTROYED,
    }

    /**
     * shownCount counts showAd calls with a valid action since the last real show; loadedCount
     * counts successful loads and is checked against the per-session maximum; lastShownAtMillis is
     * an uptime value that starts the refresh wait.
     */
    class InterstitialCounts {
        var shownCount = 0
        var loadedCount = 0
        var lastShownAtMillis: Long? = null
    }

    @Inject internal lateinit var anaInterstitialCache: AnaInterstitialCache
    @Inject @Named("main_handler") internal lateinit var handler: Handler
    @Inject internal lateinit var random: Random

    internal var isInitialized = false
    /**
     * Set when loadAd is called before initialize, so that initialize can run the load once setup
     * is done.
     */
    private var loadPending = false
    internal var state: State = State.IDLE
        private set
    private var trigger: String? = null
    /**
     * Uptime taken when the ad is displayed, used on dismiss to work out how long it was on
     * screen.
     */
    private var displayStartMillis: Long = 0
    private var minRefreshIntervalMillis: Long = 0
    private lateinit var activity: Activity
    private lateinit var interstitialCounts: InterstitialCounts
    private lateinit var listener: BrireNoInterstitial.InterstitialListener
    @Inject internal lateinit var interstitialLoader: InterstitialLoader

    /**
     * Holds targeting changes made before initialize; initialize copies them into customTargeting
     * in insertion order.
     */
    private val pendingCustomTargeting: MutableMap<String, String> = LinkedHashMap()

    private val loaderListener = object : InterstitialLoader.InterstitialLoaderListener {
        override fun onLoadSucceeded(adRevenueInfo: AdRevenueInfo, extraJson: JsonObject?) {
            completeAdRequest(true, extraJson, adRevenueInfo = adRevenueInfo)
            // Raised only on success; once it reaches the session maximum, canLoadAd refuses any
            // further load.
            interstitialCounts.loadedCount++
            listener.onLoadSucceeded()
            logger.v(TAG, "onLoadSucceeded")
        }

        override fun onLoadFailed(errorCode: Int, extraJson: JsonObject?) {
            completeAdRequest(false, extraJson, errorCode, null)
            listener.onLoadFailed(errorCode)
            logger.v(TAG, "onLoadFailed $errorCode")
        }

        override fun onAdDisplayFailed(errorCode: Int, extraJson: JsonObject?) {
            listener.onAdDisplayFailed(errorCode)
            logger.v(TAG, "onAdDisplayFailed $errorCode")
        }

        override fun onInterstitialDisplayed(networkName: String, creativeId: String) {
            state = State.DISPLAYING
            listener.onInterstitialDisplayed()
            displayStartMillis = SystemClock.uptimeMillis()
            trackEvent("Interstitial Displayed", trigger = trigger, creativeId = creativeId, networkName = networkName)
            logger.v(TAG, "onInterstitialDisplayed - trigger: $trigger, networkName: $networkName")
            RedirectBlocker.getInstance()?.setFullscreenAdDisplayed(true)
        }

        override fun onInterstitialDismissed(networkName: String, creativeId: String) {
            state = State.IDLE
            listener.onInterstitialDismissed()
            // For example, displayed at uptime 10000 and dismissed at 25400 gives 15400 ms, which
            // is then rounded to seconds for the event.
            val timeDisplayed = SystemClock.uptimeMillis() - displayStartMillis
            val timeDisplayedRoundedSeconds = timeDisplayed.roundMsToSeconds()
            trackEvent(
                "Interstitial Dismissed",
                trigger = trigger,
                creativeId = creativeId,
                networkName = networkName,
                timeDisplayedSeconds = timeDisplayedRoundedSeconds
            )
            logger.v(TAG, "onInterstitialDismissed - networkName: $networkName, displayed time: $timeDisplayed, rounded: $timeDisplayedRoundedSeconds")
            RedirectBlocker.getInstance()?.setFullscreenAdDisplayed(false)
        }

        override fun onInterstitialClicked() {
            listener.onInterstitialClicked()
            trackEvent("Interstitial Clicked")
            logger.v(TAG, "onInterstitialClicked")
            RedirectBlocker.getInstance()?.notifyFullscreenAdClicked()
        }
    }

    /**
     * Runs only while state is LOADING, so a bid phase that ends after destroy or after a state
     * change does not start a network load.
     */
    override val callAdLoader: () -> Unit = callAdLoader@ {
        if (state == State.LOADING) {
            interstitialLoader.loadAd(
                adRequestId = adRequestId,
                anaBid = anaBid,
                apsBid = apsBid,
                apsError = apsError,
                location = location,
            )
        } else {
            logger.e(TAG, "Skipping ad loader - state: ${state.name}")
        }
    }

    /**
     * Reports the failure to the listener only; state is not changed here.
     */
    override val dropAdRequest: (errorCode: Int) -> Unit = { errorCode ->
        listener.onLoadFailed(errorCode)
    }

    internal companion object Annotations {
        private const val TAG = "BrireNoInterstitialCon"

        /**
         * Process-wide and keyed by ad unit name, so the counts outlive any single controller.
         */
        internal val countsByAdUnit = mutableMapOf<String, InterstitialCounts>()

        // Counts are shared per ad unit name across controller instances
        private fun getOrCreate(adUnitName: String): InterstitialCounts {
            return countsByAdUnit[adUnitName] ?: InterstitialCounts().also { counts ->
                countsByAdUnit[adUnitName] = counts
            }
        }
    }

    /**
     * These callbacks arrive only if initialize could register the controller on an activity that
     * is a LifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        destroy()
        interstitialLoader.onDestroy(activity)
        anaInterstitialCache.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        interstitialLoader.onPause(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        interstitialLoader.onResume(activity)
    }

    /**
     * Before initialize, customTargeting is not yet set up for this unit, so values wait in the
     * pending map.
     */
    internal fun addCustomTargetingValue(key: String, value: String) {
        if (isInitialized) {
            customTargeting[key] = value
        } else {
            pendingCustomTargeting[key] = value
        }
    }

    /**
     * A probability of zero or less blocks loading without an event. If the limit is 3 and
     * loadedCount is 3, "Max Ads Displayed" is tracked and false is returned.
     */
    fun canLoadAd(): Boolean {
        val maxPerSession = util.jsonLimitValueToInt(adUnit.interstitialMaxPerSession)
        val probability = adUnit.interstitialProbability ?: 1.0

        if (probability <= 0) return false
        if (interstitialCounts.loadedCount >= maxPerSession) {
            Log.d(TAG, "loadAd - max ads already shown")
            trackEvent("Max Ads Displayed", adServer = adServer.toString())
            return false
        }
        if (adUnit.actions.isNullOrEmpty()) {
            Log.d(TAG, "loadAd - no actions")
            return false
        }
        return true
    }

    /**
     * All three gates must pass. For example, with a 30000 ms interval, last shown at 100000 and
     * now 120000, timeRemaining is 10000 and the ad is held back; with minimum actions 3 and
     * shownCount 2, one more action is still needed; with probability 0.25, a random value of 0.6
     * fails.
     */
    fun shouldShowAd(): Boolean {
        val time = interstitialCounts.lastShownAtMillis
        val timeRemaining = (time
            ?.let { minRefreshIntervalMillis - (SystemClock.uptimeMillis() - it) }
            ?.coerceAtLeast(0L)
            ?: 0L)
        val minimumActions = adUnit.interstitialMinimumActions ?: 0
        val actionsRemaining = (minimumActions - interstitialCounts.shownCount).coerceAtLeast(0)
        val randomDouble = random.nextDouble()
        val show = timeRemaining <= 0 && actionsRemaining <= 0 && randomDouble < (adUnit.interstitialProbability ?: 1.0)

        logger.v(TAG, "shouldShowAd - timeRemaining: $timeRemaining, actionsNeeded: $actionsRemaining, randomDouble: $randomDouble, show: $show")

        return show
    }

    internal fun clearCustomTargetingValues() {
        if (isInitialized) {
            customTargeting.clear()
        } else {
            pendingCustomTargeting.clear()
        }
    }

    /**
     * isDestroyed is set even when initialize never ran, while the loader is only destroyed when
     * it was set up.
     */
    internal fun destroy() {
        if (isInitialized) {
            logger.v(TAG, "destroy")
            state = State.DESTROYED
            interstitialLoader.destroy()
        }
        isDestroyed = true
    }

    /**
     * Clears both bids; a success leaves the ad ready to show, and a failure lets loadAd start
     * again.
     */
    override fun resetState(success: Boolean) {
        anaBid = null
        apsBid = null
        state = if (success) State.LOADED else State.IDLE
    }

    /**
     * Injection must come first, since the loader, handler and random fields used below are only
     * set by it.
     */
    internal fun initialize(activity: Activity, component: InterstitialComponent, listener: BrireNoInterstitial.InterstitialListener) {
        component.inject(this)
        component.inject(anaBidManager)
        component.inject(anaBidManager.requestBuilderUtil)

        logger.v(TAG, "initialize")
        this.activity = activity
        // Takes the shared counts for this ad unit name, creating them on first use.
        interstitialCounts = getOrCreate(adUnitName)
        minRefreshIntervalMillis = adUnit.minRefreshIntervalMilliseconds
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)

        // Values set before initialization are applied now
        customTargeting.putAll(pendingCustomTargeting)
        // The listener is assigned before any pending load is replayed, because loadAd can report
        // onLoadFailed straight away.
        this.listener = listener
        interstitialLoader.initialize(component, loaderListener)
        // The APS slot is set up with a 320 by 480 video size.
        initApsSlot { slot -> DTBAdSize.DTBVideo(320, 480, slot) }
        isInitialized = true
        if (loadPending) {
            loadPending = false
            loadAd()
        }
    }

    internal fun loadAd() {
        if (!isInitialized) {
            Log.e(TAG, "loadAd - not ready")
            loadPending = true
            return
        }
        // A refused load is reported to the listener with error code -1.
        if (!canLoadAd()) {
            listener.onLoadFailed(-1)
            return
        }
        when (state) {
            State.IDLE -> {
                Log.v(TAG, "loadAd")
            }
            State.LOADED, State.DISPLAYING -> {
                Log.d(TAG, "loadAd - previous ad still active")
                return
            }
            State.LOADING -> {
                Log.d(TAG, "loadAd - ad request already in progress")
                return
            }
            State.DESTROYED -> {
                Log.d(TAG, "loadAd - destroyed")
                return
            }
        }

        // LOADING is set before the request starts, so that callAdLoader's state check passes when
        // the bid phase ends.
        state = State.LOADING
        loadPending = false
        startAdRequest(activity.applicationContext)
    }

    internal fun removeCustomTargetingValue(key: String) {
        if (isInitialized) {
            customTargeting.remove(key)
        } else {
            pendingCustomTargeting.remove(key)
        }
    }

    internal fun resetCounts() {
        countsByAdUnit.clear()
    }

    internal fun showAd(action: String): Boolean {
        if (!isInitialized) {
            Log.e(TAG, "Not ready")
            return false
        }

        if (adUnit.actions?.contains(action) != true) {
            Log.d(TAG, "Invalid interstitial action")
            return false
        }

        // Every valid action counts toward the minimum actions, even when no ad is loaded or the
        // show is refused.
        interstitialCounts.shownCount++

        when (state) {
            State.LOADED -> {
                val shouldShowAd = shouldShowAd()
                if (shouldShowAd) {
                    Log.v(TAG, "showAd")
                    trigger = action
                    // Resetting to zero means the next show again needs the full number of minimum
                    // actions.
                    interstitialCounts.shownCount = 0
                    interstitialCounts.lastShownAtMillis = SystemClock.uptimeMillis()
                    RedirectBlocker.getInstance()?.notifyFullscreenAdWillDisplay()
                    adUnitAnalytics.track("Interstitial Triggered")
                    // State stays LOADED here; it becomes DISPLAYING only when the loader reports
                    // that the ad is on screen.
                    interstitialLoader.showAd()
                    trackImpression()
                    return true
                } else {
                    Log.d(TAG, "showAd - requirements not met")
                }
            }
            else -> {
                Log.e(TAG, "showAd - ad not ready")
            }
        }

        return false
    }
}
