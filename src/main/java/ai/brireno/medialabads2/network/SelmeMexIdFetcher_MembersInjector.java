/*
 * Sets the nine injected fields of a SelmeMexIdFetcher that already exists. injectMembers asks
 * each provider once for a value and hands it to the matching static inject method, which writes
 * the field directly. The fetcher thus gets all its collaborators from the component instead of
 * building them. The injector holds the providers rather than their values, so every injectMembers
 * call asks them anew, and each static inject method can also set one field on its own.
 */
package ai.brireno.medialabads2.network;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.cmp.TcfData;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.storage.PropertyRepository;
import android.content.Context;
import android.os.Handler;
import com.applovin.sdk.AppLovinSdk;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing SelmeMexIdFetcher from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class SelmeMexIdFetcher_MembersInjector implements MembersInjector<SelmeMexIdFetcher> {
  public final Provider<Context> contextProvider;

  public final Provider<User> userProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<PropertyRepository> propertyRepositoryProvider;

  /**
   * The app id is bound as a plain String, so this provider gives whatever String the component
   * supplies for it.
   */
  public final Provider<String> appIdProvider;

  public final Provider<AppLovinSdk> appLovinSdkProvider;

  public final Provider<TcfData> tcfDataProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public SelmeMexIdFetcher_MembersInjector(Provider<Context> contextProvider, Provider<User> userProvider, Provider<Handler> handlerProvider, Provider<ApiManager> apiManagerProvider, Provider<Analytics> analyticsProvider, Provider<PropertyRepository> propertyRepositoryProvider, Provider<String> appIdProvider, Provider<AppLovinSdk> appLovinSdkProvider, Provider<TcfData> tcfDataProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.handlerProvider = handlerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.appIdProvider = appIdProvider;
    this.appLovinSdkProvider = appLovinSdkProvider;
    this.tcfDataProvider = tcfDataProvider;
  }

  /**
   * Static factory taking the same nine providers as the constructor, in the same order; each call
   * builds a new injector.
   */
  public static MembersInjector<SelmeMexIdFetcher> create(Provider<Context> contextProvider, Provider<User> userProvider, Provider<Handler> handlerProvider, Provider<ApiManager> apiManagerProvider, Provider<Analytics> analyticsProvider, Provider<PropertyRepository> propertyRepositoryProvider, Provider<String> appIdProvider, Provider<AppLovinSdk> appLovinSdkProvider, Provider<TcfData> tcfDataProvider) {
    return new SelmeMexIdFetcher_MembersInjector(contextProvider, userProvider, handlerProvider, apiManagerProvider, analyticsProvider, propertyRepositoryProvider, appIdProvider, appLovinSdkProvider, tcfDataProvider);
  }

  @Override
  public void injectMembers(SelmeMexIdFetcher instance) {
    // The nine get() calls run in this order; if one throws, the fields set before it stay set and
    // the later ones are left as they were.
    injectContext(instance, contextProvider.get());
    injectUser(instance, userProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPropertyRepository(instance, propertyRepositoryProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectAppLovinSdk(instance, appLovinSdkProvider.get());
    injectTcfData(instance, tcfDataProvider.get());
  }

  /**
   * Writes the field without checking, so a null from a provider is stored as is; the field must
   * be visible from this package.
   */
  public static void injectContext(SelmeMexIdFetcher instance, Context context) {
    instance.context = context;
  }

  public static void injectUser(SelmeMexIdFetcher instance, User user) {
    instance.user = user;
  }

  /**
   * Which Handler arrives is decided by the component's binding, not here.
   */
  public static void injectHandler(SelmeMexIdFetcher instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectApiManager(SelmeMexIdFetcher instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalytics(SelmeMexIdFetcher instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPropertyRepository(SelmeMexIdFetcher instance, PropertyRepository propertyRepository) {
    instance.propertyRepository = propertyRepository;
  }

  public static void injectAppId(SelmeMexIdFetcher instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAppLovinSdk(SelmeMexIdFetcher instance, AppLovinSdk appLovinSdk) {
    instance.appLovinSdk = appLovinSdk;
  }

  public static void injectTcfData(SelmeMexIdFetcher instance, TcfData tcfData) {
    instance.tcfData = tcfData;
  }
}
