/*
 * Produces a DeviceValidator from SdkModule. get() hands the module to a static method that makes
 * the call and rejects a null result. The factory keeps nothing but the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.safetynet.DeviceValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a DeviceValidator on every get() call.
 */
public final class SdkModule_ProvideDeviceValidator$media_lab_ads_releaseFactory implements Factory<DeviceValidator> {
  public final SdkModule module;

  public SdkModule_ProvideDeviceValidator$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public DeviceValidator get() {
    return provideDeviceValidator$media_lab_ads_release(module);
  }

  /**
   * Wraps the module without calling it, so any cost of building the validator is deferred until
   * get().
   */
  public static SdkModule_ProvideDeviceValidator$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideDeviceValidator$media_lab_ads_releaseFactory(module);
  }

  public static DeviceValidator provideDeviceValidator$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceValidator$media_lab_ads_release());
  }
}
