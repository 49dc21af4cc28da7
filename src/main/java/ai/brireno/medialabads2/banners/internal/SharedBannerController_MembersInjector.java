/*
 * Fills the five injected properties of a SharedBannerController, one provider per property,
 * resolved only when injectMembers runs. Each static setter writes the Kotlin lateinit backing
 * field straight from Java, so whatever the provider returns is stored without any Kotlin-side
 * check.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdView;
import ai.brireno.medialabads2.util.MLLogger;
import ai.brireno.medialabads2.util.Util;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing SharedBannerController from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class SharedBannerController_MembersInjector implements MembersInjector<SharedBannerController> {
  public final Provider<Util> utilProvider;

  /**
   * A provider of a provider: get() returns the Provider<BrireNoAdView> itself. The controller
   * keeps it and calls it only inside initialize when it has no view, rather than receiving a view
   * built at injection time.
   */
  public final Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<MLLogger> loggerProvider;

  public final Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider;

  public SharedBannerController_MembersInjector(Provider<Util> utilProvider, Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider, Provider<Analytics> analyticsProvider, Provider<MLLogger> loggerProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider) {
    this.utilProvider = utilProvider;
    this.brireNoAdViewProviderProvider = brireNoAdViewProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.adaptiveHeightProviderProvider = adaptiveHeightProviderProvider;
  }

  public static MembersInjector<SharedBannerController> create(Provider<Util> utilProvider, Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider, Provider<Analytics> analyticsProvider, Provider<MLLogger> loggerProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider) {
    return new SharedBannerController_MembersInjector(utilProvider, brireNoAdViewProviderProvider, analyticsProvider, loggerProvider, adaptiveHeightProviderProvider);
  }

  @Override
  public void injectMembers(SharedBannerController instance) {
    // One get() per property, in this order. If any throws, earlier properties are set and later
    // lateinit ones stay uninitialized, and reading those from Kotlin would then throw.
    injectUtil(instance, utilProvider.get());
    injectBrireNoAdViewProvider(instance, brireNoAdViewProviderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAdaptiveHeightProvider(instance, adaptiveHeightProviderProvider.get());
  }

  public static void injectUtil(SharedBannerController instance, Util util) {
    instance.util = util;
  }

  public static void injectBrireNoAdViewProvider(SharedBannerController instance, Provider<BrireNoAdView> brireNoAdViewProvider) {
    instance.brireNoAdViewProvider = brireNoAdViewProvider;
  }

  public static void injectAnalytics(SharedBannerController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(SharedBannerController instance, MLLogger logger) {
    instance.logger = logger;
  }

  public static void injectAdaptiveHeightProvider(SharedBannerController instance, AdaptiveHeightProvider adaptiveHeightProvider) {
    instance.adaptiveHeightProvider = adaptiveHeightProvider;
  }
}
