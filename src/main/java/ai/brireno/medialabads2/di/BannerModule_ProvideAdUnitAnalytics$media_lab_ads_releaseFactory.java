/*
 * Supplies the AdUnitAnalytics for a banner. Each get() takes an AdUnitAnalyticsDelegate from its
 * provider and hands it to BannerModule's provideAdUnitAnalytics$media_lab_ads_release, which
 * builds the AdUnitAnalytics from it.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given BannerModule for an AdUnitAnalytics on every get() call.
 */
public final class BannerModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory implements Factory<AdUnitAnalytics> {
  public final BannerModule module;

  public final Provider<AdUnitAnalyticsDelegate> analyticsProvider;

  public BannerModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(BannerModule module, Provider<AdUnitAnalyticsDelegate> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdUnitAnalytics get() {
    // The delegate is resolved on each call, not at construction, so the scope of the provider's
    // binding decides whether two calls share one delegate.
    return provideAdUnitAnalytics$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static BannerModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory create(BannerModule module, Provider<AdUnitAnalyticsDelegate> analyticsProvider) {
    return new BannerModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static AdUnitAnalytics provideAdUnitAnalytics$media_lab_ads_release(BannerModule instance, AdUnitAnalyticsDelegate analytics) {
    // A null result from the module throws a NullPointerException here, so callers never receive
    // null analytics.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnitAnalytics$media_lab_ads_release(analytics));
  }
}
