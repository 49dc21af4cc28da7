/*
 * Creates the DebugOptionsController by handing SharedPreferences to SdkModule's
 * providesDebugOptionsController method. The preferences come from the injected provider when
 * get() runs.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsController;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvidesDebugOptionsController$media_lab_ads_releaseFactory implements Factory<DebugOptionsController> {
  public final SdkModule module;

  /**
   * This is kept as a provider rather than a resolved value, so preferences are not requested
   * until a controller is actually built.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SdkModule_ProvidesDebugOptionsController$media_lab_ads_releaseFactory(SdkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DebugOptionsController get() {
    // Every call goes through the module again, and no controller is kept here.
    return providesDebugOptionsController$media_lab_ads_release(module, sharedPreferencesProvider.get());
  }

  public static SdkModule_ProvidesDebugOptionsController$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SdkModule_ProvidesDebugOptionsController$media_lab_ads_releaseFactory(module, sharedPreferencesProvider);
  }

  public static DebugOptionsController providesDebugOptionsController$media_lab_ads_release(
      SdkModule instance, SharedPreferences sharedPreferences) {
    // The module result is null-checked, which throws a NullPointerException rather than injecting
    // a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugOptionsController$media_lab_ads_release(sharedPreferences));
  }
}
