/*
 * Supplies a TargetingDelegate from BannerModule on each get(), passing it through a static helper
 * that refuses null. Since nothing is cached between calls, one shared delegate exists only if the
 * module returns the same object each time.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.TargetingDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a TargetingDelegate on every get() call.
 */
public final class BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory implements Factory<TargetingDelegate> {
  /**
   * Set in the constructor and never changed.
   */
  public final BannerModule module;

  public BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public TargetingDelegate get() {
    // Each call reaches the module again.
    return providesTargetingDelegate$media_lab_ads_release(module);
  }

  public static BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory(module);
  }

  public static TargetingDelegate providesTargetingDelegate$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTargetingDelegate$media_lab_ads_release());
  }
}
