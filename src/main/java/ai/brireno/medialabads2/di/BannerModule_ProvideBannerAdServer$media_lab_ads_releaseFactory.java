/*
 * Obtains an AdLoader from BannerModule's banner-ad-server method on each get(), through a static
 * helper that throws on null. No result is kept here, so reuse of one loader depends on the
 * module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AdLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdLoader on every get() call.
 */
public final class BannerModule_ProvideBannerAdServer$media_lab_ads_releaseFactory implements Factory<AdLoader> {
  /**
   * Assigned once in the constructor.
   */
  public final BannerModule module;

  public BannerModule_ProvideBannerAdServer$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdLoader get() {
    // Calls the module again on every request; nothing is memoized.
    return provideBannerAdServer$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideBannerAdServer$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideBannerAdServer$media_lab_ads_releaseFactory(module);
  }

  public static AdLoader provideBannerAdServer$media_lab_ads_release(BannerModule instance) {
    // A null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdServer$media_lab_ads_release());
  }
}
