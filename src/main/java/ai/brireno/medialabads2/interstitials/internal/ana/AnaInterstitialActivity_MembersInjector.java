/*
 * Sets the four dependencies of an AnaInterstitialActivity after the activity object exists,
 * following Dagger's MembersInjector contract. The constructor, or create, which only forwards to
 * it, stores one provider per dependency. injectMembers then pulls a value from each provider and
 * assigns it through the matching static setter.
 */
package ai.brireno.medialabads2.interstitials.internal.ana;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.util.Util;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AnaInterstitialActivity_MembersInjector implements MembersInjector<AnaInterstitialActivity> {
  public final Provider<AnaInterstitialCache> interstitialCacheProvider;

  public final Provider<Util> utilProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Handler> handlerProvider;

  public AnaInterstitialActivity_MembersInjector(Provider<AnaInterstitialCache> interstitialCacheProvider,
      Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
      Provider<Handler> handlerProvider) {
    this.interstitialCacheProvider = interstitialCacheProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<AnaInterstitialActivity> create(
      Provider<AnaInterstitialCache> interstitialCacheProvider, Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider) {
    return new AnaInterstitialActivity_MembersInjector(interstitialCacheProvider, utilProvider, analyticsProvider, handlerProvider);
  }

  @Override
  public void injectMembers(AnaInterstitialActivity instance) {
    // Values are fetched at call time. Calling injectMembers again therefore replaces all four
    // fields with whatever the providers return at that moment.
    injectInterstitialCache(instance, interstitialCacheProvider.get());
    injectUtil(instance, utilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectInterstitialCache(AnaInterstitialActivity instance,
      AnaInterstitialCache interstitialCache) {
    // Overwrites the activity's cache reference. No null check is done.
    instance.interstitialCache = interstitialCache;
  }

  public static void injectUtil(AnaInterstitialActivity instance, Util util) {
    instance.util = util;
  }

  public static void injectAnalytics(AnaInterstitialActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The main_handler qualifier records which Handler binding is meant. The setter itself only
   * assigns the field, so whichever Handler handlerProvider returns is the one that arrives.
   */
  @Named("main_handler")
  public static void injectHandler(AnaInterstitialActivity instance, Handler handler) {
    instance.handler = handler;
  }
}
