/*
 * Dagger factory that builds a PixelHandler. On each get() it pulls an Analytics and an
 * OkHttpClient from their providers and hands both to the SdkModule method. The static provide
 * method lets a component that already holds both values call the module directly, and it still
 * rejects a null result. Whether the same instances come back each time depends on how those
 * providers are bound.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.PixelHandler;
import ai.brireno.medialabads2.analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks the given SdkModule for a PixelHandler on every get() call.
 */
public final class SdkModule_ProvidePixelHandler$media_lab_ads_releaseFactory implements Factory<PixelHandler> {
  public final SdkModule module;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public SdkModule_ProvidePixelHandler$media_lab_ads_releaseFactory(SdkModule module, Provider<Analytics> analyticsProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PixelHandler get() {
    // Analytics is resolved before the client, and both are resolved before the module call, so a
    // provider that throws stops the call before any PixelHandler is built.
    return providePixelHandler$media_lab_ads_release(module, analyticsProvider.get(), httpClientProvider.get());
  }

  public static SdkModule_ProvidePixelHandler$media_lab_ads_releaseFactory create(SdkModule module, Provider<Analytics> analyticsProvider, Provider<OkHttpClient> httpClientProvider) {
    return new SdkModule_ProvidePixelHandler$media_lab_ads_releaseFactory(module, analyticsProvider, httpClientProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, because a provides method
   * must not return null.
   */
  public static PixelHandler providePixelHandler$media_lab_ads_release(SdkModule instance, Analytics analytics, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePixelHandler$media_lab_ads_release(analytics, httpClient));
  }
}
