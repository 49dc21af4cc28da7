/*
 * Each get() passes the stored module to the static provide method. There the module builds the
 * AnaBidManager, and Dagger's null check throws NullPointerException if that result is null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaBidManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AnaBidManager on every get() call.
 */
public final class InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory implements Factory<AnaBidManager> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AnaBidManager get() {
    return provideAnaBidManager$media_lab_ads_release(module);
  }

  /**
   * Static builder that only wraps the module; nothing is asked of the module until get() runs.
   */
  public static InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(module);
  }

  public static AnaBidManager provideAnaBidManager$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnaBidManager$media_lab_ads_release());
  }
}
