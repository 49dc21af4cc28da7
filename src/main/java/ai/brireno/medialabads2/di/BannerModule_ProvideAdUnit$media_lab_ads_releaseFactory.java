/*
 * Supplies an AdUnit from the held BannerModule through provideAdUnit$media_lab_ads_release.
 * create() builds a new factory on every call, since each factory is bound to the module instance
 * it is given.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.AdUnit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdUnit on every get() call.
 */
public final class BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory implements Factory<AdUnit> {
  public final BannerModule module;

  public BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdUnit get() {
    return provideAdUnit$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory(module);
  }

  public static AdUnit provideAdUnit$media_lab_ads_release(BannerModule instance) {
    // A null AdUnit from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnit$media_lab_ads_release());
  }
}
