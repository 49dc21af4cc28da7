/*
 * Produces an AdUnit from VideoModule, not SdkModule. get() passes the stored module to a static
 * method that calls it and rejects a null result. The factory keeps no AdUnit, so each call reads
 * the module again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.AdUnit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given VideoModule for an AdUnit on every get() call.
 */
public final class VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory implements Factory<AdUnit> {
  public final VideoModule module;

  public VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public AdUnit get() {
    // The result depends only on the VideoModule instance given at construction.
    return provideAdUnit$media_lab_ads_release(module);
  }

  public static VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory create(VideoModule module) {
    return new VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory(module);
  }

  public static AdUnit provideAdUnit$media_lab_ads_release(VideoModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnit$media_lab_ads_release());
  }
}
