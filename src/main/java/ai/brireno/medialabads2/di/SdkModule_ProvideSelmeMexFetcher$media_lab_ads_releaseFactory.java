/*
 * Produces a SelmeMexIdFetcher by calling SdkModule through a static method that checks for null.
 * get() only forwards the module, and nothing else is kept between calls.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.SelmeMexIdFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a SelmeMexIdFetcher on every get() call.
 */
public final class SdkModule_ProvideSelmeMexFetcher$media_lab_ads_releaseFactory implements Factory<SelmeMexIdFetcher> {
  public final SdkModule module;

  public SdkModule_ProvideSelmeMexFetcher$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SelmeMexIdFetcher get() {
    return provideSelmeMexFetcher$media_lab_ads_release(module);
  }

  /**
   * Wraps the module without calling it, so building the fetcher waits until get().
   */
  public static SdkModule_ProvideSelmeMexFetcher$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideSelmeMexFetcher$media_lab_ads_releaseFactory(module);
  }

  public static SelmeMexIdFetcher provideSelmeMexFetcher$media_lab_ads_release(SdkModule instance) {
    // A null fetcher from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelmeMexFetcher$media_lab_ads_release());
  }
}
