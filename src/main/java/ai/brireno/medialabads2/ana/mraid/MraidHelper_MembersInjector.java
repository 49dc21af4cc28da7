/*
 * Fills the seven lateinit properties of an existing MraidHelper. The providers are stored at
 * construction, and each is asked for its value only when injectMembers runs, which passes every
 * value to a static setter that assigns the property's field. The fetch order follows the
 * constructor, with logger second, not the order in which MraidHelper declares its properties.
 */
package ai.brireno.medialabads2.ana.mraid;

import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.AnaWebViewFactory;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.collections.ObservableWeakSet;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.AdActivityProvider;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import android.view.View;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing MraidHelper from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class MraidHelper_MembersInjector implements MembersInjector<MraidHelper> {
  public final Provider<AdActivityProvider> adActivityProviderProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  public final Provider<AnaWebViewFactory> anaWebViewFactoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<ObservableWeakSet<View>> friendlyObstructionsProvider;

  /**
   * Parameter order decides only the order of the get() calls in injectMembers. All seven types
   * differ, so swapping two arguments does not compile.
   */
  public MraidHelper_MembersInjector(Provider<AdActivityProvider> adActivityProviderProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AnaWebViewFactory> anaWebViewFactoryProvider, Provider<Analytics> analyticsProvider, Provider<AdUnit> adUnitProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider) {
    this.adActivityProviderProvider = adActivityProviderProvider;
    this.loggerProvider = loggerProvider;
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.anaWebViewFactoryProvider = anaWebViewFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.adUnitProvider = adUnitProvider;
    this.friendlyObstructionsProvider = friendlyObstructionsProvider;
  }

  public static MembersInjector<MraidHelper> create(Provider<AdActivityProvider> adActivityProviderProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AnaWebViewFactory> anaWebViewFactoryProvider, Provider<Analytics> analyticsProvider, Provider<AdUnit> adUnitProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider) {
    return new MraidHelper_MembersInjector(adActivityProviderProvider, loggerProvider, adUnitConfigManagerProvider, anaWebViewFactoryProvider, analyticsProvider, adUnitProvider, friendlyObstructionsProvider);
  }

  /**
   * Each call fetches all seven values again and overwrites the properties. If a get() throws, the
   * properties set before it stay set and the rest keep their earlier state, which for a fresh
   * MraidHelper means still uninitialized.
   */
  @Override
  public void injectMembers(MraidHelper instance) {
    injectAdActivityProvider(instance, adActivityProviderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectAnaWebViewFactory(instance, anaWebViewFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectFriendlyObstructions(instance, friendlyObstructionsProvider.get());
  }

  /**
   * Writes the Kotlin property's backing field directly and without checks; once it is written,
   * reading adActivityProvider no longer throws.
   */
  public static void injectAdActivityProvider(MraidHelper instance, AdActivityProvider adActivityProvider) {
    instance.adActivityProvider = adActivityProvider;
  }

  public static void injectLogger(MraidHelper instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectAdUnitConfigManager(MraidHelper instance, AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectAnaWebViewFactory(MraidHelper instance, AnaWebViewFactory anaWebViewFactory) {
    instance.anaWebViewFactory = anaWebViewFactory;
  }

  public static void injectAnalytics(MraidHelper instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The AdUnit set here becomes MraidHelper's adUnit. AnaAdController receives an AdUnit through
   * its own injection, and whether the two are the same object depends on the provider's scope.
   */
  public static void injectAdUnit(MraidHelper instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectFriendlyObstructions(MraidHelper instance, ObservableWeakSet<View> friendlyObstructions) {
    instance.friendlyObstructions = friendlyObstructions;
  }
}
