/*
 * Supplies an AppLovinSdk to Dagger from an InterstitialModule. Both get() and the static provide
 * method delegate to the module, and create() wraps a module in a new factory.
 */
package ai.brireno.medialabads2.di;

import com.applovin.sdk.AppLovinSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterstitialModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory implements Factory<AppLovinSdk> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(
      InterstitialModule module) {
    this.module = module;
  }

  @Override
  public AppLovinSdk get() {
    return provideAppLovinSdk$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory create(
      InterstitialModule module) {
    return new InterstitialModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(module);
  }

  public static AppLovinSdk provideAppLovinSdk$media_lab_ads_release(InterstitialModule instance) {
    // checkNotNullFromProvides throws when the module's provider returns null, so a null SDK fails
    // at the point of injection and does not fail later.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLovinSdk$media_lab_ads_release());
  }
}
