/*
 * Keeps one banner loader per ad unit name in a process-wide map, and each loader holds targeting
 * values, friendly-obstruction views and a queue of loaded ad views for its unit.
 * getLoaderForAdUnit creates or reuses a loader and then injects its dependencies, which must
 * happen before analytics or the view provider are read. getPreloadedAdView takes the oldest
 * queued view, rebinds it to the caller's activity and gives it the loader's obstructions.
 * Targeting changes are stored on the loader and also pushed to the current ad view if one exists,
 * while the load listener moves a successfully loaded current view into the queue.
 */
package ai.brireno.medialabads2.banners

import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util

import android.app.Activity
import android.content.MutableContextWrapper
import android.view.View

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject
import javax.inject.Provider

/**
 * The constructor is private, so instances come only from getLoaderForAdUnit; the activity
 * argument is kept only through a weak reference.
 */
class BrireNoAdViewLoader private constructor(
    private val adUnitName: String,
    private val adSize: AdSize,
    activity: Activity,
    private val cacheSize: Int
) {

    @Inject
    internal lateinit var analytics: Analytics

    companion object {
        /**
         * Keyed by ad unit name alone, so a later call with the same name but a different size,
         * activity or cache size returns the first loader with its original arguments.
         */
        private val loaders = HashMap<String, BrireNoAdViewLoader>()
        @JvmStatic
        @JvmOverloads
        fun getLoaderForAdUnit(
            adUnitName: String,
            adSize: AdSize,
            activity: Activity,
            cacheSize: Int = 1
        ): BrireNoAdViewLoader {
            // The lock covers only lookup and creation; injection below runs outside it.
            val loader = synchronized(loaders) {
                loaders.getOrPut(adUnitName) {
                    BrireNoAdViewLoader(adUnitName, adSize, activity, cacheSize)
                }
            }
            // Below the minimum SDK nothing is injected, so reading analytics or
            // brireNoAdViewProvider throws. Otherwise injection runs on every call, including for
            // a loader that already exists.
            if (!Util.isBelowMinSdkVersion()) {
                // The SDK component is built from this activity on first use, so injection can run
                // even before the SDK has been set up elsewhere.
                if (!Dagger.isInitialized) {
                    BrireNoAds.getInstance().initializeSdkComponent(activity)
                }
                Dagger.sdkComponent.inject(loader)
            }
            return loader
        }
    }

    @Inject
    internal lateinit var brireNoAdViewProvider: Provider<BrireNoAdView>

    /**
     * The loader lives in a static map, so a weak reference keeps it from holding the activity
     * alive.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    private var currentAdView: BrireNoAdView? = null
    private var loading: Boolean = false
    var isShowingDynamicContent: Boolean = false
    /**
     * Views in this set are held weakly and can be collected without being removed.
     */
    private val friendlyObstructions: ObservableWeakSet<View> = ObservableWeakSet()
    /**
     * Concurrent map; adding an existing key replaces its value.
     */
    private val customTargetingValues = ConcurrentHashMap<String, String>()
    /**
     * FIFO queue of loaded views: offer appends at the tail and poll takes the oldest.
     */
    private val queue = ConcurrentLinkedQueue<BrireNoAdView>()

    fun addCustomTargetingValue(key: String, value: String) {
        customTargetingValues[key] = value
        currentAdView?.addCustomTargetingValue(key, value)
    }

    fun addFriendlyObstruction(view: View) {
        friendlyObstructions.add(view)
    }

    fun clearCustomTargetingValues() {
        customTargetingValues.clear()
        currentAdView?.clearCustomTargetingValues()
    }

    fun clearFriendlyObstructions() {
        friendlyObstructions.clear()
    }

    /**
     * Destroys the current view and every queued view, but the loader stays in the companion map,
     * so a later getLoaderForAdUnit for this name returns this same instance.
     */
    fun destroy() {
        currentAdView?.destroy()
        while (queue.isNotEmpty()) {
            // poll can still return null if another thread empties the queue after the check,
            // hence the safe call.
            val adView = queue.poll()
            adView?.destroy()
        }
    }

    /**
     * Returns null when the queue is empty; every step below tolerates a null view.
     */
    fun getPreloadedAdView(activity: Activity): BrireNoAdView? {
        val brireNoAdView = queue.poll()
        val wrapper = brireNoAdView?.context
        // Only a MutableContextWrapper can be re-pointed, which lets a view loaded under one
        // activity run under the caller's activity.
        if (wrapper is MutableContextWrapper) {
            wrapper.baseContext = activity
        }
        brireNoAdView?.setLifecycleAwarenessEnabled(true)
        // Obstructions registered on the loader reach a view only at this handout, not while it
        // waits in the queue.
        friendlyObstructions.forEach {
            brireNoAdView?.addFriendlyObstruction(it)
        }
        BrireNoLog.v("BrireNoAdViewLoader", "getPreloadedAdView - $brireNoAdView")
        // Asks for the queue to be refilled, using the caller's activity.
        preloadAds(activity)
        return brireNoAdView
    }

    fun preloadAds(activity: Activity?) {
        // Preloading is currently disabled; nothing is loaded ahead of time.
    }

    fun removeCustomTargetingValue(key: String) {
        customTargetingValues.remove(key)
        currentAdView?.removeCustomTargetingValue(key)
    }

    fun removeFriendlyObstruction(view: View) {
        friendlyObstructions.remove(view)
    }

    /**
     * On success the current view's load listener is disposed, the view is queued and the slot is
     * cleared; on failure the current view is kept and nothing is queued, while loading is cleared
     * in both cases.
     */
    private val bannerLoadListener = object : BannerLoadListener {
        override fun onLoadFinished(success: Boolean, errorCode: Int) {
            loading = false
            if (success) {
                currentAdView?.let { adView ->
                    adView.disposeLoadListener()
                    queue.offer(adView)
                }
                BrireNoLog.v("BrireNoAdViewLoader", "onLoadFinished: success - $currentAdView, queued: ${queue.size}")
                currentAdView = null
                preloadAds(null)
            } else {
                BrireNoLog.d("BrireNoAdViewLoader", "onLoadFinished: failed")
            }
        }
    }

    /**
     * Empties the queue without destroying the views.
     */
    internal fun resetForTests() {
        queue.clear()
        loading = false
        currentAdView = null
    }
}
