/*
 * Supplies an AdSize to Dagger from the held BannerModule. get() and the static helper share one
 * path, so injection through this factory and a direct call to provideAdSize$media_lab_ads_release
 * give the same result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.AdSize;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AdSize on every get() call.
 */
public final class BannerModule_ProvideAdSize$media_lab_ads_releaseFactory implements Factory<AdSize> {
  public final BannerModule module;

  public BannerModule_ProvideAdSize$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AdSize get() {
    return provideAdSize$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdSize$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdSize$media_lab_ads_releaseFactory(module);
  }

  public static AdSize provideAdSize$media_lab_ads_release(BannerModule instance) {
    // Throws a NullPointerException if the module yields no size, so an AdSize from here is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdSize$media_lab_ads_release());
  }
}
