/*
 * Supplies an AppLovinSdk to Dagger from a BannerModule. Both get() and the static provide method
 * call the module's own provider, and create() builds the factory around a module.
 */
package ai.brireno.medialabads2.di;

import com.applovin.sdk.AppLovinSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory implements Factory<AppLovinSdk> {
  public final BannerModule module;

  public BannerModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AppLovinSdk get() {
    return provideAppLovinSdk$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory create(
      BannerModule module) {
    return new BannerModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(module);
  }

  public static AppLovinSdk provideAppLovinSdk$media_lab_ads_release(BannerModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // SDK.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLovinSdk$media_lab_ads_release());
  }
}
