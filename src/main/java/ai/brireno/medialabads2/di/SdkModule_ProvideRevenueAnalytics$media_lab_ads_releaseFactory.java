/*
 * Supplies a RevenueAnalytics by taking an Analytics instance from its provider and passing it to
 * SdkModule's provideRevenueAnalytics method. No result is stored, so every get() call asks the
 * provider and the module again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideRevenueAnalytics$media_lab_ads_releaseFactory implements Factory<RevenueAnalytics> {
  public final SdkModule module;

  public final Provider<Analytics> analyticsProvider;

  public SdkModule_ProvideRevenueAnalytics$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RevenueAnalytics get() {
    // Analytics is fetched when get() runs rather than at construction, so building this factory
    // never calls the provider.
    return provideRevenueAnalytics$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static SdkModule_ProvideRevenueAnalytics$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<Analytics> analyticsProvider) {
    return new SdkModule_ProvideRevenueAnalytics$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static RevenueAnalytics provideRevenueAnalytics$media_lab_ads_release(SdkModule instance,
      Analytics analytics) {
    // A null from the module throws a NullPointerException here, so it never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRevenueAnalytics$media_lab_ads_release(analytics));
  }
}
