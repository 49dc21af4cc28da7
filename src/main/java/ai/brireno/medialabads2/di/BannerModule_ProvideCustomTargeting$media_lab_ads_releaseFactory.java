/*
 * Returns the custom-targeting map from BannerModule on each get(), via a static helper that
 * rejects null. An empty map passes the check, and since nothing is copied here the caller
 * receives whatever map the module returns.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

/**
 * Dagger factory that asks the given BannerModule for a Map<String, String> on every get() call.
 */
public final class BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory implements Factory<Map<String, String>> {
  /**
   * Module read on each call; fixed at construction.
   */
  public final BannerModule module;

  public BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    // Delegates to the static helper for the null check.
    return provideCustomTargeting$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(module);
  }

  public static Map<String, String> provideCustomTargeting$media_lab_ads_release(BannerModule instance) {
    // Only a null map fails, with NullPointerException; an empty map is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTargeting$media_lab_ads_release());
  }
}
