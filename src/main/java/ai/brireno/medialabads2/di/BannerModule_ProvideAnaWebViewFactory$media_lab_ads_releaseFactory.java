/*
 * Supplies an AnaWebViewFactory by asking BannerModule on each get(), via a static helper that
 * fails on null. Since nothing is stored between calls, any sharing of one factory object comes
 * from the module itself.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaWebViewFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given BannerModule for an AnaWebViewFactory on every get() call.
 */
public final class BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory implements Factory<AnaWebViewFactory> {
  /**
   * Fixed at construction; the only state this class keeps.
   */
  public final BannerModule module;

  public BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public AnaWebViewFactory get() {
    // Routes through the static helper, which callers may also use directly with a module.
    return provideAnaWebViewFactory$media_lab_ads_release(module);
  }

  public static BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory create(BannerModule module) {
    return new BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory(module);
  }

  public static AnaWebViewFactory provideAnaWebViewFactory$media_lab_ads_release(BannerModule instance) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnaWebViewFactory$media_lab_ads_release());
  }
}
