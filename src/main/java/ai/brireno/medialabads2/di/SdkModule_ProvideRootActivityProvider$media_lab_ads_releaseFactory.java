/*
 * Builds a RootActivityProvider by passing an Analytics instance, pulled from its provider on each
 * request, to SdkModule's matching method.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideRootActivityProvider$media_lab_ads_releaseFactory implements Factory<RootActivityProvider> {
  public final SdkModule module;

  public final Provider<Analytics> analyticsProvider;

  public SdkModule_ProvideRootActivityProvider$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RootActivityProvider get() {
    // Nothing is cached here. Two get() calls make two module calls, and any sharing of the result
    // depends on how SdkModule builds it.
    return provideRootActivityProvider$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static SdkModule_ProvideRootActivityProvider$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<Analytics> analyticsProvider) {
    return new SdkModule_ProvideRootActivityProvider$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static RootActivityProvider provideRootActivityProvider$media_lab_ads_release(
      SdkModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRootActivityProvider$media_lab_ads_release(analytics));
  }
}
