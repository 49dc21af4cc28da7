/*
 * Produces a Context from VideoModule, which is separate from the SdkModule Context factory, so
 * the two may return different Contexts. get() forwards to a static method that calls the module
 * and rejects null.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given VideoModule for a Context on every get() call.
 */
public final class VideoModule_ProvideContext$media_lab_ads_releaseFactory implements Factory<Context> {
  public final VideoModule module;

  public VideoModule_ProvideContext$media_lab_ads_releaseFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached; each call asks the module again.
    return provideContext$media_lab_ads_release(module);
  }

  public static VideoModule_ProvideContext$media_lab_ads_releaseFactory create(VideoModule module) {
    return new VideoModule_ProvideContext$media_lab_ads_releaseFactory(module);
  }

  public static Context provideContext$media_lab_ads_release(VideoModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$media_lab_ads_release());
  }
}
