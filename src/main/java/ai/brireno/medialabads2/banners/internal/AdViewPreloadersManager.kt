/*
 * Keeps one AdViewPreloader per ad unit name and creates it on first request. Lookups and destroy
 * lock on the same map, so preloaders are created and torn down under one lock.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.util.BrireNoLog

/**
 * Class used for keeping one instance of AdViewPreloader per adUnit
 */
internal class AdViewPreloadersManager {

  private val loaders = mutableMapOf<String, AdViewPreloader>()

  internal fun destroy() {
    BrireNoLog.v("AdViewPreloadersManager", "destroy")
    synchronized(loaders) {
      loaders.values.forEach { it.destroy() }
      loaders.clear()
    }
  }

  /**
   * bannerComponent and cacheSize only apply when the preloader is first created. Later calls for
   * that name return the existing instance unchanged.
   */
  internal fun getLoaderForAdUnit(
    adUnitName: String,
    bannerComponent: BannerComponent,
    cacheSize: Int = AdViewPreloader.DEFAULT_PRELOAD_COUNT,
  ) = synchronized(loaders) {
    loaders[adUnitName] ?: AdViewPreloader(
      bannerComponent,
      cacheSize
    ).also {
      loaders[adUnitName] = it
    }
  }.also {
    BrireNoLog.v("AdViewPreloadersManager", "getLoaderForAdUnit - $adUnitName -> $it")
  }

  internal fun getLoaderMapForTests() = loaders.toMap()

  companion object
}
