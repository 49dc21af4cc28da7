/*
 * Produces a BrireNoAdView with no inputs of its own. get() forwards the stored module to the
 * static method, which calls the module and rejects a null result. The factory keeps no cached
 * view, so whether calls share one view is up to the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.BrireNoAdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a BrireNoAdView on every get() call.
 */
public final class SdkModule_ProvideBrireNoAdView$media_lab_ads_releaseFactory implements Factory<BrireNoAdView> {
  public final SdkModule module;

  public SdkModule_ProvideBrireNoAdView$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public BrireNoAdView get() {
    return provideBrireNoAdView$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideBrireNoAdView$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideBrireNoAdView$media_lab_ads_releaseFactory(module);
  }

  public static BrireNoAdView provideBrireNoAdView$media_lab_ads_release(SdkModule instance) {
    // A null from the module ends here as a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrireNoAdView$media_lab_ads_release());
  }
}
