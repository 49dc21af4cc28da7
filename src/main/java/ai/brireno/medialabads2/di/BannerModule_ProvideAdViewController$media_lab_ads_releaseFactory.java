/*
 * Supplies an AdViewController by calling BannerModule afresh on each get(), routed through a
 * static helper that rejects null. Nothing is cached here, so whether callers share one controller
 * depends only on the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AdViewController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdViewController on every get() call.
 */
public final class BannerModule_ProvideAdViewController$media_lab_ads_releaseFactory implements Factory<AdViewController> {
  /**
   * Set once in the constructor and asked again on each request.
   */
  public final BannerModule module;

  public BannerModule_ProvideAdViewController$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdViewController get() {
    // Delegates to the static helper so both paths share one null check.
    return provideAdViewController$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdViewController$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdViewController$media_lab_ads_releaseFactory(module);
  }

  public static AdViewController provideAdViewController$media_lab_ads_release(BannerModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewController$media_lab_ads_release());
  }
}
