/*
 * Produces a SharedBannerController by having get() pass the stored SdkModule to a static method
 * that calls it and rejects null. The factory itself caches no controller, so any sharing between
 * callers comes from the module's method and not from this class.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.SharedBannerController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a SharedBannerController on every get() call.
 */
public final class SdkModule_ProvideSingletonBannerController$media_lab_ads_releaseFactory implements Factory<SharedBannerController> {
  public final SdkModule module;

  public SdkModule_ProvideSingletonBannerController$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SharedBannerController get() {
    // Each call reaches the module method again.
    return provideSingletonBannerController$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideSingletonBannerController$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideSingletonBannerController$media_lab_ads_releaseFactory(module);
  }

  public static SharedBannerController provideSingletonBannerController$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSingletonBannerController$media_lab_ads_release());
  }
}
