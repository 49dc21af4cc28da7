/*
 * Builds an ImpressionTracker by pulling an ImpressionTrackerDelegate from its provider and
 * passing it to BannerModule, on each get(). The delegate is fetched first, then the module is
 * called with it, and the static helper throws if the module returns null. Nothing is cached, so
 * every get() requests a delegate and a tracker again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given BannerModule for an ImpressionTracker on every get() call.
 */
public final class BannerModule_ProvideImpressionTracker$media_lab_ads_releaseFactory implements Factory<ImpressionTracker> {
  /**
   * Module that turns the delegate into a tracker; set in the constructor.
   */
  public final BannerModule module;

  /**
   * Source of the delegate, asked once per get() call.
   */
  public final Provider<ImpressionTrackerDelegate> trackerProvider;

  public BannerModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(BannerModule module, Provider<ImpressionTrackerDelegate> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ImpressionTracker get() {
    // The provider runs before the module, so a failure in obtaining the delegate stops the module
    // from being called.
    return provideImpressionTracker$media_lab_ads_release(module, trackerProvider.get());
  }

  public static BannerModule_ProvideImpressionTracker$media_lab_ads_releaseFactory create(BannerModule module, Provider<ImpressionTrackerDelegate> trackerProvider) {
    return new BannerModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(module, trackerProvider);
  }

  public static ImpressionTracker provideImpressionTracker$media_lab_ads_release(BannerModule instance, ImpressionTrackerDelegate tracker) {
    // Only the module's result is null-checked; checkNotNullFromProvides throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$media_lab_ads_release(tracker));
  }
}
