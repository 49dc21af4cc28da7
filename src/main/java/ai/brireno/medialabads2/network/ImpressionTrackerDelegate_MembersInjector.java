/*
 * Sets the five injected fields of an ImpressionTrackerDelegate that already exists. injectMembers
 * asks each provider for a value and passes it to the matching static inject method, which assigns
 * the field directly. The injector holds the providers rather than their values, so each
 * injectMembers call asks them again, and whether that yields the same objects depends on how each
 * one is bound. The static inject methods can also set a single field without the providers.
 */
package ai.brireno.medialabads2.network;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing ImpressionTrackerDelegate from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class ImpressionTrackerDelegate_MembersInjector implements MembersInjector<ImpressionTrackerDelegate> {
  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<User> userProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public ImpressionTrackerDelegate_MembersInjector(Provider<ApiManager> apiManagerProvider, Provider<User> userProvider, Provider<AdUnit> adUnitProvider, Provider<Analytics> analyticsProvider, Provider<BrireNoAdUnitLog> loggerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userProvider = userProvider;
    this.adUnitProvider = adUnitProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it builds a new injector on each
   * call.
   */
  public static MembersInjector<ImpressionTrackerDelegate> create(Provider<ApiManager> apiManagerProvider, Provider<User> userProvider, Provider<AdUnit> adUnitProvider, Provider<Analytics> analyticsProvider, Provider<BrireNoAdUnitLog> loggerProvider) {
    return new ImpressionTrackerDelegate_MembersInjector(apiManagerProvider, userProvider, adUnitProvider, analyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ImpressionTrackerDelegate instance) {
    // Providers are asked in this order; if one throws, the fields before it stay set and the rest
    // keep their old values.
    injectApiManager(instance, apiManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns without any check, so a null value from a provider is stored as is.
   */
  public static void injectApiManager(ImpressionTrackerDelegate instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectUser(ImpressionTrackerDelegate instance, User user) {
    instance.user = user;
  }

  public static void injectAdUnit(ImpressionTrackerDelegate instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAnalytics(ImpressionTrackerDelegate instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(ImpressionTrackerDelegate instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }
}
