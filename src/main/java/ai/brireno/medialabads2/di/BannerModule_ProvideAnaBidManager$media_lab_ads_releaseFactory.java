/*
 * Fetches an AnaBidManager from BannerModule on each get(), passing it through a static helper
 * that rejects null. The factory keeps no copy, so whether bid managers are shared is up to the
 * module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaBidManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AnaBidManager on every get() call.
 */
public final class BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory implements Factory<AnaBidManager> {
  /**
   * Module queried on every call; assigned only in the constructor.
   */
  public final BannerModule module;

  public BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AnaBidManager get() {
    // No caching: every call reaches the module method.
    return provideAnaBidManager$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(module);
  }

  public static AnaBidManager provideAnaBidManager$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnaBidManager$media_lab_ads_release());
  }
}
