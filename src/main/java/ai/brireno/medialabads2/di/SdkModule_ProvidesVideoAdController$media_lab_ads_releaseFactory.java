/*
 * Produces a VideoAdController from SdkModule through a static method that null-checks the result.
 * get() forwards the stored module, so the instance and static paths behave alike.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.video.internal.VideoAdController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a VideoAdController on every get() call.
 */
public final class SdkModule_ProvidesVideoAdController$media_lab_ads_releaseFactory implements Factory<VideoAdController> {
  public final SdkModule module;

  /**
   * The module is stored unchecked; a null module shows up as NullPointerException at the first
   * get().
   */
  public SdkModule_ProvidesVideoAdController$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public VideoAdController get() {
    return providesVideoAdController$media_lab_ads_release(module);
  }

  /**
   * Only wraps the module; no controller is built yet.
   */
  public static SdkModule_ProvidesVideoAdController$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvidesVideoAdController$media_lab_ads_releaseFactory(module);
  }

  public static VideoAdController providesVideoAdController$media_lab_ads_release(SdkModule instance) {
    // A null controller throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoAdController$media_lab_ads_release());
  }
}
