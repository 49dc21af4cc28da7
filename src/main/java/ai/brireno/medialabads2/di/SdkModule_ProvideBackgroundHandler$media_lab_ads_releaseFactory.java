/*
 * get() passes the stored SdkModule to the static provide method, which asks it for the android
 * Handler. Dagger's null check throws NullPointerException if that Handler is null.
 */
package ai.brireno.medialabads2.di;

import android.os.Handler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a Handler on every get() call.
 */
public final class SdkModule_ProvideBackgroundHandler$media_lab_ads_releaseFactory implements Factory<Handler> {
  public final SdkModule module;

  public SdkModule_ProvideBackgroundHandler$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideBackgroundHandler$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideBackgroundHandler$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideBackgroundHandler$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, for callers holding an SdkModule; this factory keeps no Handler, so any sharing
   * depends on the module.
   */
  public static Handler provideBackgroundHandler$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundHandler$media_lab_ads_release());
  }
}
