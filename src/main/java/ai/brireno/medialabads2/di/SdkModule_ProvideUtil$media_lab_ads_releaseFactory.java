/*
 * Supplies a Util by fetching Analytics from its provider and passing it to SdkModule's
 * provideUtil method.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.util.Util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideUtil$media_lab_ads_releaseFactory implements Factory<Util> {
  public final SdkModule module;

  public final Provider<Analytics> analyticsProvider;

  public SdkModule_ProvideUtil$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Util get() {
    // Analytics is resolved on each call, so constructing this factory neither creates nor touches
    // an Analytics instance.
    return provideUtil$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static SdkModule_ProvideUtil$media_lab_ads_releaseFactory create(SdkModule module,
      Provider<Analytics> analyticsProvider) {
    return new SdkModule_ProvideUtil$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static Util provideUtil$media_lab_ads_release(SdkModule instance, Analytics analytics) {
    // A null result from the module is turned into a NullPointerException before it leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideUtil$media_lab_ads_release(analytics));
  }
}
