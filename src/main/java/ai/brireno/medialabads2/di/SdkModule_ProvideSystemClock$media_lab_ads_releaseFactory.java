/*
 * Produces a SystemClockWrapper from SdkModule. get() forwards to a static method that calls the
 * module and turns a null result into an exception. Only the module reference is kept.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.SystemClockWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a SystemClockWrapper on every get() call.
 */
public final class SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory implements Factory<SystemClockWrapper> {
  public final SdkModule module;

  public SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SystemClockWrapper get() {
    // Each call runs the module method again; no wrapper is cached here.
    return provideSystemClock$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory(module);
  }

  public static SystemClockWrapper provideSystemClock$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemClock$media_lab_ads_release());
  }
}
