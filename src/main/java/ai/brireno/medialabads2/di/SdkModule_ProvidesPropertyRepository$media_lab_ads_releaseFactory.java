/*
 * Provides the PropertyRepository by obtaining SharedPreferences from its provider and passing
 * them to SdkModule's providesPropertyRepository method. The module's result is checked for null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.storage.PropertyRepository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvidesPropertyRepository$media_lab_ads_releaseFactory implements Factory<PropertyRepository> {
  public final SdkModule module;

  /**
   * Held as a provider, so SharedPreferences are looked up only when a repository is requested.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SdkModule_ProvidesPropertyRepository$media_lab_ads_releaseFactory(SdkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PropertyRepository get() {
    // The preferences are resolved on each call, and this class caches no repository, so any reuse
    // across calls comes from the module.
    return providesPropertyRepository$media_lab_ads_release(module, sharedPreferencesProvider.get());
  }

  public static SdkModule_ProvidesPropertyRepository$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SdkModule_ProvidesPropertyRepository$media_lab_ads_releaseFactory(module, sharedPreferencesProvider);
  }

  public static PropertyRepository providesPropertyRepository$media_lab_ads_release(
      SdkModule instance, SharedPreferences sharedPreferences) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertyRepository$media_lab_ads_release(sharedPreferences));
  }
}
