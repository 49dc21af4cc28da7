/*
 * get() forwards the stored module to the static provide method. That method calls the module and
 * runs the result through Dagger's null check, so a null AnaInterstitial surfaces as a
 * NullPointerException at the moment it is requested.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AnaInterstitial on every get() call.
 */
public final class InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory implements Factory<AnaInterstitial> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AnaInterstitial get() {
    return provideAnaInterstitial$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so code holding a module can get the checked AnaInterstitial without building a
   * factory first.
   */
  public static AnaInterstitial provideAnaInterstitial$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnaInterstitial$media_lab_ads_release());
  }
}
