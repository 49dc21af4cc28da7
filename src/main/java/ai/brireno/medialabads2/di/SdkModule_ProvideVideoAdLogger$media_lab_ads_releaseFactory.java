/*
 * Produces an MLLogger by pulling a GlobalEventContainer from its provider and handing it to
 * SdkModule's provideVideoAdLogger method, which builds the logger.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.GlobalEventContainer;
import ai.brireno.medialabads2.util.MLLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideVideoAdLogger$media_lab_ads_releaseFactory implements Factory<MLLogger> {
  public final SdkModule module;

  public final Provider<GlobalEventContainer> globalEventContainerProvider;

  public SdkModule_ProvideVideoAdLogger$media_lab_ads_releaseFactory(SdkModule module,
      Provider<GlobalEventContainer> globalEventContainerProvider) {
    this.module = module;
    this.globalEventContainerProvider = globalEventContainerProvider;
  }

  @Override
  public MLLogger get() {
    // The container is fetched on each call. Between calls the factory holds only the module and
    // provider references, so every call also reaches the module again.
    return provideVideoAdLogger$media_lab_ads_release(module, globalEventContainerProvider.get());
  }

  public static SdkModule_ProvideVideoAdLogger$media_lab_ads_releaseFactory create(
      SdkModule module, Provider<GlobalEventContainer> globalEventContainerProvider) {
    return new SdkModule_ProvideVideoAdLogger$media_lab_ads_releaseFactory(module, globalEventContainerProvider);
  }

  public static MLLogger provideVideoAdLogger$media_lab_ads_release(SdkModule instance,
      GlobalEventContainer globalEventContainer) {
    // Throws a NullPointerException if the module returns null, so injection sites always receive
    // a logger.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdLogger$media_lab_ads_release(globalEventContainer));
  }
}
