/*
 * Supplies BrireNoAdViewDeveloperData by asking BannerModule on every get(), through a static
 * helper that throws on null. The factory stores nothing between calls, so whether callers see one
 * shared object is decided by the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a BrireNoAdViewDeveloperData on every get() call.
 */
public final class BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory implements Factory<BrireNoAdViewDeveloperData> {
  /**
   * Set in the constructor and never reassigned.
   */
  public final BannerModule module;

  public BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BrireNoAdViewDeveloperData get() {
    // Each request reaches the module method again.
    return provideDeveloperData$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory(module);
  }

  public static BrireNoAdViewDeveloperData provideDeveloperData$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperData$media_lab_ads_release());
  }
}
