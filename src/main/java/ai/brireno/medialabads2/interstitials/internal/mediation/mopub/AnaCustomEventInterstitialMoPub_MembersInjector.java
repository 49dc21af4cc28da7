/*
 * Supplies an AnaCustomEventInterstitialMoPub with its seven dependencies: bid manager, ad unit
 * name, ad unit, controller factory, analytics, an AnaInterstitialCache and an AnaInterstitial.
 * The constructor and create only store the providers. injectMembers later fetches one value from
 * each provider and writes it through a matching static setter. The setters write fields declared
 * on the target class, since no base-class injector is called.
 */
package ai.brireno.medialabads2.interstitials.internal.mediation.mopub;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaCustomEventInterstitialMoPub_MembersInjector implements MembersInjector<AnaCustomEventInterstitialMoPub> {
  public final Provider<AnaBidManager> anaBidManagerProvider;

  public final Provider<String> adUnitNameProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * The interstitial cache and the interstitial object come from separate providers, so whether
   * they are linked is up to how those providers are set up, not to this class.
   */
  public final Provider<AnaInterstitialCache> anaInterstitialCacheProvider;

  public final Provider<AnaInterstitial> anaInterstitialProvider;

  /**
   * Keeps the seven providers unread. Their values, and any failure from a null provider, only
   * appear when injectMembers calls get().
   */
  public AnaCustomEventInterstitialMoPub_MembersInjector(
      Provider<AnaBidManager> anaBidManagerProvider,
      Provider<String> adUnitNameProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
      Provider<AnaInterstitial> anaInterstitialProvider) {
    this.anaBidManagerProvider = anaBidManagerProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.adUnitProvider = adUnitProvider;
    this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.anaInterstitialCacheProvider = anaInterstitialCacheProvider;
    this.anaInterstitialProvider = anaInterstitialProvider;
  }

  /**
   * Passes its arguments to the constructor by position, so both parameter lists must stay in the
   * same order.
   */
  public static MembersInjector<AnaCustomEventInterstitialMoPub> create(
      Provider<AnaBidManager> anaBidManagerProvider,
      Provider<String> adUnitNameProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
      Provider<AnaInterstitial> anaInterstitialProvider) {
    return new AnaCustomEventInterstitialMoPub_MembersInjector(anaBidManagerProvider, adUnitNameProvider, adUnitProvider, anaAdControllerFactoryProvider, analyticsProvider, anaInterstitialCacheProvider, anaInterstitialProvider);
  }

  /**
   * Each setter is a plain field assignment on the given instance, with no null check. It requires
   * the field to be reachable from this package, and it can be used alone to set one dependency.
   */
  public static void injectAdUnit(AnaCustomEventInterstitialMoPub instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAdUnitName(AnaCustomEventInterstitialMoPub instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectAnaAdControllerFactory(AnaCustomEventInterstitialMoPub instance,
      AnaAdControllerFactory anaAdControllerFactory) {
    instance.anaAdControllerFactory = anaAdControllerFactory;
  }

  public static void injectAnaBidManager(AnaCustomEventInterstitialMoPub instance,
      AnaBidManager anaBidManager) {
    instance.anaBidManager = anaBidManager;
  }

  public static void injectAnaInterstitial(AnaCustomEventInterstitialMoPub instance,
      AnaInterstitial anaInterstitial) {
    instance.anaInterstitial = anaInterstitial;
  }

  public static void injectAnaInterstitialCache(AnaCustomEventInterstitialMoPub instance,
      AnaInterstitialCache anaInterstitialCache) {
    instance.anaInterstitialCache = anaInterstitialCache;
  }

  public static void injectAnalytics(AnaCustomEventInterstitialMoPub instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(AnaCustomEventInterstitialMoPub instance) {
    // Fetches each value once, in the order written. Running injectMembers again reassigns all
    // seven fields with fresh get() results, whatever each provider returns.
    injectAnaBidManager(instance, anaBidManagerProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAnaInterstitialCache(instance, anaInterstitialCacheProvider.get());
    injectAnaInterstitial(instance, anaInterstitialProvider.get());
  }
}
