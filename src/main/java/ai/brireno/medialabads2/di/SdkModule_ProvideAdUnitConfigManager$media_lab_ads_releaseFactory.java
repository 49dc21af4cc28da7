/*
 * Builds an AdUnitConfigManager by resolving three dependencies from their providers and passing
 * them, with the SdkModule, to the module's provides method. Nothing is cached here, so each get()
 * call runs the module method again and asks each provider again. Whether the three inputs are
 * shared instances rests on how their providers are scoped. The static provide method lets
 * generated code skip the factory object and call the module directly with values it already
 * holds, while create only forwards to the constructor.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager;
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for an AdUnitConfigManager on every get() call.
 */
public final class SdkModule_ProvideAdUnitConfigManager$media_lab_ads_releaseFactory implements Factory<AdUnitConfigManager> {
  /**
   * Held exactly as given and never checked here, so a null module surfaces only on the first
   * get() call.
   */
  public final SdkModule module;

  public final Provider<AnaBidManagerMap> anaBidManagerMapProvider;

  public final Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider;

  public final Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider;

  public SdkModule_ProvideAdUnitConfigManager$media_lab_ads_releaseFactory(SdkModule module, Provider<AnaBidManagerMap> anaBidManagerMapProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider) {
    this.module = module;
    this.anaBidManagerMapProvider = anaBidManagerMapProvider;
    this.adaptiveHeightProviderProvider = adaptiveHeightProviderProvider;
    this.adViewPreloadersManagerProvider = adViewPreloadersManagerProvider;
  }

  @Override
  public AdUnitConfigManager get() {
    // Java evaluates arguments left to right, so the bid manager map is resolved first, and a
    // failure in any provider stops the ones after it from being called.
    return provideAdUnitConfigManager$media_lab_ads_release(module, anaBidManagerMapProvider.get(), adaptiveHeightProviderProvider.get(), adViewPreloadersManagerProvider.get());
  }

  public static SdkModule_ProvideAdUnitConfigManager$media_lab_ads_releaseFactory create(SdkModule module, Provider<AnaBidManagerMap> anaBidManagerMapProvider, Provider<AdaptiveHeightProvider> adaptiveHeightProviderProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider) {
    return new SdkModule_ProvideAdUnitConfigManager$media_lab_ads_releaseFactory(module, anaBidManagerMapProvider, adaptiveHeightProviderProvider, adViewPreloadersManagerProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, because a provides method
   * must not return null.
   */
  public static AdUnitConfigManager provideAdUnitConfigManager$media_lab_ads_release(SdkModule instance, AnaBidManagerMap anaBidManagerMap, AdaptiveHeightProvider adaptiveHeightProvider, AdViewPreloadersManager adViewPreloadersManager) {
    // The three values are forwarded unchanged, in the same order as the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideAdUnitConfigManager$media_lab_ads_release(anaBidManagerMap, adaptiveHeightProvider, adViewPreloadersManager));
  }
}
