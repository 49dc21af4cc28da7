/*
 * Creates a MaxAdView request by calling BannerModule on each get(), with a static helper that
 * refuses null. Nothing is cached in this class, so each call may yield a new view unless the
 * module reuses one.
 */
package ai.brireno.medialabads2.di;

import com.applovin.mediation.ads.MaxAdView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a MaxAdView on every get() call.
 */
public final class BannerModule_ProvideAppLovinAdView$media_lab_ads_releaseFactory implements Factory<MaxAdView> {
  /**
   * Module asked on every request; set in the constructor.
   */
  public final BannerModule module;

  public BannerModule_ProvideAppLovinAdView$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public MaxAdView get() {
    // Each call goes back to the module.
    return provideAppLovinAdView$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAppLovinAdView$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAppLovinAdView$media_lab_ads_releaseFactory(module);
  }

  public static MaxAdView provideAppLovinAdView$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLovinAdView$media_lab_ads_release());
  }
}
