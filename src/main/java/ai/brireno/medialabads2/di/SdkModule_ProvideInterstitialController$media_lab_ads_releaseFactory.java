/*
 * Produces a BrireNoInterstitialController through a static provide method that calls SdkModule
 * and null-checks the result. get() only forwards the stored module, so both routes behave alike.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a BrireNoInterstitialController on every get() call.
 */
public final class SdkModule_ProvideInterstitialController$media_lab_ads_releaseFactory implements Factory<BrireNoInterstitialController> {
  public final SdkModule module;

  /**
   * No null check on the module; a null one fails at the first get().
   */
  public SdkModule_ProvideInterstitialController$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public BrireNoInterstitialController get() {
    return provideInterstitialController$media_lab_ads_release(module);
  }

  /**
   * Wraps the module without calling it.
   */
  public static SdkModule_ProvideInterstitialController$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideInterstitialController$media_lab_ads_releaseFactory(module);
  }

  public static BrireNoInterstitialController provideInterstitialController$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialController$media_lab_ads_release());
  }
}
