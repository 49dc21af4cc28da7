/*
 * Builds nothing itself: get() passes the stored module to the static provide method. That method
 * asks the module for the AnaWebViewFactory and lets Dagger's null check throw
 * NullPointerException on a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaWebViewFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an AnaWebViewFactory on every get() call.
 */
public final class InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory implements Factory<AnaWebViewFactory> {
  /**
   * Fixed at construction, and the constructor does not check it, so a null module fails only when
   * get() first calls into it.
   */
  public final InterstitialModule module;

  public InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AnaWebViewFactory get() {
    return provideAnaWebViewFactory$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory(module);
  }

  public static AnaWebViewFactory provideAnaWebViewFactory$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnaWebViewFactory$media_lab_ads_release());
  }
}
