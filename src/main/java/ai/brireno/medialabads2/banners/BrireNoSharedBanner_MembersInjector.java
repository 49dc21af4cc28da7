/*
 * Writes five dependencies into a BrireNoSharedBanner. injectMembers resolves each stored provider
 * once and hands the result to a static inject method. Four of those methods are direct field
 * writes, while the shared banner controller goes through the banner's setter. Because that setter
 * call comes last, it runs after the registry, analytics, height provider and logger are already
 * in place.
 */
package ai.brireno.medialabads2.banners;

import ai.brireno.medialabads2.AdActivityRegistry;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider;
import ai.brireno.medialabads2.banners.internal.SharedBannerController;
import ai.brireno.medialabads2.util.MLLogger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing BrireNoSharedBanner from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class BrireNoSharedBanner_MembersInjector implements MembersInjector<BrireNoSharedBanner> {
  public final Provider<AdActivityRegistry> adActivityRegistryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider;

  public final Provider<MLLogger> loggerProvider;

  public final Provider<SharedBannerController> sharedBannerControllerProvider;

  /**
   * Keeps the five providers without resolving them; nothing is created until injectMembers runs.
   */
  public BrireNoSharedBanner_MembersInjector(Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<Analytics> analyticsProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<MLLogger> loggerProvider, Provider<SharedBannerController> sharedBannerControllerProvider) {
    this.adActivityRegistryProvider = adActivityRegistryProvider;
    this.analyticsProvider = analyticsProvider;
    this.adaptiveHeightProviderProvider = adaptiveHeightProviderProvider;
    this.loggerProvider = loggerProvider;
    this.sharedBannerControllerProvider = sharedBannerControllerProvider;
  }

  public static MembersInjector<BrireNoSharedBanner> create(Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<Analytics> analyticsProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<MLLogger> loggerProvider, Provider<SharedBannerController> sharedBannerControllerProvider) {
    return new BrireNoSharedBanner_MembersInjector(adActivityRegistryProvider, analyticsProvider, adaptiveHeightProviderProvider, loggerProvider, sharedBannerControllerProvider);
  }

  /**
   * Calling this again re-resolves all five providers and calls the setter a second time.
   */
  @Override
  public void injectMembers(BrireNoSharedBanner instance) {
    injectAdActivityRegistry(instance, adActivityRegistryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdaptiveHeightProvider(instance, adaptiveHeightProviderProvider.get());
    injectLogger(instance, loggerProvider.get());
    // Runs the setter rather than a field write, so any logic inside
    // setSharedBannerController$media_lab_ads_release takes effect during injection. Moving this
    // call earlier would run that setter before the other four fields are set.
    injectSetSharedBannerController$media_lab_ads_release(instance, sharedBannerControllerProvider.get());
  }

  public static void injectAdActivityRegistry(BrireNoSharedBanner instance, AdActivityRegistry adActivityRegistry) {
    instance.adActivityRegistry = adActivityRegistry;
  }

  public static void injectAnalytics(BrireNoSharedBanner instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdaptiveHeightProvider(BrireNoSharedBanner instance, AdaptiveHeightProvider adaptiveHeightProvider) {
    instance.adaptiveHeightProvider = adaptiveHeightProvider;
  }

  /**
   * The logger here is an MLLogger, unlike the BrireNoAdUnitLog injected into the loader and
   * preloader.
   */
  public static void injectLogger(BrireNoSharedBanner instance, MLLogger logger) {
    instance.logger = logger;
  }

  /**
   * Public and static so other generated code can set only the controller; it still calls the
   * setter, not a backing field.
   */
  public static void injectSetSharedBannerController$media_lab_ads_release(BrireNoSharedBanner instance, SharedBannerController sharedBannerController) {
    instance.setSharedBannerController$media_lab_ads_release(sharedBannerController);
  }
}
