/*
 * Supplies the remote config service, typed as RemoteConfigServiceType. It passes
 * SharedPreferences from the injected provider to SdkModule's providesRemoteConfigService method.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to RemoteConfigServiceType, so injection sites ask for that type and receive whatever
 * implementation the module returns.
 */
public final class SdkModule_ProvidesRemoteConfigService$media_lab_ads_releaseFactory implements Factory<RemoteConfigServiceType> {
  public final SdkModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SdkModule_ProvidesRemoteConfigService$media_lab_ads_releaseFactory(SdkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfigServiceType get() {
    // SharedPreferences are resolved on each call, and this class keeps no service instance
    // between calls.
    return providesRemoteConfigService$media_lab_ads_release(module, sharedPreferencesProvider.get());
  }

  public static SdkModule_ProvidesRemoteConfigService$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SdkModule_ProvidesRemoteConfigService$media_lab_ads_releaseFactory(module, sharedPreferencesProvider);
  }

  public static RemoteConfigServiceType providesRemoteConfigService$media_lab_ads_release(
      SdkModule instance, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigService$media_lab_ads_release(sharedPreferences));
  }
}
