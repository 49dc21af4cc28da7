/*
 * Supplies a RedirectBlocker with its app id, analytics, Handler, remote config and stack-trace
 * source, following Dagger's MembersInjector contract. The five providers are kept as fields.
 * injectMembers reads each one once and assigns the result through static setters. Two of those
 * setters carry @Named qualifiers that select the String binding and the Handler binding.
 */
package ai.brireno.medialabads2.maliciousadblockers;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType;
import ai.brireno.medialabads2.util.StackTraceProvider;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RedirectBlocker_MembersInjector implements MembersInjector<RedirectBlocker> {
  /**
   * A plain String provider. The app_id qualifier on injectAppId, not the field type, identifies
   * which String binding is meant.
   */
  public final Provider<String> appIdProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<RemoteConfigServiceType> remoteConfigProvider;

  public final Provider<StackTraceProvider> stackTraceProvider;

  public RedirectBlocker_MembersInjector(Provider<String> appIdProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<RemoteConfigServiceType> remoteConfigProvider,
      Provider<StackTraceProvider> stackTraceProvider) {
    this.appIdProvider = appIdProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerProvider = handlerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.stackTraceProvider = stackTraceProvider;
  }

  public static MembersInjector<RedirectBlocker> create(Provider<String> appIdProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<RemoteConfigServiceType> remoteConfigProvider,
      Provider<StackTraceProvider> stackTraceProvider) {
    // Forwards the five providers in constructor order. Their types all differ, so an argument in
    // the wrong position will not compile.
    return new RedirectBlocker_MembersInjector(appIdProvider, analyticsProvider, handlerProvider, remoteConfigProvider, stackTraceProvider);
  }

  @Override
  public void injectMembers(RedirectBlocker instance) {
    // Each call re-reads all five providers, so a second call replaces every field with fresh
    // results.
    injectAppId(instance, appIdProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectStackTraceProvider(instance, stackTraceProvider.get());
  }

  /**
   * Without this qualifier, any unqualified String binding could be confused with the app id. The
   * method body only assigns the field.
   */
  @Named("app_id")
  public static void injectAppId(RedirectBlocker instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAnalytics(RedirectBlocker instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Marks the Handler as the main_handler binding, the same qualifier
   * AnaInterstitialActivity_MembersInjector uses for its Handler.
   */
  @Named("main_handler")
  public static void injectHandler(RedirectBlocker instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectRemoteConfig(RedirectBlocker instance,
      RemoteConfigServiceType remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectStackTraceProvider(RedirectBlocker instance,
      StackTraceProvider stackTraceProvider) {
    // The StackTraceProvider is stored as given. This class does not call it.
    instance.stackTraceProvider = stackTraceProvider;
  }
}
