/*
 * Produces a Cmp from SdkModule through a static provide method that also enforces a non-null
 * result. No state is held besides the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.cmp.Cmp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a Cmp on every get() call.
 */
public final class SdkModule_ProvideCmp$media_lab_ads_releaseFactory implements Factory<Cmp> {
  public final SdkModule module;

  public SdkModule_ProvideCmp$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Cmp get() {
    return provideCmp$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideCmp$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideCmp$media_lab_ads_releaseFactory(module);
  }

  public static Cmp provideCmp$media_lab_ads_release(SdkModule instance) {
    // The module's result is returned as is when non-null; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCmp$media_lab_ads_release());
  }
}
