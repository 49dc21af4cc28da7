/*
 * Produces the SharedPreferences object by taking a Context from its provider and asking SdkModule
 * to build the preferences from it.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideSharedPreferences$media_lab_ads_releaseFactory implements Factory<SharedPreferences> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideSharedPreferences$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved again on every call, and no preferences object is kept between
    // calls.
    return provideSharedPreferences$media_lab_ads_release(module, contextProvider.get());
  }

  public static SdkModule_ProvideSharedPreferences$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideSharedPreferences$media_lab_ads_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$media_lab_ads_release(SdkModule instance,
      Context context) {
    // A null from the module is rejected with a NullPointerException here. It therefore never
    // reaches the user, debug-options, property or remote-config factories that take
    // SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$media_lab_ads_release(context));
  }
}
