/*
 * Builds an OkHttpClient through SdkModule's pixel method, feeding it a WebUserAgentProvider
 * resolved from its provider. get() fetches that dependency, then calls the static method, which
 * calls the module and null-checks the client. The shape matches the general OkHttpClient factory;
 * only the module method called differs, so the two can return different clients.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.WebUserAgentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks the given SdkModule for an OkHttpClient on every get() call.
 */
public final class SdkModule_ProvidePixelOkHttpClient$media_lab_ads_releaseFactory implements Factory<OkHttpClient> {
  public final SdkModule module;

  /**
   * Queried on every get(); the resolved WebUserAgentProvider is not kept.
   */
  public final Provider<WebUserAgentProvider> webUserAgentProviderProvider;

  public SdkModule_ProvidePixelOkHttpClient$media_lab_ads_releaseFactory(SdkModule module, Provider<WebUserAgentProvider> webUserAgentProviderProvider) {
    this.module = module;
    this.webUserAgentProviderProvider = webUserAgentProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving the dependency first means a failing provider stops the call before the module
    // runs.
    return providePixelOkHttpClient$media_lab_ads_release(module, webUserAgentProviderProvider.get());
  }

  public static SdkModule_ProvidePixelOkHttpClient$media_lab_ads_releaseFactory create(SdkModule module, Provider<WebUserAgentProvider> webUserAgentProviderProvider) {
    return new SdkModule_ProvidePixelOkHttpClient$media_lab_ads_releaseFactory(module, webUserAgentProviderProvider);
  }

  public static OkHttpClient providePixelOkHttpClient$media_lab_ads_release(SdkModule instance, WebUserAgentProvider webUserAgentProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePixelOkHttpClient$media_lab_ads_release(webUserAgentProvider));
  }
}
