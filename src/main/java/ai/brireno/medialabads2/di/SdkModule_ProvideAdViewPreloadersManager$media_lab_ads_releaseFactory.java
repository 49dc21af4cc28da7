/*
 * get() runs the static provide method with the stored SdkModule, where the module supplies the
 * AdViewPreloadersManager. Dagger's null check throws NullPointerException if the module returned
 * null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for an AdViewPreloadersManager on every get() call.
 */
public final class SdkModule_ProvideAdViewPreloadersManager$media_lab_ads_releaseFactory implements Factory<AdViewPreloadersManager> {
  public final SdkModule module;

  public SdkModule_ProvideAdViewPreloadersManager$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public AdViewPreloadersManager get() {
    return provideAdViewPreloadersManager$media_lab_ads_release(module);
  }

  /**
   * Static builder that only wires the factory; nothing is asked of the module until get() runs.
   */
  public static SdkModule_ProvideAdViewPreloadersManager$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAdViewPreloadersManager$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so the checked manager can be had without a factory instance.
   */
  public static AdViewPreloadersManager provideAdViewPreloadersManager$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewPreloadersManager$media_lab_ads_release());
  }
}
