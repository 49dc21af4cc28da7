/*
 * Gives out a RefreshRateDelegate by asking BannerModule for it on every get(), via a static
 * helper that throws on null. This class stores nothing, so whether callers share a delegate is
 * determined by the module alone.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a RefreshRateDelegate on every get() call.
 */
public final class BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory implements Factory<RefreshRateDelegate> {
  /**
   * Fixed at construction; this class's only state.
   */
  public final BannerModule module;

  public BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public RefreshRateDelegate get() {
    // No memoization: the module method runs each time.
    return providesRefreshRateDelegate$media_lab_ads_release(module);
  }

  public static BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(module);
  }

  public static RefreshRateDelegate providesRefreshRateDelegate$media_lab_ads_release(BannerModule instance) {
    // A null from the module surfaces as NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshRateDelegate$media_lab_ads_release());
  }
}
