/*
 * Supplies an AdActivityRegistry from SdkModule with no injected inputs. The factory holds only
 * the module reference.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.AdActivityRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvidesAdActivityRegistry$media_lab_ads_releaseFactory implements Factory<AdActivityRegistry> {
  public final SdkModule module;

  public SdkModule_ProvidesAdActivityRegistry$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public AdActivityRegistry get() {
    return providesAdActivityRegistry$media_lab_ads_release(module);
  }

  public static SdkModule_ProvidesAdActivityRegistry$media_lab_ads_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvidesAdActivityRegistry$media_lab_ads_releaseFactory(module);
  }

  public static AdActivityRegistry providesAdActivityRegistry$media_lab_ads_release(
      SdkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Nothing
    // is cached here, so whether callers share one registry depends on the module.
    return Preconditions.checkNotNullFromProvides(instance.providesAdActivityRegistry$media_lab_ads_release());
  }
}
