/*
 * Produces BrireNoAnalytics by having get() pass the stored SdkModule to the static provide
 * method. That method makes the module call and the null check, so both paths give the same result
 * for the same module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabanalytics.BrireNoAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a BrireNoAnalytics on every get() call.
 */
public final class SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory implements Factory<BrireNoAnalytics> {
  public final SdkModule module;

  public SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public BrireNoAnalytics get() {
    return provideBrireNoAnalytics$media_lab_ads_release(module);
  }

  /**
   * Only wraps the module; no module method runs until get() is called.
   */
  public static SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory(module);
  }

  public static BrireNoAnalytics provideBrireNoAnalytics$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrireNoAnalytics$media_lab_ads_release());
  }
}
