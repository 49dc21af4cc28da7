/*
 * Each get() first takes an Analytics from analyticsProvider, then hands the stored module and
 * that Analytics to the static provide method. There the module builds the OmHelper, and Dagger's
 * null check throws NullPointerException on a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.OmHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given InterstitialModule for an OmHelper on every get() call.
 */
public final class InterstitialModule_ProvideOmHelper$media_lab_ads_releaseFactory implements Factory<OmHelper> {
  public final InterstitialModule module;

  /**
   * Queried inside every get(), so each OmHelper request receives whatever Analytics the provider
   * returns then.
   */
  public final Provider<Analytics> analyticsProvider;

  public InterstitialModule_ProvideOmHelper$media_lab_ads_releaseFactory(InterstitialModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OmHelper get() {
    return provideOmHelper$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static InterstitialModule_ProvideOmHelper$media_lab_ads_releaseFactory create(InterstitialModule module, Provider<Analytics> analyticsProvider) {
    return new InterstitialModule_ProvideOmHelper$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  /**
   * Takes an already resolved Analytics, for callers that hold one directly.
   */
  public static OmHelper provideOmHelper$media_lab_ads_release(InterstitialModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmHelper$media_lab_ads_release(analytics));
  }
}
