/*
 * Supplies RequestCounters from SdkModule with no injected inputs, and throws a
 * NullPointerException if the module returns null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.RequestCounters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvidesRequestCounters$media_lab_ads_releaseFactory implements Factory<RequestCounters> {
  public final SdkModule module;

  public SdkModule_ProvidesRequestCounters$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RequestCounters get() {
    // No counters object is stored here, so SdkModule's method, not this factory, decides whether
    // callers share one set of counters.
    return providesRequestCounters$media_lab_ads_release(module);
  }

  public static SdkModule_ProvidesRequestCounters$media_lab_ads_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvidesRequestCounters$media_lab_ads_releaseFactory(module);
  }

  public static RequestCounters providesRequestCounters$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestCounters$media_lab_ads_release());
  }
}
