/*
 * Supplies an AdsVisibilityTracker from InterstitialModule on each get(), through a static helper
 * that throws on null. The factory keeps no instance, so whether trackers are shared is decided by
 * the module; the same tracker type for banners comes from BannerModule through a separate
 * factory.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AdsVisibilityTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AdsVisibilityTracker on every get() call.
 */
public final class InterstitialModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory implements Factory<AdsVisibilityTracker> {
  /**
   * Module consulted on every call; fixed at construction.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AdsVisibilityTracker get() {
    // Delegates to the static helper so the null check is always applied.
    return provideAdVisibilityTracker$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory(module);
  }

  public static AdsVisibilityTracker provideAdVisibilityTracker$media_lab_ads_release(InterstitialModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdVisibilityTracker$media_lab_ads_release());
  }
}
