/*
 * get() runs the static provide method with the stored module. The module supplies the
 * ObservableWeakSet<View>, and Dagger's null check throws NullPointerException if it is null;
 * otherwise the same set reaches the caller.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.collections.ObservableWeakSet;
import android.view.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given InterstitialModule for an ObservableWeakSet<View> on every get() call.
 */
public final class InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory implements Factory<ObservableWeakSet<View>> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public ObservableWeakSet<View> get() {
    return provideFriendlyObstructions$media_lab_ads_release(module);
  }

  /**
   * Static builder that only wraps the module, so the module is first asked for the set when get()
   * runs.
   */
  public static InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory(module);
  }

  public static ObservableWeakSet<View> provideFriendlyObstructions$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFriendlyObstructions$media_lab_ads_release());
  }
}
