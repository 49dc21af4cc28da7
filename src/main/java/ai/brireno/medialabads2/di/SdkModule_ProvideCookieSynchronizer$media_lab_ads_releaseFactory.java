/*
 * Produces a CookieSynchronizer by calling SdkModule through a static provide method that also
 * null-checks the result. Apart from the module, no state is kept, so each get() repeats the
 * module call.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.CookieSynchronizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a CookieSynchronizer on every get() call.
 */
public final class SdkModule_ProvideCookieSynchronizer$media_lab_ads_releaseFactory implements Factory<CookieSynchronizer> {
  public final SdkModule module;

  public SdkModule_ProvideCookieSynchronizer$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public CookieSynchronizer get() {
    return provideCookieSynchronizer$media_lab_ads_release(module);
  }

  /**
   * Builds a new wrapper each call; two created factories over one module behave the same.
   */
  public static SdkModule_ProvideCookieSynchronizer$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideCookieSynchronizer$media_lab_ads_releaseFactory(module);
  }

  public static CookieSynchronizer provideCookieSynchronizer$media_lab_ads_release(SdkModule instance) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieSynchronizer$media_lab_ads_release());
  }
}
