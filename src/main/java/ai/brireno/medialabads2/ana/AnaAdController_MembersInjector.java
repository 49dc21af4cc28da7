/*
 * Populates seventeen fields of an already constructed AnaAdController, including the activity
 * lookup, ad unit data, OM helper, friendly obstruction set, two loggers, visibility tracker,
 * config manager, pixel handler, web view factory, ad view, MRAID helper, analytics, shared
 * preferences, the main_handler Handler and the adaptive config. The constructor or create stores
 * one provider per field. injectMembers then walks them in declaration order, calls get on each
 * and passes the result to a public static setter that assigns one field. Other code can call
 * those setters directly to fill a single field without building the injector.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.mraid.MraidHelper;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.OmHelper;
import ai.brireno.medialabads2.collections.ObservableWeakSet;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.AdActivityProvider;
import ai.brireno.medialabads2.di.AdaptiveConfig;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The injector holds providers rather than values, so each injectMembers call asks every provider
 * again, and one injector can serve many AnaAdController instances.
 */
public final class AnaAdController_MembersInjector implements MembersInjector<AnaAdController> {
  public final Provider<AdActivityProvider> adActivityProviderProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<String> adUnitNameProvider;

  public final Provider<OmHelper> omHelperProvider;

  public final Provider<ObservableWeakSet<View>> friendlyObstructionsProvider;

  /**
   * loggingProvider and loggerProvider both yield BrireNoAdUnitLog but fill two separate fields,
   * logging and logger.
   */
  public final Provider<BrireNoAdUnitLog> loggingProvider;

  public final Provider<AdsVisibilityTracker> adsVisibilityTrackerProvider;

  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<PixelHandler> pixelHandlerProvider;

  public final Provider<AnaWebViewFactory> anaWebViewFactoryProvider;

  public final Provider<AnaAdView> adViewContainerProvider;

  public final Provider<MraidHelper> mraidHelperProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<AdaptiveConfig> adaptiveConfigProvider;

  /**
   * Arguments are positional and two of them share the type Provider<BrireNoAdUnitLog>. A caller
   * that swaps loggingProvider and loggerProvider still compiles but sends each logger to the
   * other field, so this order must stay in step with create and injectMembers.
   */
  public AnaAdController_MembersInjector(Provider<AdActivityProvider> adActivityProviderProvider,
      Provider<AdUnit> adUnitProvider, Provider<String> adUnitNameProvider,
      Provider<OmHelper> omHelperProvider,
      Provider<ObservableWeakSet<View>> friendlyObstructionsProvider,
      Provider<BrireNoAdUnitLog> loggingProvider,
      Provider<AdsVisibilityTracker> adsVisibilityTrackerProvider,
      Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<PixelHandler> pixelHandlerProvider,
      Provider<AnaWebViewFactory> anaWebViewFactoryProvider,
      Provider<AnaAdView> adViewContainerProvider, Provider<MraidHelper> mraidHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Handler> handlerProvider, Provider<AdaptiveConfig> adaptiveConfigProvider) {
    this.adActivityProviderProvider = adActivityProviderProvider;
    this.adUnitProvider = adUnitProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.omHelperProvider = omHelperProvider;
    this.friendlyObstructionsProvider = friendlyObstructionsProvider;
    this.loggingProvider = loggingProvider;
    this.adsVisibilityTrackerProvider = adsVisibilityTrackerProvider;
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.loggerProvider = loggerProvider;
    this.pixelHandlerProvider = pixelHandlerProvider;
    this.anaWebViewFactoryProvider = anaWebViewFactoryProvider;
    this.adViewContainerProvider = adViewContainerProvider;
    this.mraidHelperProvider = mraidHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.adaptiveConfigProvider = adaptiveConfigProvider;
  }

  /**
   * The static factory returns the injector typed as MembersInjector and passes all seventeen
   * providers straight through, in the same order as the constructor.
   */
  public static MembersInjector<AnaAdController> create(
      Provider<AdActivityProvider> adActivityProviderProvider, Provider<AdUnit> adUnitProvider,
      Provider<String> adUnitNameProvider, Provider<OmHelper> omHelperProvider,
      Provider<ObservableWeakSet<View>> friendlyObstructionsProvider,
      Provider<BrireNoAdUnitLog> loggingProvider,
      Provider<AdsVisibilityTracker> adsVisibilityTrackerProvider,
      Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<PixelHandler> pixelHandlerProvider,
      Provider<AnaWebViewFactory> anaWebViewFactoryProvider,
      Provider<AnaAdView> adViewContainerProvider, Provider<MraidHelper> mraidHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Handler> handlerProvider, Provider<AdaptiveConfig> adaptiveConfigProvider) {
    return new AnaAdController_MembersInjector(adActivityProviderProvider, adUnitProvider, adUnitNameProvider, omHelperProvider, friendlyObstructionsProvider, loggingProvider, adsVisibilityTrackerProvider, adUnitConfigManagerProvider, loggerProvider, pixelHandlerProvider, anaWebViewFactoryProvider, adViewContainerProvider, mraidHelperProvider, analyticsProvider, sharedPreferencesProvider, handlerProvider, adaptiveConfigProvider);
  }

  @Override
  public void injectMembers(AnaAdController instance) {
    // Each line evaluates its provider before it writes. If a get throws partway, for example at
    // analyticsProvider, the first thirteen fields are already set and analytics plus the last
    // three stay unchanged. A null instance fails with NullPointerException on the first
    // assignment, after adActivityProviderProvider.get() has already run.
    injectAdActivityProvider(instance, adActivityProviderProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectOmHelper(instance, omHelperProvider.get());
    injectFriendlyObstructions(instance, friendlyObstructionsProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectAdsVisibilityTracker(instance, adsVisibilityTrackerProvider.get());
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPixelHandler(instance, pixelHandlerProvider.get());
    injectAnaWebViewFactory(instance, anaWebViewFactoryProvider.get());
    injectAdViewContainer(instance, adViewContainerProvider.get());
    injectMraidHelper(instance, mraidHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectAdaptiveConfig(instance, adaptiveConfigProvider.get());
  }

  public static void injectAdActivityProvider(AnaAdController instance,
      AdActivityProvider adActivityProvider) {
    instance.adActivityProvider = adActivityProvider;
  }

  /**
   * The AdUnit is stored as returned, with no null check, and every setter in this class follows
   * the same pattern.
   */
  public static void injectAdUnit(AnaAdController instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  /**
   * The ad_unit_name qualifier separates this String from other String bindings in the graph, such
   * as app_id used for RequestBuilderUtil; the body only assigns.
   */
  @Named("ad_unit_name")
  public static void injectAdUnitName(AnaAdController instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectOmHelper(AnaAdController instance, OmHelper omHelper) {
    instance.omHelper = omHelper;
  }

  /**
   * This is the same ObservableWeakSet of views type that is injected into
   * AdsVisibilityTracker.TrackedView, so if the binding is scoped, both hold one shared set.
   */
  public static void injectFriendlyObstructions(AnaAdController instance,
      ObservableWeakSet<View> friendlyObstructions) {
    instance.friendlyObstructions = friendlyObstructions;
  }

  public static void injectLogging(AnaAdController instance, BrireNoAdUnitLog logging) {
    instance.logging = logging;
  }

  /**
   * Only the reference is stored here; nothing in this setter fills the tracker's own logger or
   * handler.
   */
  public static void injectAdsVisibilityTracker(AnaAdController instance,
      AdsVisibilityTracker adsVisibilityTracker) {
    instance.adsVisibilityTracker = adsVisibilityTracker;
  }

  public static void injectAdUnitConfigManager(AnaAdController instance,
      AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectLogger(AnaAdController instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectPixelHandler(AnaAdController instance, PixelHandler pixelHandler) {
    instance.pixelHandler = pixelHandler;
  }

  public static void injectAnaWebViewFactory(AnaAdController instance,
      AnaWebViewFactory anaWebViewFactory) {
    instance.anaWebViewFactory = anaWebViewFactory;
  }

  public static void injectAdViewContainer(AnaAdController instance, AnaAdView adViewContainer) {
    instance.adViewContainer = adViewContainer;
  }

  public static void injectMraidHelper(AnaAdController instance, MraidHelper mraidHelper) {
    instance.mraidHelper = mraidHelper;
  }

  public static void injectAnalytics(AnaAdController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSharedPreferences(AnaAdController instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * main_handler is the same qualifier that AdsVisibilityTracker's injector uses, so both classes
   * receive the Handler bound under that name.
   */
  @Named("main_handler")
  public static void injectHandler(AnaAdController instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectAdaptiveConfig(AnaAdController instance,
      AdaptiveConfig adaptiveConfig) {
    instance.adaptiveConfig = adaptiveConfig;
  }
}
