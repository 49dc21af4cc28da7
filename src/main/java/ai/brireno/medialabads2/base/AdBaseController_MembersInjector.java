/*
 * Fills the package-visible dependency fields of an AdBaseController from eight providers. A
 * caller builds the injector with create or the constructor, passing one Provider per dependency,
 * and later calls injectMembers on an existing controller. Each provider's get is called once per
 * injectMembers call, and the result is written straight into the matching field. The per-field
 * static setters are public so that injectors for subtypes, such as the DisplayAdController one,
 * can reuse them to fill the inherited fields.
 */
package ai.brireno.medialabads2.base;

import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class AdBaseController_MembersInjector implements MembersInjector<AdBaseController> {
  public final Provider<AdUnitAnalytics> adUnitAnalyticsProvider;

  public final Provider<Util> utilProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<RevenueAnalytics> revenueAnalyticsProvider;

  /**
   * The custom targeting map is read with get on each injectMembers call, so the controller
   * receives whatever map the provider yields at that moment, not one fixed when the injector was
   * built.
   */
  public final Provider<Map<String, String>> customTargetingProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public final Provider<RequestCounters> requestCountersProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs, so building the injector
   * creates no dependency.
   */
  public AdBaseController_MembersInjector(Provider<AdUnitAnalytics> adUnitAnalyticsProvider,
      Provider<Util> utilProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<AdUnit> adUnitProvider, Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider) {
    this.adUnitAnalyticsProvider = adUnitAnalyticsProvider;
    this.utilProvider = utilProvider;
    this.loggerProvider = loggerProvider;
    this.adUnitProvider = adUnitProvider;
    this.revenueAnalyticsProvider = revenueAnalyticsProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.requestCountersProvider = requestCountersProvider;
  }

  /**
   * Same parameter order as the constructor, but returns the interface type so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<AdBaseController> create(
      Provider<AdUnitAnalytics> adUnitAnalyticsProvider, Provider<Util> utilProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnit> adUnitProvider,
      Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider) {
    return new AdBaseController_MembersInjector(adUnitAnalyticsProvider, utilProvider, loggerProvider, adUnitProvider, revenueAnalyticsProvider, customTargetingProvider, impressionTrackerProvider, requestCountersProvider);
  }

  /**
   * Resolves and assigns in a fixed order, analytics first and request counters last. If a get
   * throws, the fields before it stay set and those after it stay unassigned. Nothing here checks
   * for null, so a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(AdBaseController instance) {
    injectAdUnitAnalytics(instance, adUnitAnalyticsProvider.get());
    injectUtil(instance, utilProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectRevenueAnalytics(instance, revenueAnalyticsProvider.get());
    injectCustomTargeting(instance, customTargetingProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
    injectRequestCounters(instance, requestCountersProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must stay accessible
   * from this package for this to compile.
   */
  public static void injectAdUnitAnalytics(AdBaseController instance,
      AdUnitAnalytics adUnitAnalytics) {
    instance.adUnitAnalytics = adUnitAnalytics;
  }

  public static void injectUtil(AdBaseController instance, Util util) {
    instance.util = util;
  }

  public static void injectLogger(AdBaseController instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectAdUnit(AdBaseController instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectRevenueAnalytics(AdBaseController instance,
      RevenueAnalytics revenueAnalytics) {
    instance.revenueAnalytics = revenueAnalytics;
  }

  public static void injectCustomTargeting(AdBaseController instance,
      Map<String, String> customTargeting) {
    instance.customTargeting = customTargeting;
  }

  public static void injectImpressionTracker(AdBaseController instance,
      ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }

  public static void injectRequestCounters(AdBaseController instance,
      RequestCounters requestCounters) {
    instance.requestCounters = requestCounters;
  }
}
