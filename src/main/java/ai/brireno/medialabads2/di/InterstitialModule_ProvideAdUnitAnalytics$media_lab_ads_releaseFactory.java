/*
 * Produces AdUnitAnalytics by fetching an AdUnitAnalyticsDelegate from its provider and passing it
 * to InterstitialModule, on each get(). The delegate comes first; the static helper then rejects a
 * null result from the module. Nothing is cached, so each get() requests a delegate and asks the
 * module again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given InterstitialModule for an AdUnitAnalytics on every get() call.
 */
public final class InterstitialModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory implements Factory<AdUnitAnalytics> {
  /**
   * Module that wraps the delegate into AdUnitAnalytics; assigned in the constructor.
   */
  public final InterstitialModule module;

  /**
   * Supplies the delegate; asked once per get() call.
   */
  public final Provider<AdUnitAnalyticsDelegate> analyticsProvider;

  public InterstitialModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(InterstitialModule module, Provider<AdUnitAnalyticsDelegate> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdUnitAnalytics get() {
    // Provider runs before the module, so the module always receives the delegate fetched in this
    // same call.
    return provideAdUnitAnalytics$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static InterstitialModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory create(InterstitialModule module, Provider<AdUnitAnalyticsDelegate> analyticsProvider) {
    return new InterstitialModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static AdUnitAnalytics provideAdUnitAnalytics$media_lab_ads_release(InterstitialModule instance, AdUnitAnalyticsDelegate analytics) {
    // The module's return is checked; null makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnitAnalytics$media_lab_ads_release(analytics));
  }
}
