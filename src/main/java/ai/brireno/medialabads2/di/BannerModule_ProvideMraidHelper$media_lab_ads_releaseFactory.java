/*
 * Supplies a MraidHelper by calling BannerModule on each get(), through a static helper that
 * throws on null. Nothing is held between calls, so sharing one helper depends entirely on the
 * module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.mraid.MraidHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for a MraidHelper on every get() call.
 */
public final class BannerModule_ProvideMraidHelper$media_lab_ads_releaseFactory implements Factory<MraidHelper> {
  /**
   * Set once by the constructor.
   */
  public final BannerModule module;

  public BannerModule_ProvideMraidHelper$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public MraidHelper get() {
    // Each request goes back to the module.
    return provideMraidHelper$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideMraidHelper$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideMraidHelper$media_lab_ads_releaseFactory(module);
  }

  public static MraidHelper provideMraidHelper$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMraidHelper$media_lab_ads_release());
  }
}
