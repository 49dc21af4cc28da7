/*
 * Writes seventeen dependencies into an AdLoader. These cover the ad unit with its name, size and
 * custom targeting, the bid manager, the controller factory, a handler, logging, JSON handling,
 * developer data, adaptive config, and the refresh rate and targeting delegates. The constructor
 * only records the providers. injectMembers then calls get on each provider once, in declaration
 * order, and passes each value to a static inject method that writes one field of the loader. The
 * static methods hold no state, so other generated code can call them directly to set a single
 * field.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.di.AdaptiveConfig;
import ai.brireno.medialabads2.di.RootActivityProvider;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;
import android.os.Handler;
import com.google.gson.Gson;
import dagger.MembersInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdLoader from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdLoader_MembersInjector implements MembersInjector<AdLoader> {
  public final Provider<User> userProvider;

  /**
   * Provider of a RootActivityProvider, so get returns that provider object itself, not an
   * activity.
   */
  public final Provider<RootActivityProvider> rootActivityProviderProvider;

  /**
   * Yields whatever String the component binds for this slot; this class stores it without any
   * check, so an empty or null name reaches the loader as is.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<AnaBidManager> bidManagerProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AdSize> adSizeProvider;

  /**
   * The loader gets the same Map reference the provider returns. This class makes no copy, so a
   * change made through that map object is seen by every holder of it.
   */
  public final Provider<Map<String, String>> customTargetingProvider;

  /**
   * Supplies the factory, not a controller, so the loader decides when controllers are made.
   */
  public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

  /**
   * Provider of an android.os.Handler; the Looper it posts to is fixed where the Handler is built,
   * not here.
   */
  public final Provider<Handler> handlerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Util> utilProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  public final Provider<AdaptiveConfig> adaptiveConfigProvider;

  public final Provider<RefreshRateDelegate> refreshRateDelegateProvider;

  public final Provider<TargetingDelegate> targetingDelegateProvider;

  /**
   * Stores seventeen providers in the same order injectMembers later reads them; no get call
   * happens at construction.
   */
  public AdLoader_MembersInjector(Provider<User> userProvider, Provider<RootActivityProvider> rootActivityProviderProvider, Provider<String> adUnitNameProvider, Provider<AnaBidManager> bidManagerProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<Map<String, String>> customTargetingProvider, Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider, Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<Util> utilProvider, Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<RefreshRateDelegate> refreshRateDelegateProvider, Provider<TargetingDelegate> targetingDelegateProvider) {
    this.userProvider = userProvider;
    this.rootActivityProviderProvider = rootActivityProviderProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.bidManagerProvider = bidManagerProvider;
    this.adUnitProvider = adUnitProvider;
    this.adSizeProvider = adSizeProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.developerDataProvider = developerDataProvider;
    this.adaptiveConfigProvider = adaptiveConfigProvider;
    this.refreshRateDelegateProvider = refreshRateDelegateProvider;
    this.targetingDelegateProvider = targetingDelegateProvider;
  }

  /**
   * Static factory that just calls the constructor with the same seventeen providers.
   */
  public static MembersInjector<AdLoader> create(Provider<User> userProvider, Provider<RootActivityProvider> rootActivityProviderProvider, Provider<String> adUnitNameProvider, Provider<AnaBidManager> bidManagerProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<Map<String, String>> customTargetingProvider, Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider, Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<Util> utilProvider, Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<RefreshRateDelegate> refreshRateDelegateProvider, Provider<TargetingDelegate> targetingDelegateProvider) {
    return new AdLoader_MembersInjector(userProvider, rootActivityProviderProvider, adUnitNameProvider, bidManagerProvider, adUnitProvider, adSizeProvider, customTargetingProvider, anaAdControllerFactoryProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, developerDataProvider, adaptiveConfigProvider, refreshRateDelegateProvider, targetingDelegateProvider);
  }

  /**
   * Each call resolves all seventeen providers afresh and overwrites the fields, nulls included,
   * because no value is checked. If a get throws partway, the fields written before it keep their
   * new values and those after it keep their old ones.
   */
  @Override
  public void injectMembers(AdLoader instance) {
    injectUser(instance, userProvider.get());
    injectRootActivityProvider(instance, rootActivityProviderProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectBidManager(instance, bidManagerProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAdSize(instance, adSizeProvider.get());
    injectCustomTargeting(instance, customTargetingProvider.get());
    injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectUtil(instance, utilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDeveloperData(instance, developerDataProvider.get());
    injectAdaptiveConfig(instance, adaptiveConfigProvider.get());
    injectRefreshRateDelegate(instance, refreshRateDelegateProvider.get());
    // Final write; once it returns, all seventeen fields of the loader have been replaced.
    injectTargetingDelegate(instance, targetingDelegateProvider.get());
  }

  /**
   * Direct assignment with no null check, the pattern every static inject method in this class
   * follows, so these AdLoader fields must not be private.
   */
  public static void injectUser(AdLoader instance, User user) {
    instance.user = user;
  }

  public static void injectRootActivityProvider(AdLoader instance, RootActivityProvider rootActivityProvider) {
    instance.rootActivityProvider = rootActivityProvider;
  }

  public static void injectAdUnitName(AdLoader instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  /**
   * Takes a single AnaBidManager, whereas the view and preloader injectors receive an
   * AnaBidManagerMap.
   */
  public static void injectBidManager(AdLoader instance, AnaBidManager bidManager) {
    instance.bidManager = bidManager;
  }

  public static void injectAdUnit(AdLoader instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAdSize(AdLoader instance, AdSize adSize) {
    instance.adSize = adSize;
  }

  public static void injectCustomTargeting(AdLoader instance, Map<String, String> customTargeting) {
    instance.customTargeting = customTargeting;
  }

  public static void injectAnaAdControllerFactory(AdLoader instance, AnaAdControllerFactory anaAdControllerFactory) {
    instance.anaAdControllerFactory = anaAdControllerFactory;
  }

  public static void injectHandler(AdLoader instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectLogger(AdLoader instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectUtil(AdLoader instance, Util util) {
    instance.util = util;
  }

  public static void injectAnalytics(AdLoader instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Takes a Gson instance from the provider instead of building one, so the loader uses whatever
   * configuration that binding set up.
   */
  public static void injectGson(AdLoader instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Developer data is also injected into AdViewController; whether both receive one object depends
   * on how its binding is scoped.
   */
  public static void injectDeveloperData(AdLoader instance, BrireNoAdViewDeveloperData developerData) {
    instance.developerData = developerData;
  }

  public static void injectAdaptiveConfig(AdLoader instance, AdaptiveConfig adaptiveConfig) {
    instance.adaptiveConfig = adaptiveConfig;
  }

  public static void injectRefreshRateDelegate(AdLoader instance, RefreshRateDelegate refreshRateDelegate) {
    instance.refreshRateDelegate = refreshRateDelegate;
  }

  public static void injectTargetingDelegate(AdLoader instance, TargetingDelegate targetingDelegate) {
    instance.targetingDelegate = targetingDelegate;
  }
}
