/*
 * Writes ten dependencies into a BrireNoAdView, from its controller and bid manager map to
 * preferences and the adaptive height source. The constructor only keeps the ten providers, so
 * nothing is resolved until injectMembers runs. That method calls get on each provider once, in a
 * fixed order, and passes the result to the matching static inject method. Each static method is a
 * single direct field assignment, so the view's fields must be reachable from this class, and each
 * method can also be called alone to set one field.
 */
package ai.brireno.medialabads2.banners;

import ai.brireno.medialabads2.AdActivityRegistry;
import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider;
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsDelegate;
import ai.brireno.medialabads2.util.Util;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing BrireNoAdView from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class BrireNoAdView_MembersInjector implements MembersInjector<BrireNoAdView> {
  public final Provider<AdActivityRegistry> adActivityRegistryProvider;

  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  /**
   * Provider for the controller instance; whether repeated injections share one controller depends
   * on how its binding is scoped, which this class does not set.
   */
  public final Provider<BrireNoAdViewController> controllerProvider;

  public final Provider<AnaBidManagerMap> bidManagerMapProvider;

  public final Provider<User> userProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Util> utilProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DebugOptionsDelegate> debugOptionsDelegateProvider;

  /**
   * The doubled name comes from the type being AdaptiveHeightProvider, not from a provider of
   * providers; get yields a single AdaptiveHeightProvider.
   */
  public final Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider;

  /**
   * Stores the providers without calling them, so building the injector has no side effects and
   * creates none of the dependencies.
   */
  public BrireNoAdView_MembersInjector(Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<BrireNoAdViewController> controllerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<User> userProvider, Provider<Analytics> analyticsProvider, Provider<Util> utilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<DebugOptionsDelegate> debugOptionsDelegateProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider) {
    this.adActivityRegistryProvider = adActivityRegistryProvider;
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.controllerProvider = controllerProvider;
    this.bidManagerMapProvider = bidManagerMapProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilProvider = utilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.debugOptionsDelegateProvider = debugOptionsDelegateProvider;
    this.adaptiveHeightProviderProvider = adaptiveHeightProviderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BrireNoAdView> create(Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<BrireNoAdViewController> controllerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<User> userProvider, Provider<Analytics> analyticsProvider, Provider<Util> utilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<DebugOptionsDelegate> debugOptionsDelegateProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider) {
    return new BrireNoAdView_MembersInjector(adActivityRegistryProvider, adUnitConfigManagerProvider, controllerProvider, bidManagerMapProvider, userProvider, analyticsProvider, utilProvider, sharedPreferencesProvider, debugOptionsDelegateProvider, adaptiveHeightProviderProvider);
  }

  /**
   * Each call resolves every provider again and overwrites the fields. A null result is written as
   * null because nothing is checked. If one get throws, the fields assigned before it keep their
   * new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(BrireNoAdView instance) {
    injectAdActivityRegistry(instance, adActivityRegistryProvider.get());
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectBidManagerMap(instance, bidManagerMapProvider.get());
    injectUser(instance, userProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUtil(instance, utilProvider.get());
    // SharedPreferences is whichever instance the provider returns; this class chooses no file
    // name or mode.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDebugOptionsDelegate(instance, debugOptionsDelegateProvider.get());
    injectAdaptiveHeightProvider(instance, adaptiveHeightProviderProvider.get());
  }

  /**
   * Plain field write with no null check; every static inject method below follows the same
   * pattern.
   */
  public static void injectAdActivityRegistry(BrireNoAdView instance, AdActivityRegistry adActivityRegistry) {
    instance.adActivityRegistry = adActivityRegistry;
  }

  public static void injectAdUnitConfigManager(BrireNoAdView instance, AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectController(BrireNoAdView instance, BrireNoAdViewController controller) {
    instance.controller = controller;
  }

  public static void injectBidManagerMap(BrireNoAdView instance, AnaBidManagerMap bidManagerMap) {
    instance.bidManagerMap = bidManagerMap;
  }

  public static void injectUser(BrireNoAdView instance, User user) {
    instance.user = user;
  }

  public static void injectAnalytics(BrireNoAdView instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUtil(BrireNoAdView instance, Util util) {
    instance.util = util;
  }

  public static void injectSharedPreferences(BrireNoAdView instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDebugOptionsDelegate(BrireNoAdView instance, DebugOptionsDelegate debugOptionsDelegate) {
    instance.debugOptionsDelegate = debugOptionsDelegate;
  }

  /**
   * This is the last write in injectMembers, so when it runs the other nine fields already hold
   * their new values.
   */
  public static void injectAdaptiveHeightProvider(BrireNoAdView instance, AdaptiveHeightProvider adaptiveHeightProvider) {
    instance.adaptiveHeightProvider = adaptiveHeightProvider;
  }
}
