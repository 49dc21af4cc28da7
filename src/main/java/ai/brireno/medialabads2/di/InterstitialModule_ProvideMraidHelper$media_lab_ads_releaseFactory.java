/*
 * get() forwards the stored module to the static provide method, which asks it for the MraidHelper
 * and runs the result through Dagger's null check, so null becomes a NullPointerException.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.mraid.MraidHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for a MraidHelper on every get() call.
 */
public final class InterstitialModule_ProvideMraidHelper$media_lab_ads_releaseFactory implements Factory<MraidHelper> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideMraidHelper$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public MraidHelper get() {
    return provideMraidHelper$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideMraidHelper$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideMraidHelper$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, letting code that holds a module get the same checked MraidHelper without a factory
   * instance.
   */
  public static MraidHelper provideMraidHelper$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMraidHelper$media_lab_ads_release());
  }
}
