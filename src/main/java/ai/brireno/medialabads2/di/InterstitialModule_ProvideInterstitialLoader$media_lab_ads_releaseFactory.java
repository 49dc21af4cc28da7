/*
 * Each get() runs the static provide method on the stored module. That method asks the module for
 * the InterstitialLoader and passes it through Dagger's null check, which throws
 * NullPointerException instead of returning null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an InterstitialLoader on every get() call.
 */
public final class InterstitialModule_ProvideInterstitialLoader$media_lab_ads_releaseFactory implements Factory<InterstitialLoader> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideInterstitialLoader$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public InterstitialLoader get() {
    return provideInterstitialLoader$media_lab_ads_release(module);
  }

  /**
   * Static builder that wraps the module and does not call it, so no loader is asked for until
   * get().
   */
  public static InterstitialModule_ProvideInterstitialLoader$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideInterstitialLoader$media_lab_ads_releaseFactory(module);
  }

  public static InterstitialLoader provideInterstitialLoader$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialLoader$media_lab_ads_release());
  }
}
