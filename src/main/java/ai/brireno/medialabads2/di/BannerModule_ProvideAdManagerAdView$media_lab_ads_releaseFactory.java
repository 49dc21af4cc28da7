/*
 * Supplies an AdManagerAdView to Dagger by calling the held BannerModule's
 * provideAdManagerAdView$media_lab_ads_release on each get(). The factory keeps no view of its
 * own, so whether views are reused depends on the module.
 */
package ai.brireno.medialabads2.di;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdManagerAdView on every get() call.
 */
public final class BannerModule_ProvideAdManagerAdView$media_lab_ads_releaseFactory implements Factory<AdManagerAdView> {
  public final BannerModule module;

  public BannerModule_ProvideAdManagerAdView$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdManagerAdView get() {
    return provideAdManagerAdView$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdManagerAdView$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdManagerAdView$media_lab_ads_releaseFactory(module);
  }

  public static AdManagerAdView provideAdManagerAdView$media_lab_ads_release(BannerModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdManagerAdView$media_lab_ads_release());
  }
}
