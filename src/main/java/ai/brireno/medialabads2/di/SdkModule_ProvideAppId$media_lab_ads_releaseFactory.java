/*
 * get() passes the stored SdkModule to the static provide method, which asks it for the app id
 * String. Dagger's null check throws NullPointerException if that String is null.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a String on every get() call.
 */
public final class SdkModule_ProvideAppId$media_lab_ads_releaseFactory implements Factory<String> {
  public final SdkModule module;

  public SdkModule_ProvideAppId$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppId$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideAppId$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAppId$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, usable without a factory instance.
   */
  public static String provideAppId$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppId$media_lab_ads_release());
  }
}
