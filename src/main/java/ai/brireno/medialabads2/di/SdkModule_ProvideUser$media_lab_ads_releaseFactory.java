/*
 * Builds the User from SharedPreferences, which it obtains through the injected provider each time
 * get() runs, then passes them to SdkModule's provideUser method.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.User;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideUser$media_lab_ads_releaseFactory implements Factory<User> {
  public final SdkModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SdkModule_ProvideUser$media_lab_ads_releaseFactory(SdkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public User get() {
    // Calling get() twice asks the module twice. Whether both calls return the same User is
    // decided by SdkModule, not here.
    return provideUser$media_lab_ads_release(module, sharedPreferencesProvider.get());
  }

  public static SdkModule_ProvideUser$media_lab_ads_releaseFactory create(SdkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SdkModule_ProvideUser$media_lab_ads_releaseFactory(module, sharedPreferencesProvider);
  }

  public static User provideUser$media_lab_ads_release(SdkModule instance,
      SharedPreferences sharedPreferences) {
    // A null User from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideUser$media_lab_ads_release(sharedPreferences));
  }
}
