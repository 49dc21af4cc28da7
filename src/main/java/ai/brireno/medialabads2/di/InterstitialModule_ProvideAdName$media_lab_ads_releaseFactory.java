/*
 * Returns the ad name String from InterstitialModule on every get(), via a static helper that
 * rejects null. An empty string passes the check, and nothing is cached, so each call asks the
 * module again.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for a String on every get() call.
 */
public final class InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory implements Factory<String> {
  /**
   * Module read on each request; fixed at construction.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Routes through the static helper for the null check.
    return provideAdName$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory(module);
  }

  public static String provideAdName$media_lab_ads_release(InterstitialModule instance) {
    // Only null fails, with NullPointerException; an empty name is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdName$media_lab_ads_release());
  }
}
