/*
 * get() passes the stored module to the static provide method, which asks it for the kotlin
 * Random. Dagger's null check throws NullPointerException if the module returns null.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.random.Random;

/**
 * Dagger factory that asks the given InterstitialModule for a Random on every get() call.
 */
public final class InterstitialModule_ProvideRandom$media_lab_ads_releaseFactory implements Factory<Random> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideRandom$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return provideRandom$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideRandom$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideRandom$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so the checked Random is available without a factory instance; this factory keeps no
   * Random of its own, so any reuse depends on the module.
   */
  public static Random provideRandom$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandom$media_lab_ads_release());
  }
}
