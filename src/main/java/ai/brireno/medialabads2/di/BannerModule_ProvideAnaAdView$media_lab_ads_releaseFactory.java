/*
 * Gives out an AnaAdView by calling BannerModule for each get(), through a static helper that
 * throws on null. Nothing is held between calls, so one view is reused only if the module reuses
 * it.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaAdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AnaAdView on every get() call.
 */
public final class BannerModule_ProvideAnaAdView$media_lab_ads_releaseFactory implements Factory<AnaAdView> {
  /**
   * Set once by the constructor.
   */
  public final BannerModule module;

  public BannerModule_ProvideAnaAdView$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AnaAdView get() {
    // Calls the module anew on each request.
    return provideAnaAdView$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAnaAdView$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAnaAdView$media_lab_ads_releaseFactory(module);
  }

  public static AnaAdView provideAnaAdView$media_lab_ads_release(BannerModule instance) {
    // Null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnaAdView$media_lab_ads_release());
  }
}
