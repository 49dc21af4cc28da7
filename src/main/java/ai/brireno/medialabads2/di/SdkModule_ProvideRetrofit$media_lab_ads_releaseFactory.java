/*
 * Dagger factory that builds a Retrofit. On each get() it passes an OkHttpClient and
 * SharedPreferences, each fetched from its provider, to the SdkModule method. The static provide
 * method lets a component that already holds both values call the module directly, and it still
 * rejects a null result. Nothing is cached here, so each get() calls the module again.
 */
package ai.brireno.medialabads2.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory that asks the given SdkModule for a Retrofit on every get() call.
 */
public final class SdkModule_ProvideRetrofit$media_lab_ads_releaseFactory implements Factory<Retrofit> {
  public final SdkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public SdkModule_ProvideRetrofit$media_lab_ads_releaseFactory(SdkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the preferences, and a provider that throws stops the call
    // before the module method runs.
    return provideRetrofit$media_lab_ads_release(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static SdkModule_ProvideRetrofit$media_lab_ads_releaseFactory create(SdkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> preferencesProvider) {
    return new SdkModule_ProvideRetrofit$media_lab_ads_releaseFactory(module, okHttpClientProvider, preferencesProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, because a provides method
   * must not return null.
   */
  public static Retrofit provideRetrofit$media_lab_ads_release(SdkModule instance, OkHttpClient okHttpClient, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$media_lab_ads_release(okHttpClient, preferences));
  }
}
