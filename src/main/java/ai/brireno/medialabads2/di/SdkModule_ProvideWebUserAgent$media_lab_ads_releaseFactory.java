/*
 * Assembles a WebUserAgentProvider from three injected inputs: a Context, a WebSettingsWrapper and
 * an Analytics. It resolves each one from its provider and passes all three to SdkModule's
 * provideWebUserAgent method. The factory keeps only the module and the three providers. Every
 * get() call therefore resolves the inputs again and calls the module again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.network.WebSettingsWrapper;
import ai.brireno.medialabads2.network.WebUserAgentProvider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideWebUserAgent$media_lab_ads_releaseFactory implements Factory<WebUserAgentProvider> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<WebSettingsWrapper> webSettingsProvider;

  public final Provider<Analytics> analyticsProvider;

  public SdkModule_ProvideWebUserAgent$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Context> contextProvider, Provider<WebSettingsWrapper> webSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.webSettingsProvider = webSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebUserAgentProvider get() {
    // Java evaluates arguments left to right, so the Context provider is called first, then
    // WebSettingsWrapper, then Analytics. If an earlier provider throws, the later ones never run.
    return provideWebUserAgent$media_lab_ads_release(module, contextProvider.get(), webSettingsProvider.get(), analyticsProvider.get());
  }

  public static SdkModule_ProvideWebUserAgent$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<Context> contextProvider,
      Provider<WebSettingsWrapper> webSettingsProvider, Provider<Analytics> analyticsProvider) {
    return new SdkModule_ProvideWebUserAgent$media_lab_ads_releaseFactory(module, contextProvider, webSettingsProvider, analyticsProvider);
  }

  public static WebUserAgentProvider provideWebUserAgent$media_lab_ads_release(SdkModule instance,
      Context context, WebSettingsWrapper webSettingsWrapper, Analytics analytics) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebUserAgent$media_lab_ads_release(context, webSettingsWrapper, analytics));
  }
}
