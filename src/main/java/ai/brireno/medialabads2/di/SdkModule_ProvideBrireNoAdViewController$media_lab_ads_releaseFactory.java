/*
 * Produces a BrireNoAdViewController by routing get() through a static method that calls SdkModule
 * and checks the result for null. Nothing is stored between calls apart from the module reference
 * itself.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a BrireNoAdViewController on every get() call.
 */
public final class SdkModule_ProvideBrireNoAdViewController$media_lab_ads_releaseFactory implements Factory<BrireNoAdViewController> {
  public final SdkModule module;

  /**
   * The module is stored without a null check, so a null module surfaces only at the first get(),
   * as a NullPointerException from the call on it.
   */
  public SdkModule_ProvideBrireNoAdViewController$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public BrireNoAdViewController get() {
    return provideBrireNoAdViewController$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideBrireNoAdViewController$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideBrireNoAdViewController$media_lab_ads_releaseFactory(module);
  }

  /**
   * Being static, this can run against any SdkModule instance without building a factory first.
   */
  public static BrireNoAdViewController provideBrireNoAdViewController$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrireNoAdViewController$media_lab_ads_release());
  }
}
