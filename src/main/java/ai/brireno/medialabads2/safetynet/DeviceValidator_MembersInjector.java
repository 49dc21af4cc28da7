/*
 * Sets the six injected fields of a DeviceValidator that already exists. injectMembers asks each
 * provider for one value and passes it to the matching static inject method, which assigns the
 * field directly. One of these values is the Play Integrity IntegrityManager, so the validator
 * gets it from the component rather than creating it. The injector holds the providers rather than
 * their values, so each injectMembers call asks them again.
 */
package ai.brireno.medialabads2.safetynet;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.network.ApiManager;
import android.content.Context;
import android.os.Handler;
import com.google.android.play.core.integrity.IntegrityManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing DeviceValidator from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class DeviceValidator_MembersInjector implements MembersInjector<DeviceValidator> {
  public final Provider<Context> contextProvider;

  public final Provider<IntegrityManager> integrityManagerProvider;

  public final Provider<User> userProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public DeviceValidator_MembersInjector(Provider<Context> contextProvider, Provider<IntegrityManager> integrityManagerProvider, Provider<User> userProvider, Provider<Handler> handlerProvider, Provider<ApiManager> apiManagerProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.integrityManagerProvider = integrityManagerProvider;
    this.userProvider = userProvider;
    this.handlerProvider = handlerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the constructor's six providers in the same order; each call returns a new
   * injector.
   */
  public static MembersInjector<DeviceValidator> create(Provider<Context> contextProvider, Provider<IntegrityManager> integrityManagerProvider, Provider<User> userProvider, Provider<Handler> handlerProvider, Provider<ApiManager> apiManagerProvider, Provider<Analytics> analyticsProvider) {
    return new DeviceValidator_MembersInjector(contextProvider, integrityManagerProvider, userProvider, handlerProvider, apiManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DeviceValidator instance) {
    // The six get() calls run in this order; if one throws, the earlier fields stay set and the
    // later ones keep their old values.
    injectContext(instance, contextProvider.get());
    injectIntegrityManager(instance, integrityManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns without any check, so a null from a provider is stored as is.
   */
  public static void injectContext(DeviceValidator instance, Context context) {
    instance.context = context;
  }

  /**
   * Can be called alone to put a different IntegrityManager on an existing validator.
   */
  public static void injectIntegrityManager(DeviceValidator instance, IntegrityManager integrityManager) {
    instance.integrityManager = integrityManager;
  }

  public static void injectUser(DeviceValidator instance, User user) {
    instance.user = user;
  }

  public static void injectHandler(DeviceValidator instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectApiManager(DeviceValidator instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalytics(DeviceValidator instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
