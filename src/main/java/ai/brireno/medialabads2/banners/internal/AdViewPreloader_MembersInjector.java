/*
 * Writes thirteen dependencies into an AdViewPreloader. Among them are the ad unit with its name
 * and size, two logs, a weak set of friendly obstruction views, custom targeting, a factory for
 * AdView objects, the config manager, the bid manager map, the adaptive height source and
 * preferences. The constructor only records the providers. injectMembers calls get on each
 * provider once, in declaration order, and passes the value to a static method that assigns a
 * single field.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.collections.ObservableWeakSet;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import android.content.SharedPreferences;
import android.view.View;
import dagger.MembersInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdViewPreloader from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdViewPreloader_MembersInjector implements MembersInjector<AdViewPreloader> {
  public final Provider<String> adUnitNameProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AdSize> adSizeProvider;

  /**
   * This provider and adUnitLogProvider both yield BrireNoAdUnitLog but are kept apart and
   * resolved by separate get calls. As a result, logger and adUnitLog are the same object only if
   * the binding behind them returns one.
   */
  public final Provider<BrireNoAdUnitLog> loggerProvider;

  /**
   * The preloader holds the very set object the provider returns; no copy is made here.
   */
  public final Provider<ObservableWeakSet<View>> friendlyObstructionsProvider;

  public final Provider<Map<String, String>> customTargetingProvider;

  /**
   * The outer get yields a Provider of AdView, not a view; the preloader keeps that factory and
   * can call it for AdView objects when it needs them.
   */
  public final Provider<Provider<AdView>> adViewProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  public final Provider<AnaBidManagerMap> bidManagerMapProvider;

  public final Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BrireNoAdUnitLog> adUnitLogProvider;

  /**
   * Thirteen providers, stored without being called.
   */
  public AdViewPreloader_MembersInjector(Provider<String> adUnitNameProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider, Provider<Map<String, String>> customTargetingProvider, Provider<Provider<AdView>> adViewProviderProvider, Provider<Analytics> analyticsProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BrireNoAdUnitLog> adUnitLogProvider) {
    this.adUnitNameProvider = adUnitNameProvider;
    this.adUnitProvider = adUnitProvider;
    this.adSizeProvider = adSizeProvider;
    this.loggerProvider = loggerProvider;
    this.friendlyObstructionsProvider = friendlyObstructionsProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.adViewProviderProvider = adViewProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.bidManagerMapProvider = bidManagerMapProvider;
    this.adaptiveHeightProviderProvider = adaptiveHeightProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adUnitLogProvider = adUnitLogProvider;
  }

  /**
   * Static factory matching the constructor argument for argument.
   */
  public static MembersInjector<AdViewPreloader> create(Provider<String> adUnitNameProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider, Provider<Map<String, String>> customTargetingProvider, Provider<Provider<AdView>> adViewProviderProvider, Provider<Analytics> analyticsProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BrireNoAdUnitLog> adUnitLogProvider) {
    return new AdViewPreloader_MembersInjector(adUnitNameProvider, adUnitProvider, adSizeProvider, loggerProvider, friendlyObstructionsProvider, customTargetingProvider, adViewProviderProvider, analyticsProvider, adUnitConfigManagerProvider, bidManagerMapProvider, adaptiveHeightProviderProvider, sharedPreferencesProvider, adUnitLogProvider);
  }

  /**
   * A second call resolves all thirteen providers again and overwrites every field. A null value
   * is written unchanged, and if a get throws, the fields written before it stay updated while
   * later ones keep their old values.
   */
  @Override
  public void injectMembers(AdViewPreloader instance) {
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAdSize(instance, adSizeProvider.get());
    // First of the two log writes; the second, adUnitLog, comes last in this method.
    injectLogger(instance, loggerProvider.get());
    injectFriendlyObstructions(instance, friendlyObstructionsProvider.get());
    injectCustomTargeting(instance, customTargetingProvider.get());
    injectAdViewProvider(instance, adViewProviderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectBidManagerMap(instance, bidManagerMapProvider.get());
    injectAdaptiveHeightProvider(instance, adaptiveHeightProviderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Last write, so when it runs every other field has already been replaced.
    injectAdUnitLog(instance, adUnitLogProvider.get());
  }

  /**
   * Direct assignment with no check, as in every static method below, so these fields of
   * AdViewPreloader must be accessible from this class.
   */
  public static void injectAdUnitName(AdViewPreloader instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectAdUnit(AdViewPreloader instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAdSize(AdViewPreloader instance, AdSize adSize) {
    instance.adSize = adSize;
  }

  public static void injectLogger(AdViewPreloader instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectFriendlyObstructions(AdViewPreloader instance, ObservableWeakSet<View> friendlyObstructions) {
    instance.friendlyObstructions = friendlyObstructions;
  }

  public static void injectCustomTargeting(AdViewPreloader instance, Map<String, String> customTargeting) {
    instance.customTargeting = customTargeting;
  }

  /**
   * Stores the Provider itself; this class never calls get on it, so no AdView is made during
   * injection.
   */
  public static void injectAdViewProvider(AdViewPreloader instance, Provider<AdView> adViewProvider) {
    instance.adViewProvider = adViewProvider;
  }

  public static void injectAnalytics(AdViewPreloader instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdUnitConfigManager(AdViewPreloader instance, AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectBidManagerMap(AdViewPreloader instance, AnaBidManagerMap bidManagerMap) {
    instance.bidManagerMap = bidManagerMap;
  }

  /**
   * Also injected into BrireNoAdView and BrireNoSharedBanner; whether they all share one
   * AdaptiveHeightProvider depends on its binding's scope.
   */
  public static void injectAdaptiveHeightProvider(AdViewPreloader instance, AdaptiveHeightProvider adaptiveHeightProvider) {
    instance.adaptiveHeightProvider = adaptiveHeightProvider;
  }

  public static void injectSharedPreferences(AdViewPreloader instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes a separate field from logger even though the type matches.
   */
  public static void injectAdUnitLog(AdViewPreloader instance, BrireNoAdUnitLog adUnitLog) {
    instance.adUnitLog = adUnitLog;
  }
}
