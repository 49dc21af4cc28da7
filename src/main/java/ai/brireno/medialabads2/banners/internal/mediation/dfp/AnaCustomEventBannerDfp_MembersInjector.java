/*
 * Dagger members injector that fills the bidManagerMap and analytics fields of an
 * AnaCustomEventBannerDfp. It resolves each provider once per injectMembers call, map first,
 * through two static setters that can also be called on their own.
 */
package ai.brireno.medialabads2.banners.internal.mediation.dfp;

import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaCustomEventBannerDfp_MembersInjector implements MembersInjector<AnaCustomEventBannerDfp> {
  public final Provider<AnaBidManagerMap> bidManagerMapProvider;

  public final Provider<Analytics> analyticsProvider;

  public AnaCustomEventBannerDfp_MembersInjector(Provider<AnaBidManagerMap> bidManagerMapProvider,
      Provider<Analytics> analyticsProvider) {
    this.bidManagerMapProvider = bidManagerMapProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AnaCustomEventBannerDfp> create(
      Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<Analytics> analyticsProvider) {
    return new AnaCustomEventBannerDfp_MembersInjector(bidManagerMapProvider, analyticsProvider);
  }

  /**
   * get runs on every injection, so whether two banners share one AnaBidManagerMap depends on that
   * binding's scope; if the analytics provider throws, the map is already set but analytics stays
   * unset.
   */
  @Override
  public void injectMembers(AnaCustomEventBannerDfp instance) {
    injectBidManagerMap(instance, bidManagerMapProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBidManagerMap(AnaCustomEventBannerDfp instance,
      AnaBidManagerMap bidManagerMap) {
    instance.bidManagerMap = bidManagerMap;
  }

  public static void injectAnalytics(AnaCustomEventBannerDfp instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
