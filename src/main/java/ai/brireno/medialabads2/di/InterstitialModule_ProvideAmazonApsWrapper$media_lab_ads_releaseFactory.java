/*
 * Returns an AmazonApsWrapper from InterstitialModule on every get(), via a static helper that
 * rejects null. Nothing is cached here, so reuse of one wrapper depends on the module; banner code
 * obtains the same type from BannerModule through its own factory.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AmazonApsWrapper on every get() call.
 */
public final class InterstitialModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory implements Factory<AmazonApsWrapper> {
  /**
   * Set once by the constructor.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AmazonApsWrapper get() {
    // Each request reaches the module method again.
    return provideAmazonApsWrapper$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory(module);
  }

  public static AmazonApsWrapper provideAmazonApsWrapper$media_lab_ads_release(InterstitialModule instance) {
    // checkNotNullFromProvides throws NullPointerException rather than let a null through.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonApsWrapper$media_lab_ads_release());
  }
}
