/*
 * get() passes the stored SdkModule to the static provide method, which asks it for the value and
 * runs it through Dagger's null check. The type delivered is AdaptiveHeightProvider, and a null
 * result throws NullPointerException.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for an AdaptiveHeightProvider on every get() call.
 */
public final class SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory implements Factory<AdaptiveHeightProvider> {
  /**
   * Final and set only by the constructor, which does no null check on it.
   */
  public final SdkModule module;

  public SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public AdaptiveHeightProvider get() {
    return provideAdaptiveHeightMapper$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory(module);
  }

  public static AdaptiveHeightProvider provideAdaptiveHeightMapper$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdaptiveHeightMapper$media_lab_ads_release());
  }
}
