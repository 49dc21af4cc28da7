/*
 * Builds an AdBlockDetector by pulling four dependencies from their providers and handing them,
 * with the SdkModule, to the module's own provides method. The factory keeps no state beyond the
 * references it is constructed with. Each get() call asks every provider again, so whether the
 * detector or its inputs are shared between calls depends on how those providers are scoped, not
 * on this class. The static create and static provide methods let the component either wrap the
 * module in a factory or run the provides step directly with values it already holds.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.EventListener;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.network.AdBlockDetector;
import ai.brireno.medialabanalytics.BrireNoAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks the given SdkModule for an AdBlockDetector on every get() call.
 */
public final class SdkModule_ProvideAdBlockDetector$media_lab_ads_releaseFactory implements Factory<AdBlockDetector> {
  /**
   * Held exactly as given and never checked here, so a null module fails only when get() runs, not
   * at construction.
   */
  public final SdkModule module;

  public final Provider<BrireNoAnalytics> brireNoAnalyticsProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<EventListener> eventListenerProvider;

  public SdkModule_ProvideAdBlockDetector$media_lab_ads_releaseFactory(SdkModule module, Provider<BrireNoAnalytics> brireNoAnalyticsProvider, Provider<OkHttpClient> httpClientProvider, Provider<Analytics> analyticsProvider, Provider<EventListener> eventListenerProvider) {
    this.module = module;
    this.brireNoAnalyticsProvider = brireNoAnalyticsProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public AdBlockDetector get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked.
    return provideAdBlockDetector$media_lab_ads_release(module, brireNoAnalyticsProvider.get(), httpClientProvider.get(), analyticsProvider.get(), eventListenerProvider.get());
  }

  public static SdkModule_ProvideAdBlockDetector$media_lab_ads_releaseFactory create(SdkModule module, Provider<BrireNoAnalytics> brireNoAnalyticsProvider, Provider<OkHttpClient> httpClientProvider, Provider<Analytics> analyticsProvider, Provider<EventListener> eventListenerProvider) {
    return new SdkModule_ProvideAdBlockDetector$media_lab_ads_releaseFactory(module, brireNoAnalyticsProvider, httpClientProvider, analyticsProvider, eventListenerProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, because a provides method
   * must not return null.
   */
  public static AdBlockDetector provideAdBlockDetector$media_lab_ads_release(SdkModule instance, BrireNoAnalytics brireNoAnalytics, OkHttpClient httpClient, Analytics analytics, EventListener eventListener) {
    // The four values pass through unchanged and in the same order as the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideAdBlockDetector$media_lab_ads_release(brireNoAnalytics, httpClient, analytics, eventListener));
  }
}
