/*
 * Supplies a ClickHandler with nine dependencies, spanning context and preferences storage, ad
 * unit details and size, analytics, time reading, adaptive config and a Handler. Providers are
 * stored at construction and resolved only inside injectMembers, one get() per field in declared
 * order. Each result goes to a public static setter that writes the handler's field directly.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.AdaptiveConfig;
import ai.brireno.medialabads2.util.SystemClockWrapper;
import ai.brireno.medialabads2.util.Util;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing ClickHandler from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class ClickHandler_MembersInjector implements MembersInjector<ClickHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Util> utilProvider;

  /**
   * The SharedPreferences instance arrives ready from its binding; this injector chooses no file
   * name or mode.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The handler reads time through whatever SystemClockWrapper this binding returns, so a
   * different binding changes the clock it sees.
   */
  public final Provider<SystemClockWrapper> systemClockProvider;

  public final Provider<AdaptiveConfig> adaptiveConfigProvider;

  public final Provider<AdSize> adSizeProvider;

  public final Provider<Handler> handlerProvider;

  /**
   * Stores the nine providers unchanged; no dependency is created until injectMembers.
   */
  public ClickHandler_MembersInjector(Provider<Context> contextProvider, Provider<AdUnit> adUnitProvider, Provider<Analytics> analyticsProvider, Provider<Util> utilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SystemClockWrapper> systemClockProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<AdSize> adSizeProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.adUnitProvider = adUnitProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilProvider = utilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemClockProvider = systemClockProvider;
    this.adaptiveConfigProvider = adaptiveConfigProvider;
    this.adSizeProvider = adSizeProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<ClickHandler> create(Provider<Context> contextProvider, Provider<AdUnit> adUnitProvider, Provider<Analytics> analyticsProvider, Provider<Util> utilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SystemClockWrapper> systemClockProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<AdSize> adSizeProvider, Provider<Handler> handlerProvider) {
    return new ClickHandler_MembersInjector(contextProvider, adUnitProvider, analyticsProvider, utilProvider, sharedPreferencesProvider, systemClockProvider, adaptiveConfigProvider, adSizeProvider, handlerProvider);
  }

  @Override
  public void injectMembers(ClickHandler instance) {
    // Nine get() calls in fixed order. An exception from any provider stops injection part way,
    // with earlier fields already set, and a second call replaces every field with newly fetched
    // values.
    injectContext(instance, contextProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUtil(instance, utilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSystemClock(instance, systemClockProvider.get());
    injectAdaptiveConfig(instance, adaptiveConfigProvider.get());
    injectAdSize(instance, adSizeProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Direct field writes need ClickHandler's fields to be non-private and reachable from this
   * package. A null from a provider is stored unchanged.
   */
  public static void injectContext(ClickHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectAdUnit(ClickHandler instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAnalytics(ClickHandler instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUtil(ClickHandler instance, Util util) {
    instance.util = util;
  }

  public static void injectSharedPreferences(ClickHandler instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSystemClock(ClickHandler instance, SystemClockWrapper systemClock) {
    instance.systemClock = systemClock;
  }

  public static void injectAdaptiveConfig(ClickHandler instance, AdaptiveConfig adaptiveConfig) {
    instance.adaptiveConfig = adaptiveConfig;
  }

  public static void injectAdSize(ClickHandler instance, AdSize adSize) {
    instance.adSize = adSize;
  }

  /**
   * Last setter in the sequence, so the handler field is set only when all eight earlier providers
   * returned.
   */
  public static void injectHandler(ClickHandler instance, Handler handler) {
    instance.handler = handler;
  }
}
