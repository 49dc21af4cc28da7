/*
 * Dagger uses this to set the bid manager map and analytics fields of an AnaCustomEventBannerDfp
 * that already exists. injectMembers fetches one value from each provider per call and writes the
 * bid manager map first, then analytics. The static setters let either field be set alone.
 */
package ai.brireno.medialabads2.banners.internal.adserver.dfp;

import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AnaCustomEventBannerDfp from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AnaCustomEventBannerDfp_MembersInjector implements MembersInjector<AnaCustomEventBannerDfp> {
  public final Provider<AnaBidManagerMap> bidManagerMapProvider;

  public final Provider<Analytics> analyticsProvider;

  public AnaCustomEventBannerDfp_MembersInjector(Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<Analytics> analyticsProvider) {
    this.bidManagerMapProvider = bidManagerMapProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AnaCustomEventBannerDfp> create(Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<Analytics> analyticsProvider) {
    return new AnaCustomEventBannerDfp_MembersInjector(bidManagerMapProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AnaCustomEventBannerDfp instance) {
    // Each call gets new values from the providers; whether they are shared instances depends on
    // how the providers are bound.
    injectBidManagerMap(instance, bidManagerMapProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBidManagerMap(AnaCustomEventBannerDfp instance, AnaBidManagerMap bidManagerMap) {
    // Plain field assignment, so the target field must be visible from this package.
    instance.bidManagerMap = bidManagerMap;
  }

  public static void injectAnalytics(AnaCustomEventBannerDfp instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
