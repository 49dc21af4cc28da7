/*
 * Supplies a BrireNoAdUnitLog to Dagger by delegating to a BannerModule. Each get() first pulls a
 * GlobalEventContainer from its provider, then passes it to the module's
 * provideAdLogger$media_lab_ads_release. Nothing is cached here, so each call reaches the module
 * again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.GlobalEventContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given BannerModule for a BrireNoAdUnitLog on every get() call.
 */
public final class BannerModule_ProvideAdLogger$media_lab_ads_releaseFactory implements Factory<BrireNoAdUnitLog> {
  public final BannerModule module;

  public final Provider<GlobalEventContainer> globalEventContainerProvider;

  public BannerModule_ProvideAdLogger$media_lab_ads_releaseFactory(BannerModule module, Provider<GlobalEventContainer> globalEventContainerProvider) {
    this.module = module;
    this.globalEventContainerProvider = globalEventContainerProvider;
  }

  @Override
  public BrireNoAdUnitLog get() {
    // The container is resolved from its provider on each call rather than held at construction,
    // so the scope of its binding decides whether two calls share one container.
    return provideAdLogger$media_lab_ads_release(module, globalEventContainerProvider.get());
  }

  public static BannerModule_ProvideAdLogger$media_lab_ads_releaseFactory create(BannerModule module, Provider<GlobalEventContainer> globalEventContainerProvider) {
    return new BannerModule_ProvideAdLogger$media_lab_ads_releaseFactory(module, globalEventContainerProvider);
  }

  public static BrireNoAdUnitLog provideAdLogger$media_lab_ads_release(BannerModule instance, GlobalEventContainer globalEventContainer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // logger handed out from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdLogger$media_lab_ads_release(globalEventContainer));
  }
}
