/*
 * Fills six fields of an already constructed VideoAdTagRequestManager: the API manager, user, ad
 * unit, logger, analytics and a RequestBuilderUtil. It has the same shape as AnaBidManager's
 * injector and uses a subset of its dependencies. Providers are kept at construction, each is
 * fetched once per injectMembers call in declaration order, and every result is written through
 * its own static setter.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.network.ApiManager;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdTagRequestManager_MembersInjector implements MembersInjector<VideoAdTagRequestManager> {
  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<User> userProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * The provider and target field are named requestBuilder even though the type is
   * RequestBuilderUtil, so the setter here is injectRequestBuilder rather than the
   * injectRequestBuilderUtil used in AnaBidManager's injector.
   */
  public final Provider<RequestBuilderUtil> requestBuilderProvider;

  public VideoAdTagRequestManager_MembersInjector(Provider<ApiManager> apiManagerProvider,
      Provider<User> userProvider, Provider<AdUnit> adUnitProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<RequestBuilderUtil> requestBuilderProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userProvider = userProvider;
    this.adUnitProvider = adUnitProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  public static MembersInjector<VideoAdTagRequestManager> create(
      Provider<ApiManager> apiManagerProvider, Provider<User> userProvider,
      Provider<AdUnit> adUnitProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RequestBuilderUtil> requestBuilderProvider) {
    return new VideoAdTagRequestManager_MembersInjector(apiManagerProvider, userProvider, adUnitProvider, loggerProvider, analyticsProvider, requestBuilderProvider);
  }

  @Override
  public void injectMembers(VideoAdTagRequestManager instance) {
    // If a provider throws midway, say analyticsProvider, the first four fields keep their new
    // values and analytics and requestBuilder are left unchanged.
    injectApiManager(instance, apiManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRequestBuilder(instance, requestBuilderProvider.get());
  }

  /**
   * Each setter writes the field directly, so VideoAdTagRequestManager must keep these fields
   * non-private and visible from this package.
   */
  public static void injectApiManager(VideoAdTagRequestManager instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectUser(VideoAdTagRequestManager instance, User user) {
    instance.user = user;
  }

  public static void injectAdUnit(VideoAdTagRequestManager instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectLogger(VideoAdTagRequestManager instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(VideoAdTagRequestManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRequestBuilder(VideoAdTagRequestManager instance,
      RequestBuilderUtil requestBuilder) {
    instance.requestBuilder = requestBuilder;
  }
}
