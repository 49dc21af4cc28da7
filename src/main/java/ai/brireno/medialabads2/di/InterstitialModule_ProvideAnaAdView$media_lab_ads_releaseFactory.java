/*
 * The factory keeps one module, and each get() goes through the static provide method, which calls
 * the module and passes the result to Dagger's null check. A null from the module therefore throws
 * NullPointerException instead of reaching the class that receives the AnaAdView.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaAdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AnaAdView on every get() call.
 */
public final class InterstitialModule_ProvideAnaAdView$media_lab_ads_releaseFactory implements Factory<AnaAdView> {
  /**
   * Set once by the constructor and read on every get().
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAnaAdView$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AnaAdView get() {
    return provideAnaAdView$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAnaAdView$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAnaAdView$media_lab_ads_releaseFactory(module);
  }

  public static AnaAdView provideAnaAdView$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnaAdView$media_lab_ads_release());
  }
}
