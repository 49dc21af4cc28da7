/*
 * Keeps a small queue of fully loaded ad views for one ad unit and loads at most one view at a
 * time. preloadAds starts a load only when no load is in flight and the queue holds fewer than
 * cacheSize views. bannerLoadListener then passes the finished view to the oldest waiting callback
 * or queues it. On failure it fails every waiting callback or, if none wait, keeps the error code.
 * getPreloadedAdView and waitForPreloadedAdView take views from the queue and set whether loading
 * continues. Per-ad-unit request and fill counts sit in maps shared by all instances and are also
 * written to SharedPreferences.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.BannerLoadListener
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.Util
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * What a caller waiting for an ad view is handed: the view, or the error code of the failed load.
 */
internal typealias ActionForAdResult = (AdResult) -> Unit

/**
 * Class used for preloading ad views
 */
internal class AdViewPreloader(
  private val bannerComponent: BannerComponent,
  private val cacheSize: Int
) {

  // Injected dependencies
  @Inject
  internal lateinit var adSize: AdSize
  @Inject
  internal lateinit var adUnitConfigManager: AdUnitConfigManager
  @Inject
  internal lateinit var adUnitLog: BrireNoAdUnitLog
  @Inject
  internal lateinit var adUnit: AdUnit

  @Inject
  internal lateinit var analytics: Analytics

  @Inject
  internal lateinit var friendlyObstructions: ObservableWeakSet<View>

  @Inject
  internal lateinit var adaptiveHeightProvider: AdaptiveHeightProvider

  @Inject
  @Named("ad_unit_name")
  internal lateinit var adUnitName: String

  @Inject
  internal lateinit var adViewProvider: Provider<AdView>

  @Inject
  internal lateinit var bidManagerMap: AnaBidManagerMap

  @Inject
  internal lateinit var customTargeting: MutableMap<String, String>

  /**
   * Each assignment also writes the "screen" targeting key, "conversation" for true and "other"
   * for false.
   */
  internal var isShowingDynamicContent: Boolean = false
    set(value) {
      customTargeting["screen"] = if (value) {
        "conversation"
      } else {
        "other"
      }
      field = value
    }

  /**
   * Told when a preload starts and how it finished.
   */
  internal interface LoadingStatusListener {
    fun onLoadingStarted()
    fun onLoadingFinished(success: Boolean, errorCode: Int)
  }

  internal var loadingStatusListener: LoadingStatusListener? = null

  /**
   * The one view being loaded. While it is non-null, isLoading is true and preloadAds returns
   * early.
   */
  private var loadingAdView: AdView? = null

  @Volatile
  private var destroyed = false

  init {
    bannerComponent.inject(this)
  }

  @Inject
  internal lateinit var logger: BrireNoAdUnitLog

  @Inject
  internal lateinit var sharedPreferences: SharedPreferences

  private val preloadedAdViews = ConcurrentLinkedQueue<AdView>()
  private val pendingCallbacks = mutableListOf<ActionForAdResult>()
  /**
   * Failure code kept only when no callback was waiting. It is cleared by the next successful load
   * and is attached to every result handed out.
   */
  private var errorCode: Int? = null
  /**
   * Overwritten by every get or wait call. After a success, loading continues only if this is true
   * or callbacks are still waiting.
   */
  private var refillEnabled = true

  val isDestroyed: Boolean
    get() {
      // Every read of isDestroyed after destroy logs an error and tracks an analytics event, not
      // only the first read.
      if (destroyed) {
        Log.e("AdViewPreloader", "Preloader is destroyed")
        analytics.track("Requested Destroyed Preloader", adUnit.id)
      }
      return destroyed
    }


  private val bannerLoadListener = object : BannerLoadListener {
    override fun onLoadFinished(success: Boolean, errorCode: Int) {
      loadingStatusListener?.onLoadingFinished(success, errorCode)
      adUnitLog.v(
        "AdViewPreloader",
        "onLoadFinished: success - $success, code - $errorCode"
      )
      if (success) {
        loadingAdView?.let { loadingAdView ->
          this@AdViewPreloader.errorCode = null
          // Waiting callbacks are served oldest first, and a view given to one never enters the
          // queue.
          val callback = pendingCallbacks.removeFirstOrNull()
          if (callback != null) {
            callback.invoke(AdResult(loadingAdView, this@AdViewPreloader.errorCode))
          } else {
            preloadedAdViews.offer(loadingAdView)
          }
        }
        adUnitLog.v(
          "AdViewPreloader",
          "onLoadFinished: success - ${loadingAdView}, queued: ${preloadedAdViews.size}"
        )
        loadingAdView = null
        // Example: on the third fill for an ad unit, the shared map holds 3 and 3 is stored under
        // KEY_AD_FILL_COUNT plus adUnitName.
        val fillCount = (fillCounts[adUnitName] ?: 0) + 1
        fillCounts[adUnitName] = fillCount
        sharedPreferences.edit().putInt(KEY_AD_FILL_COUNT + adUnitName, fillCount).apply()
        // Example: refill is off and two callbacks waited. The first callback gets this view, and
        // a new load starts for the second.
        if (refillEnabled || pendingCallbacks.isNotEmpty()) preloadAds()
      } else {
        loadingAdView?.destroy()
        loadingAdView = null
        // Every waiting callback gets a null view with this code, and the list is emptied. No new
        // load is started after a failure.
        if (pendingCallbacks.isNotEmpty()) {
          pendingCallbacks.forEach {
            it.invoke(AdResult(null, errorCode))
          }
          pendingCallbacks.clear()
        } else {
          this@AdViewPreloader.errorCode = errorCode
        }
        adUnitLog.d("AdViewPreloader", "onLoadFinished: failed")
      }
    }
  }

  internal fun addCustomTargetingValue(key: String, value: String) {
    customTargeting[key] = value
  }

  internal fun removeCustomTargetingValue(key: String) {
    customTargeting.remove(key)
  }

  internal fun clearCustomTargetingValues() {
    customTargeting.clear()
  }

  internal fun addFriendlyObstruction(view: View) {
    friendlyObstructions.add(view)
  }

  internal fun clearFriendlyObstructions() {
    friendlyObstructions.clear()
  }

  internal fun removeFriendlyObstruction(view: View) {
    friendlyObstructions.remove(view)
  }

  internal fun destroy() {
    adUnitLog.v("AdViewPreloader", "destroy for $this")
    loadingAdView?.destroy()
    loadingAdView = null
    // Queued views are polled one by one and each is destroyed.
    while (!preloadedAdViews.isEmpty()) {
      preloadedAdViews.poll()?.destroy()
    }
    destroyed = true
  }

  internal val isLoading: Boolean
    get() = loadingAdView != null

  internal fun getPreloadedAdView(
    refillCache: Boolean = true,
  ): AdResult {
    // Once destroyed, the caller gets a null view with the last stored error code.
    return if (isDestroyed) {
      AdResult(null, errorCode)
    } else {
      val adView = preloadedAdViews.poll()
      adUnitLog.v("AdViewPreloader", "getPreloadedAdView - $adView")
      refillEnabled = refillCache
      if (refillEnabled) {
        preloadAds()
      }
      AdResult(adView, errorCode)
    }
  }

  internal fun waitForPreloadedAdView(
    refillCache: Boolean = true,
    callback: ActionForAdResult,
  ) {
    if (isDestroyed) {
      callback(AdResult(null, errorCode))
    } else {
      val adView = preloadedAdViews.poll()
      // if preloaded ad, we'll return it, otherwise we'll wait for new one
      refillEnabled = refillCache
      // A queued view is returned at once. Otherwise the callback waits for a load to finish.
      if (adView != null) {
        callback.invoke(AdResult(adView, errorCode))
        if (refillEnabled) {
          preloadAds()
        }
      } else {
        // preloadAds is called even when refill is off, because the waiter needs a view. If a load
        // is already running, the waiter is served when that load finishes.
        pendingCallbacks.add(callback)
        preloadAds()
      }

    }
  }

  internal fun preloadAds() {
    // Checks run in this order: minimum SDK or destroyed, then busy, then cache full. Example:
    // with cacheSize 1 and one queued view, no load starts.
    if (Util.isBelowMinSdkVersion() || isDestroyed) {
      return
    }
    if (loadingAdView != null) {
      adUnitLog.d("AdViewPreloader", "preloadAds - busy")
      return
    }
    if (preloadedAdViews.size >= cacheSize) {
      adUnitLog.d("AdViewPreloader", "preloadAds - cache full")
      return
    }
    adUnitLog.v("AdViewPreloader", "preloadAds")
    // loadingAdView is null at this point, so a new view always comes from the provider. It is
    // initialized with this preloader's listener.
    val adView = loadingAdView ?: adViewProvider.get().also {
      it.initialize(bannerComponent, bannerLoadListener)
      loadingAdView = it
    }
    adUnitLog.v("AdViewPreloader", "Preloading ad view - $adView")
    adView.loadAd()
    loadingStatusListener?.onLoadingStarted()
    // increment request count for current session
    val requestCount = (requestCounts[adUnitName] ?: 0) + 1
    requestCounts[adUnitName] = requestCount
    sharedPreferences.edit().putInt(KEY_AD_REQUEST_COUNT + adUnitName, requestCount).apply()
  }


  companion object {
    // keys to persistent storage
    const val KEY_AD_REQUEST_COUNT = "ai.brireno.ad_request_count_"
    const val KEY_AD_FILL_COUNT = "ai.brireno.ad_fill_count_"

    // per ad unit request and fill counts
    private val requestCounts = mutableMapOf<String, Int>()
    private val fillCounts = mutableMapOf<String, Int>()

    const val DEFAULT_PRELOAD_COUNT = 1
  }
}
