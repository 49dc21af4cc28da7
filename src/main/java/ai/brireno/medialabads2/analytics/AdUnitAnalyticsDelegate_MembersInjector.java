/*
 * Fills the two injected fields of an AdUnitAnalyticsDelegate, analytics and adUnit, fetching each
 * from its provider only when injectMembers runs. The factory in this package only constructs the
 * delegate, so it also needs this injection before use.
 */
package ai.brireno.medialabads2.analytics;

import ai.brireno.medialabads2.data.AdUnit;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdUnitAnalyticsDelegate from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdUnitAnalyticsDelegate_MembersInjector implements MembersInjector<AdUnitAnalyticsDelegate> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<AdUnit> adUnitProvider;

  public AdUnitAnalyticsDelegate_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AdUnit> adUnitProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adUnitProvider = adUnitProvider;
  }

  public static MembersInjector<AdUnitAnalyticsDelegate> create(Provider<Analytics> analyticsProvider, Provider<AdUnit> adUnitProvider) {
    return new AdUnitAnalyticsDelegate_MembersInjector(analyticsProvider, adUnitProvider);
  }

  /**
   * analytics is fetched and set before adUnit, and each call fetches both again and replaces the
   * old values.
   */
  @Override
  public void injectMembers(AdUnitAnalyticsDelegate instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
  }

  public static void injectAnalytics(AdUnitAnalyticsDelegate instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdUnit(AdUnitAnalyticsDelegate instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }
}
