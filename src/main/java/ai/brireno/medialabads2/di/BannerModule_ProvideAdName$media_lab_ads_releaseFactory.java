/*
 * Supplies the String bound by BannerModule's provideAdName$media_lab_ads_release, calling the
 * module anew on each get() since nothing is stored here.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a String on every get() call.
 */
public final class BannerModule_ProvideAdName$media_lab_ads_releaseFactory implements Factory<String> {
  public final BannerModule module;

  public BannerModule_ProvideAdName$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAdName$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAdName$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAdName$media_lab_ads_releaseFactory(module);
  }

  public static String provideAdName$media_lab_ads_release(BannerModule instance) {
    // An empty string passes this check; only null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdName$media_lab_ads_release());
  }
}
