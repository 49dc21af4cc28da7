/*
 * Obtains an AdUnit from InterstitialModule each time get() runs, passing it through a static
 * helper that throws on null. The factory holds no result, so the module decides whether every
 * caller sees the same ad unit.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.AdUnit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AdUnit on every get() call.
 */
public final class InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory implements Factory<AdUnit> {
  /**
   * Set once in the constructor.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AdUnit get() {
    // Calls the module anew on every request.
    return provideAdUnit$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory(module);
  }

  public static AdUnit provideAdUnit$media_lab_ads_release(InterstitialModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnit$media_lab_ads_release());
  }
}
