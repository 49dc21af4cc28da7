/*
 * Wraps BannerModule's PublisherAdView method as a Factory. Each get() calls that module method
 * again and refuses a null result.
 */
package ai.brireno.medialabads2.di;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvidePublisherAdView$media_lab_ads_debugTestFactory implements Factory<PublisherAdView> {
  public final BannerModule module;

  public BannerModule_ProvidePublisherAdView$media_lab_ads_debugTestFactory(
      BannerModule module) {
    this.module = module;
  }

  @Override
  public PublisherAdView get() {
    return providePublisherAdView$media_lab_ads_debugTest(module);
  }

  public static BannerModule_ProvidePublisherAdView$media_lab_ads_debugTestFactory create(
      BannerModule module) {
    return new BannerModule_ProvidePublisherAdView$media_lab_ads_debugTestFactory(module);
  }

  public static PublisherAdView providePublisherAdView$media_lab_ads_debugTest(
      BannerModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null view.
    return Preconditions.checkNotNull(instance.providePublisherAdView$media_lab_ads_debugTest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
