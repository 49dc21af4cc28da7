/*
 * Copies two dependencies into a BrireNoAdViewLoader. injectMembers pulls an Analytics and a
 * Provider of BrireNoAdView from the stored providers and writes them straight into the loader's
 * fields. The static inject methods make the same writes one at a time, for callers that already
 * hold a value.
 */
package ai.brireno.medialabads2.banners;

import ai.brireno.medialabads2.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing BrireNoAdViewLoader from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class BrireNoAdViewLoader_MembersInjector implements MembersInjector<BrireNoAdViewLoader> {
  public final Provider<Analytics> analyticsProvider;

  /**
   * The outer provider yields a Provider, not a view, so the loader receives a factory it can call
   * for BrireNoAdView objects whenever it needs them.
   */
  public final Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider;

  public BrireNoAdViewLoader_MembersInjector(Provider<Analytics> analyticsProvider, Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.brireNoAdViewProviderProvider = brireNoAdViewProviderProvider;
  }

  public static MembersInjector<BrireNoAdViewLoader> create(Provider<Analytics> analyticsProvider, Provider<Provider<BrireNoAdView>> brireNoAdViewProviderProvider) {
    return new BrireNoAdViewLoader_MembersInjector(analyticsProvider, brireNoAdViewProviderProvider);
  }

  @Override
  public void injectMembers(BrireNoAdViewLoader instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectBrireNoAdViewProvider(instance, brireNoAdViewProviderProvider.get());
  }

  public static void injectAnalytics(BrireNoAdViewLoader instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBrireNoAdViewProvider(BrireNoAdViewLoader instance, Provider<BrireNoAdView> brireNoAdViewProvider) {
    instance.brireNoAdViewProvider = brireNoAdViewProvider;
  }
}
