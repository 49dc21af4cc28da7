/*
 * Produces a Gson from SdkModule, with a null check on the way out. get() and the static method
 * follow the same path.
 */
package ai.brireno.medialabads2.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a Gson on every get() call.
 */
public final class SdkModule_ProvideGson$media_lab_ads_releaseFactory implements Factory<Gson> {
  public final SdkModule module;

  public SdkModule_ProvideGson$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No caching: each call reaches the module method again.
    return provideGson$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideGson$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideGson$media_lab_ads_releaseFactory(module);
  }

  public static Gson provideGson$media_lab_ads_release(SdkModule instance) {
    // A null Gson results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$media_lab_ads_release());
  }
}
