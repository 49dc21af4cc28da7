/*
 * Supplies an AnaCustomEventBannerMoPub with six dependencies: a bid manager, an ad unit name, an
 * ad unit, a controller factory, analytics and developer data. The providers are stored at
 * construction and only read when injectMembers runs. injectMembers fetches one value from each
 * provider and writes it through a matching static inject method. No base-class injector is
 * involved, so every field set here is declared on AnaCustomEventBannerMoPub itself.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.data.AdUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaCustomEventBannerMoPub_MembersInjector implements MembersInjector<AnaCustomEventBannerMoPub> {
  public final Provider<AnaBidManager> anaBidManagerProvider;

  public final Provider<String> adUnitNameProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  /**
   * Only stores the providers. No value is fetched and nothing is checked for null until
   * injectMembers.
   */
  public AnaCustomEventBannerMoPub_MembersInjector(
      Provider<AnaBidManager> anaBidManagerProvider,
      Provider<String> adUnitNameProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
    this.anaBidManagerProvider = anaBidManagerProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.adUnitProvider = adUnitProvider;
    this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.developerDataProvider = developerDataProvider;
  }

  /**
   * A static way to build the injector that passes its arguments to the constructor in the same
   * order.
   */
  public static MembersInjector<AnaCustomEventBannerMoPub> create(
      Provider<AnaBidManager> anaBidManagerProvider,
      Provider<String> adUnitNameProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
    return new AnaCustomEventBannerMoPub_MembersInjector(anaBidManagerProvider, adUnitNameProvider, adUnitProvider, anaAdControllerFactoryProvider, analyticsProvider, developerDataProvider);
  }

  /**
   * These setters assign the field directly, so the fields on AnaCustomEventBannerMoPub must stay
   * reachable from this package. Any of them can be called alone to replace one dependency.
   */
  public static void injectAdUnit(AnaCustomEventBannerMoPub instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAdUnitName(AnaCustomEventBannerMoPub instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectAnaAdControllerFactory(AnaCustomEventBannerMoPub instance,
      AnaAdControllerFactory anaAdControllerFactory) {
    instance.anaAdControllerFactory = anaAdControllerFactory;
  }

  public static void injectAnaBidManager(AnaCustomEventBannerMoPub instance,
      AnaBidManager anaBidManager) {
    instance.anaBidManager = anaBidManager;
  }

  public static void injectAnalytics(AnaCustomEventBannerMoPub instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeveloperData(AnaCustomEventBannerMoPub instance,
      BrireNoAdViewDeveloperData developerData) {
    instance.developerData = developerData;
  }

  @Override
  public void injectMembers(AnaCustomEventBannerMoPub instance) {
    // Calls get() on each provider once, in this order. Calling injectMembers again on the same
    // instance overwrites all six fields with whatever the providers return at that moment.
    injectAnaBidManager(instance, anaBidManagerProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeveloperData(instance, developerDataProvider.get());
  }
}
