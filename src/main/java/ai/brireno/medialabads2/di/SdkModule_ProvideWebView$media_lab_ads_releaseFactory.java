/*
 * Supplies a WebView by taking a Context from its provider and calling SdkModule's provideWebView
 * method. Unlike the other factories here, it applies no null check, so get() returns the module's
 * result as is.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import android.webkit.WebView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkModule_ProvideWebView$media_lab_ads_releaseFactory implements Factory<WebView> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideWebView$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebView get() {
    // Every get() makes a new module call with a freshly resolved Context, and nothing is reused
    // between calls.
    return provideWebView$media_lab_ads_release(module, contextProvider.get());
  }

  public static SdkModule_ProvideWebView$media_lab_ads_releaseFactory create(SdkModule module,
      Provider<Context> contextProvider) {
    return new SdkModule_ProvideWebView$media_lab_ads_releaseFactory(module, contextProvider);
  }

  // The provided WebView may be null, so it is passed on unchecked.
  public static WebView provideWebView$media_lab_ads_release(SdkModule instance, Context context) {
    return instance.provideWebView$media_lab_ads_release(context);
  }
}
