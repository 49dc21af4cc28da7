/*
 * Populates the eight dependency fields of an AnaInterstitial through Dagger's MembersInjector
 * contract. The constructor stores the providers, and create forwards to the constructor.
 * injectMembers calls get() on each provider in turn and passes the result to a public static
 * setter that assigns one field. Each setter can also be called alone to set a single field, such
 * as the cache or the bid manager, on an existing instance.
 */
package ai.brireno.medialabads2.interstitials.internal.ana;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.RootActivityProvider;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaInterstitial_MembersInjector implements MembersInjector<AnaInterstitial> {
  /**
   * Typed Provider<RootActivityProvider>, so get() returns a RootActivityProvider object, which
   * becomes the instance's own rootActivityProvider field.
   */
  public final Provider<RootActivityProvider> rootActivityProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AnaBidManager> anaBidManagerProvider;

  public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

  /**
   * AnaInterstitialActivity_MembersInjector also injects an AnaInterstitialCache. Whether both end
   * up with one shared object depends on the providers handed to each injector.
   */
  public final Provider<AnaInterstitialCache> anaInterstitialCacheProvider;

  public final Provider<Util> utilProvider;

  public AnaInterstitial_MembersInjector(Provider<RootActivityProvider> rootActivityProvider,
      Provider<AdUnit> adUnitProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Analytics> analyticsProvider, Provider<AnaBidManager> anaBidManagerProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
      Provider<Util> utilProvider) {
    this.rootActivityProvider = rootActivityProvider;
    this.adUnitProvider = adUnitProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.anaBidManagerProvider = anaBidManagerProvider;
    this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
    this.anaInterstitialCacheProvider = anaInterstitialCacheProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<AnaInterstitial> create(
      Provider<RootActivityProvider> rootActivityProvider, Provider<AdUnit> adUnitProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<AnaBidManager> anaBidManagerProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
      Provider<Util> utilProvider) {
    // Passes the eight providers positionally. All of them have distinct Provider types, so a
    // misplaced argument is a compile error rather than a silent mix-up.
    return new AnaInterstitial_MembersInjector(rootActivityProvider, adUnitProvider, loggerProvider, analyticsProvider, anaBidManagerProvider, anaAdControllerFactoryProvider, anaInterstitialCacheProvider, utilProvider);
  }

  @Override
  public void injectMembers(AnaInterstitial instance) {
    // Each provider is read exactly once per call, in this order. There is no null check, so a
    // null from any provider simply leaves that field null.
    injectRootActivityProvider(instance, rootActivityProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAnaBidManager(instance, anaBidManagerProvider.get());
    injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
    injectAnaInterstitialCache(instance, anaInterstitialCacheProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  /**
   * Like the other setters in this class, this is a plain field write. Any earlier value is lost,
   * and no validation happens.
   */
  public static void injectRootActivityProvider(AnaInterstitial instance,
      RootActivityProvider rootActivityProvider) {
    instance.rootActivityProvider = rootActivityProvider;
  }

  public static void injectAdUnit(AnaInterstitial instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectLogger(AnaInterstitial instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(AnaInterstitial instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnaBidManager(AnaInterstitial instance,
      AnaBidManager anaBidManager) {
    // The bid manager and the controller factory below arrive as separate fields. Nothing here
    // ties one to the other.
    instance.anaBidManager = anaBidManager;
  }

  public static void injectAnaAdControllerFactory(AnaInterstitial instance,
      AnaAdControllerFactory anaAdControllerFactory) {
    instance.anaAdControllerFactory = anaAdControllerFactory;
  }

  public static void injectAnaInterstitialCache(AnaInterstitial instance,
      AnaInterstitialCache anaInterstitialCache) {
    instance.anaInterstitialCache = anaInterstitialCache;
  }

  public static void injectUtil(AnaInterstitial instance, Util util) {
    instance.util = util;
  }
}
