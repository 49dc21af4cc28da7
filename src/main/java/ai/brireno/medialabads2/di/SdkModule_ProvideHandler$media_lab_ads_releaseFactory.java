/*
 * Produces an android Handler by asking SdkModule through a static method that also rejects null.
 * The factory holds only the module reference and creates nothing itself.
 */
package ai.brireno.medialabads2.di;

import android.os.Handler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a Handler on every get() call.
 */
public final class SdkModule_ProvideHandler$media_lab_ads_releaseFactory implements Factory<Handler> {
  public final SdkModule module;

  public SdkModule_ProvideHandler$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each call repeats the module call; sharing one Handler depends on what the module returns.
    return provideHandler$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideHandler$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideHandler$media_lab_ads_releaseFactory(module);
  }

  public static Handler provideHandler$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler$media_lab_ads_release());
  }
}
