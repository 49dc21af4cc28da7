/*
 * Hands out an AnaAdControllerFactory from InterstitialModule on each get(), through a static
 * helper that throws on null. Because this class stores nothing between calls, each get() invokes
 * the module again; banner code gets the same type from BannerModule through a parallel factory.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AnaAdControllerFactory on every get() call.
 */
public final class InterstitialModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory implements Factory<AnaAdControllerFactory> {
  /**
   * Module asked on every request; assigned only in the constructor.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AnaAdControllerFactory get() {
    // Goes through the static helper, which also serves callers holding only a module.
    return provideAnaAdControllerFactory$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory(module);
  }

  public static AnaAdControllerFactory provideAnaAdControllerFactory$media_lab_ads_release(InterstitialModule instance) {
    // A null from the module surfaces as NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAnaAdControllerFactory$media_lab_ads_release());
  }
}
