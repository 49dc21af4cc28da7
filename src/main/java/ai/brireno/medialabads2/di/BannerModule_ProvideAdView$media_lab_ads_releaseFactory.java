/*
 * Supplies the banner's AdView from the held BannerModule by calling
 * provideAdView$media_lab_ads_release on each get(). The factory stores only the module, so
 * creating and reusing views is up to the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdView on every get() call.
 */
public final class BannerModule_ProvideAdView$media_lab_ads_releaseFactory implements Factory<AdView> {
  public final BannerModule module;

  public BannerModule_ProvideAdView$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdView get() {
    return provideAdView$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdView$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdView$media_lab_ads_releaseFactory(module);
  }

  public static AdView provideAdView$media_lab_ads_release(BannerModule instance) {
    // If the module returns null, this throws a NullPointerException rather than handing a null
    // view to the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideAdView$media_lab_ads_release());
  }
}
