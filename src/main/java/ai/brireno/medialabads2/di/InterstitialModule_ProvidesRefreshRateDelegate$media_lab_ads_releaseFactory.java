/*
 * get() passes the stored module to the static provide method, which asks it for the
 * RefreshRateDelegate and runs the value through Dagger's null check. That check throws
 * NullPointerException instead of handing null to the caller of get().
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for a RefreshRateDelegate on every get() call.
 */
public final class InterstitialModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory implements Factory<RefreshRateDelegate> {
  /**
   * Set once in the constructor and never replaced, since the field is final.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public RefreshRateDelegate get() {
    return providesRefreshRateDelegate$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so a module holder can obtain the checked delegate without a factory.
   */
  public static RefreshRateDelegate providesRefreshRateDelegate$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshRateDelegate$media_lab_ads_release());
  }
}
