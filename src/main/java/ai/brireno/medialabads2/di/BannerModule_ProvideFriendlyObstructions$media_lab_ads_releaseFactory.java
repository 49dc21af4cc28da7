/*
 * Hands out an ObservableWeakSet of Views from BannerModule on each get(), using a static helper
 * that refuses null. This class keeps no reference to the set, so whether injected users share one
 * set, and see each other's entries, is up to the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.collections.ObservableWeakSet;
import android.view.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an ObservableWeakSet<View> on every get() call.
 */
public final class BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory implements Factory<ObservableWeakSet<View>> {
  /**
   * Module queried on every call; assigned only here.
   */
  public final BannerModule module;

  public BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public ObservableWeakSet<View> get() {
    // Calls the module anew each time; nothing is cached.
    return provideFriendlyObstructions$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory(module);
  }

  public static ObservableWeakSet<View> provideFriendlyObstructions$media_lab_ads_release(BannerModule instance) {
    // A null set from the module throws NullPointerException; an empty set passes.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendlyObstructions$media_lab_ads_release());
  }
}
