/*
 * get() hands the stored SdkModule to the static provide method, which asks it for the
 * AdActivityProvider and passes it through Dagger's null check, throwing NullPointerException on
 * null. AdActivityProvider has no import, so it comes from this package.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for an AdActivityProvider on every get() call.
 */
public final class SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory implements Factory<AdActivityProvider> {
  public final SdkModule module;

  public SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public AdActivityProvider get() {
    return provideAdActivityProvider$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, for callers that hold an SdkModule but no factory.
   */
  public static AdActivityProvider provideAdActivityProvider$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdActivityProvider$media_lab_ads_release());
  }
}
