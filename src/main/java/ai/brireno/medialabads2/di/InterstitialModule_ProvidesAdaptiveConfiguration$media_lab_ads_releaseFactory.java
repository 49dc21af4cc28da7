/*
 * get() runs the static provide method with the stored module, where the module supplies the
 * AdaptiveConfig and Dagger's null check throws NullPointerException if it is null. AdaptiveConfig
 * is used without an import, so it is found in this same package.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AdaptiveConfig on every get() call.
 */
public final class InterstitialModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory implements Factory<AdaptiveConfig> {
  public final InterstitialModule module;

  public InterstitialModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AdaptiveConfig get() {
    return providesAdaptiveConfiguration$media_lab_ads_release(module);
  }

  /**
   * Static builder that only wraps the module; nothing is asked of it yet.
   */
  public static InterstitialModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory(module);
  }

  public static AdaptiveConfig providesAdaptiveConfiguration$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdaptiveConfiguration$media_lab_ads_release());
  }
}
