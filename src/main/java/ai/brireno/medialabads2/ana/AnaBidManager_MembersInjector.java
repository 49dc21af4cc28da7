/*
 * Fills nine fields of an already constructed AnaBidManager: the API manager, user, ad unit,
 * logger, analytics, refresh-rate and targeting delegates, a RequestBuilderUtil and request
 * counters. The constructor or create keeps one provider per field. injectMembers fetches each
 * provider once, in declaration order, and assigns the result through a public static setter per
 * field, with no transformation or validation on the way.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate;
import ai.brireno.medialabads2.banners.internal.TargetingDelegate;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.network.ApiManager;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaBidManager_MembersInjector implements MembersInjector<AnaBidManager> {
  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<User> userProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<RefreshRateDelegate> refreshRateDelegateProvider;

  public final Provider<TargetingDelegate> targetingDelegateProvider;

  public final Provider<RequestBuilderUtil> requestBuilderUtilProvider;

  public final Provider<RequestCounters> requestCountersProvider;

  /**
   * Every parameter has a distinct provider type, so passing arguments in the wrong order fails to
   * compile instead of sending a value to the wrong field.
   */
  public AnaBidManager_MembersInjector(Provider<ApiManager> apiManagerProvider,
      Provider<User> userProvider, Provider<AdUnit> adUnitProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<RefreshRateDelegate> refreshRateDelegateProvider,
      Provider<TargetingDelegate> targetingDelegateProvider,
      Provider<RequestBuilderUtil> requestBuilderUtilProvider,
      Provider<RequestCounters> requestCountersProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userProvider = userProvider;
    this.adUnitProvider = adUnitProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.refreshRateDelegateProvider = refreshRateDelegateProvider;
    this.targetingDelegateProvider = targetingDelegateProvider;
    this.requestBuilderUtilProvider = requestBuilderUtilProvider;
    this.requestCountersProvider = requestCountersProvider;
  }

  public static MembersInjector<AnaBidManager> create(Provider<ApiManager> apiManagerProvider,
      Provider<User> userProvider, Provider<AdUnit> adUnitProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<RefreshRateDelegate> refreshRateDelegateProvider,
      Provider<TargetingDelegate> targetingDelegateProvider,
      Provider<RequestBuilderUtil> requestBuilderUtilProvider,
      Provider<RequestCounters> requestCountersProvider) {
    return new AnaBidManager_MembersInjector(apiManagerProvider, userProvider, adUnitProvider, loggerProvider, analyticsProvider, refreshRateDelegateProvider, targetingDelegateProvider, requestBuilderUtilProvider, requestCountersProvider);
  }

  @Override
  public void injectMembers(AnaBidManager instance) {
    // Fields are set in the listed order. If a provider throws, for example
    // requestBuilderUtilProvider, the seven fields above it are already assigned and
    // requestBuilderUtil and requestCounters stay as they were.
    injectApiManager(instance, apiManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRefreshRateDelegate(instance, refreshRateDelegateProvider.get());
    injectTargetingDelegate(instance, targetingDelegateProvider.get());
    injectRequestBuilderUtil(instance, requestBuilderUtilProvider.get());
    injectRequestCounters(instance, requestCountersProvider.get());
  }

  /**
   * The setters are public and static so generated or test code can set one field without an
   * injector instance; each one writes the field directly, so AnaBidManager must keep these fields
   * non-private.
   */
  public static void injectApiManager(AnaBidManager instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectUser(AnaBidManager instance, User user) {
    instance.user = user;
  }

  public static void injectAdUnit(AnaBidManager instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectLogger(AnaBidManager instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(AnaBidManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRefreshRateDelegate(AnaBidManager instance,
      RefreshRateDelegate refreshRateDelegate) {
    instance.refreshRateDelegate = refreshRateDelegate;
  }

  public static void injectTargetingDelegate(AnaBidManager instance,
      TargetingDelegate targetingDelegate) {
    instance.targetingDelegate = targetingDelegate;
  }

  public static void injectRequestBuilderUtil(AnaBidManager instance,
      RequestBuilderUtil requestBuilderUtil) {
    instance.requestBuilderUtil = requestBuilderUtil;
  }

  public static void injectRequestCounters(AnaBidManager instance,
      RequestCounters requestCounters) {
    instance.requestCounters = requestCounters;
  }
}
