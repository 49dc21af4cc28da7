/*
 * Builds DebugOptionsDelegate objects for Dagger and gives each one the SharedPreferences taken
 * from the stored provider at the moment get is called.
 */
package ai.brireno.medialabads2.ui.sdk.options;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugOptionsDelegate_Factory implements Factory<DebugOptionsDelegate> {
  public final Provider<SharedPreferences> preferencesProvider;

  public DebugOptionsDelegate_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DebugOptionsDelegate get() {
    // The provider is asked on every get, so whether delegates share one preferences object
    // depends on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static DebugOptionsDelegate_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DebugOptionsDelegate_Factory(preferencesProvider);
  }

  public static DebugOptionsDelegate newInstance(SharedPreferences preferences) {
    return new DebugOptionsDelegate(preferences);
  }
}
