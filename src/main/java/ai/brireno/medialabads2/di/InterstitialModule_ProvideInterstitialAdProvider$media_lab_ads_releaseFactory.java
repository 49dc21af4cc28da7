/*
 * get() passes the stored module to the static provide method, where the module creates the
 * InterstitialAdProvider. Dagger's null check then throws NullPointerException if the module
 * returned null, so callers of get() receive a non-null value.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialAdProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an InterstitialAdProvider on every get() call.
 */
public final class InterstitialModule_ProvideInterstitialAdProvider$media_lab_ads_releaseFactory implements Factory<InterstitialAdProvider> {
  /**
   * Assigned once in the constructor with no null check, so a null module would fail only when
   * get() calls into it.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideInterstitialAdProvider$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public InterstitialAdProvider get() {
    return provideInterstitialAdProvider$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideInterstitialAdProvider$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideInterstitialAdProvider$media_lab_ads_releaseFactory(module);
  }

  public static InterstitialAdProvider provideInterstitialAdProvider$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdProvider$media_lab_ads_release());
  }
}
