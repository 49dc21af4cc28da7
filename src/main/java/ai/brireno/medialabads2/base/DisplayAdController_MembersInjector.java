/*
 * Fills the dependency fields of a DisplayAdController from twelve providers. The first eight
 * fields belong to AdBaseController, and they are set through that injector's static setters.
 * DisplayAdController must therefore be a subtype of AdBaseController. The last four fields are
 * declared on DisplayAdController itself and are set by this class's own setters. As with the base
 * injector, the providers are stored at construction, and each is asked for a value once per
 * injectMembers call, in the order the fields are listed.
 */
package ai.brireno.medialabads2.base;

import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

public final class DisplayAdController_MembersInjector implements MembersInjector<DisplayAdController> {
  public final Provider<AdUnitAnalytics> adUnitAnalyticsProvider;

  public final Provider<Util> utilProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<RevenueAnalytics> revenueAnalyticsProvider;

  public final Provider<Map<String, String>> customTargetingProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public final Provider<RequestCounters> requestCountersProvider;

  /**
   * Must supply the String bound under the ad_unit_name qualifier, as marked on injectAdUnitName,
   * since the type String alone does not say which value is meant.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<AnaBidManager> anaBidManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AmazonApsWrapper> amazonApsWrapperProvider;

  /**
   * Takes the base injector's eight providers first, then the four display-specific ones; create
   * uses the same order.
   */
  public DisplayAdController_MembersInjector(Provider<AdUnitAnalytics> adUnitAnalyticsProvider,
      Provider<Util> utilProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<AdUnit> adUnitProvider, Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider, Provider<String> adUnitNameProvider,
      Provider<AnaBidManager> anaBidManagerProvider, Provider<Gson> gsonProvider,
      Provider<AmazonApsWrapper> amazonApsWrapperProvider) {
    this.adUnitAnalyticsProvider = adUnitAnalyticsProvider;
    this.utilProvider = utilProvider;
    this.loggerProvider = loggerProvider;
    this.adUnitProvider = adUnitProvider;
    this.revenueAnalyticsProvider = revenueAnalyticsProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.requestCountersProvider = requestCountersProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.anaBidManagerProvider = anaBidManagerProvider;
    this.gsonProvider = gsonProvider;
    this.amazonApsWrapperProvider = amazonApsWrapperProvider;
  }

  public static MembersInjector<DisplayAdController> create(
      Provider<AdUnitAnalytics> adUnitAnalyticsProvider, Provider<Util> utilProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnit> adUnitProvider,
      Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider, Provider<String> adUnitNameProvider,
      Provider<AnaBidManager> anaBidManagerProvider, Provider<Gson> gsonProvider,
      Provider<AmazonApsWrapper> amazonApsWrapperProvider) {
    return new DisplayAdController_MembersInjector(adUnitAnalyticsProvider, utilProvider, loggerProvider, adUnitProvider, revenueAnalyticsProvider, customTargetingProvider, impressionTrackerProvider, requestCountersProvider, adUnitNameProvider, anaBidManagerProvider, gsonProvider, amazonApsWrapperProvider);
  }

  /**
   * Inherited fields are filled before the display-specific ones, so every base dependency is
   * already in place when adUnitName, anaBidManager, gson and amazonApsWrapper are assigned. A
   * throw from any get stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(DisplayAdController instance) {
    AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, adUnitAnalyticsProvider.get());
    AdBaseController_MembersInjector.injectUtil(instance, utilProvider.get());
    AdBaseController_MembersInjector.injectLogger(instance, loggerProvider.get());
    AdBaseController_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
    AdBaseController_MembersInjector.injectRevenueAnalytics(instance, revenueAnalyticsProvider.get());
    AdBaseController_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
    AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTrackerProvider.get());
    AdBaseController_MembersInjector.injectRequestCounters(instance, requestCountersProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectAnaBidManager(instance, anaBidManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAmazonApsWrapper(instance, amazonApsWrapperProvider.get());
  }

  /**
   * The qualifier records which String binding feeds adUnitName; the setter itself assigns
   * whatever value it receives, null included.
   */
  @Named("ad_unit_name")
  public static void injectAdUnitName(DisplayAdController instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectAnaBidManager(DisplayAdController instance, AnaBidManager anaBidManager) {
    instance.anaBidManager = anaBidManager;
  }

  /**
   * The controller keeps whichever Gson instance the provider yielded for this injectMembers call.
   */
  public static void injectGson(DisplayAdController instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAmazonApsWrapper(DisplayAdController instance,
      AmazonApsWrapper amazonApsWrapper) {
    instance.amazonApsWrapper = amazonApsWrapper;
  }
}
