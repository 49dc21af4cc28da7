/*
 * get() hands the stored module to the static provide method, which takes the module's Map<String,
 * String> and passes it through Dagger's null check. A null map throws NullPointerException.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

/**
 * Dagger factory that asks the given InterstitialModule for a Map<String, String> on every get() call.
 */
public final class InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory implements Factory<Map<String, String>> {
  public final InterstitialModule module;

  public InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(InterstitialModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return provideCustomTargeting$media_lab_ads_release(module);
  }

  public static InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so the same checked call is available without a factory instance; the map returned is
   * the very object the module gave, since the check returns its argument.
   */
  public static Map<String, String> provideCustomTargeting$media_lab_ads_release(InterstitialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTargeting$media_lab_ads_release());
  }
}
