/*
 * Each get() first takes a Retrofit from retrofitProvider, then passes the stored SdkModule and
 * that Retrofit to the static provide method. There the module builds the ApiManager, and Dagger's
 * null check throws NullPointerException on a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.ApiManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that asks the given SdkModule for an ApiManager on every get() call.
 */
public final class SdkModule_ProvideApiManager$media_lab_ads_releaseFactory implements Factory<ApiManager> {
  public final SdkModule module;

  /**
   * Read inside every get(), so each ApiManager request receives whatever Retrofit the provider
   * yields at that time.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SdkModule_ProvideApiManager$media_lab_ads_releaseFactory(SdkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiManager$media_lab_ads_release(module, retrofitProvider.get());
  }

  public static SdkModule_ProvideApiManager$media_lab_ads_releaseFactory create(SdkModule module, Provider<Retrofit> retrofitProvider) {
    return new SdkModule_ProvideApiManager$media_lab_ads_releaseFactory(module, retrofitProvider);
  }

  /**
   * Takes a Retrofit already in hand.
   */
  public static ApiManager provideApiManager$media_lab_ads_release(SdkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager$media_lab_ads_release(retrofit));
  }
}
