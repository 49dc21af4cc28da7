/*
 * Builds an MLLogger by pulling a GlobalEventContainer from its provider and passing it to
 * SdkModule's banner logger method. Both get() and the static method end in the same null check,
 * so a null logger never leaves this class.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.GlobalEventContainer;
import ai.brireno.medialabads2.util.MLLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for a MLLogger on every get() call.
 */
public final class SdkModule_ProvideBannerAdLogger$media_lab_ads_releaseFactory implements Factory<MLLogger> {
  public final SdkModule module;

  /**
   * The provider is queried again on each get(), so every logger is built from whatever container
   * the provider returns at that moment.
   */
  public final Provider<GlobalEventContainer> globalEventContainerProvider;

  public SdkModule_ProvideBannerAdLogger$media_lab_ads_releaseFactory(SdkModule module, Provider<GlobalEventContainer> globalEventContainerProvider) {
    this.module = module;
    this.globalEventContainerProvider = globalEventContainerProvider;
  }

  @Override
  public MLLogger get() {
    return provideBannerAdLogger$media_lab_ads_release(module, globalEventContainerProvider.get());
  }

  public static SdkModule_ProvideBannerAdLogger$media_lab_ads_releaseFactory create(SdkModule module, Provider<GlobalEventContainer> globalEventContainerProvider) {
    return new SdkModule_ProvideBannerAdLogger$media_lab_ads_releaseFactory(module, globalEventContainerProvider);
  }

  public static MLLogger provideBannerAdLogger$media_lab_ads_release(SdkModule instance, GlobalEventContainer globalEventContainer) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the logger unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdLogger$media_lab_ads_release(globalEventContainer));
  }
}
