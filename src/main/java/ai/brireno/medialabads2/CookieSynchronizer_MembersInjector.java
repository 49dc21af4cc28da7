/*
 * Fills in the dependencies of an already constructed CookieSynchronizer by writing its fields
 * directly, so those fields must be visible from this package. injectMembers hands over the
 * WebView provider itself but resolves Analytics to a single instance on the spot.
 */
package ai.brireno.medialabads2;

import ai.brireno.medialabads2.analytics.Analytics;

import android.webkit.WebView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookieSynchronizer_MembersInjector implements MembersInjector<CookieSynchronizer> {
  public final Provider<WebView> webViewProvider;

  public final Provider<Analytics> analyticsProvider;

  public CookieSynchronizer_MembersInjector(Provider<WebView> webViewProvider,
      Provider<Analytics> analyticsProvider) {
    this.webViewProvider = webViewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CookieSynchronizer> create(Provider<WebView> webViewProvider,
      Provider<Analytics> analyticsProvider) {
    return new CookieSynchronizer_MembersInjector(webViewProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CookieSynchronizer instance) {
    // The provider is stored rather than a WebView, so no WebView is built during injection and
    // the synchronizer chooses when to call get().
    injectWebViewProvider(instance, webViewProvider);
    // Analytics is fetched once per injectMembers call, and this instance keeps that object until
    // it is injected again.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectWebViewProvider(CookieSynchronizer instance,
      Provider<WebView> webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  public static void injectAnalytics(CookieSynchronizer instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
