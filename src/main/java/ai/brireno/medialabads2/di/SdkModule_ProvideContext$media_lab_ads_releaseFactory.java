/*
 * Produces an android Context from SdkModule. get() calls the static method, which calls the
 * module and rejects a null Context. The factory itself never creates or holds a Context.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a Context on every get() call.
 */
public final class SdkModule_ProvideContext$media_lab_ads_releaseFactory implements Factory<Context> {
  public final SdkModule module;

  public SdkModule_ProvideContext$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideContext$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideContext$media_lab_ads_releaseFactory(module);
  }

  public static Context provideContext$media_lab_ads_release(SdkModule instance) {
    // Fails with NullPointerException if the module returns null rather than passing the null on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$media_lab_ads_release());
  }
}
