/*
 * Produces an AmazonApsWrapper by asking BannerModule each time get() runs, passing through a
 * static helper that throws on null. The factory holds no result, so the module alone decides
 * whether repeated calls share a wrapper.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AmazonApsWrapper on every get() call.
 */
public final class BannerModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory implements Factory<AmazonApsWrapper> {
  /**
   * Assigned in the constructor and never replaced.
   */
  public final BannerModule module;

  public BannerModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AmazonApsWrapper get() {
    // Each call reaches the module again; nothing is memoized.
    return provideAmazonApsWrapper$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory(module);
  }

  public static AmazonApsWrapper provideAmazonApsWrapper$media_lab_ads_release(BannerModule instance) {
    // A null from the module triggers NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonApsWrapper$media_lab_ads_release());
  }
}
