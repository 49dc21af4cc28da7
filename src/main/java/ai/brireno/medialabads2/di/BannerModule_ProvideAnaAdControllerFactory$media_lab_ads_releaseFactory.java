/*
 * Returns an AnaAdControllerFactory from BannerModule on every request, via a static helper that
 * refuses null. Because this class stores no result, each get() invokes the module method again;
 * sharing of one instance, if any, happens inside the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AnaAdControllerFactory on every get() call.
 */
public final class BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory implements Factory<AnaAdControllerFactory> {
  /**
   * Target module, fixed at construction.
   */
  public final BannerModule module;

  public BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AnaAdControllerFactory get() {
    // Delegates to the static method so the null check lives in one place.
    return provideAnaAdControllerFactory$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory(module);
  }

  public static AnaAdControllerFactory provideAnaAdControllerFactory$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnaAdControllerFactory$media_lab_ads_release());
  }
}
