/*
 * Builds InterstitialAdProvider objects for Dagger. The factory keeps two providers. Each get()
 * call pulls an AdUnit and a RootActivityProvider from them and passes both to the constructor
 * through newInstance.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.applovin;

import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.RootActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdProvider_Factory implements Factory<InterstitialAdProvider> {
  public final Provider<AdUnit> adUnitProvider;

  public final Provider<RootActivityProvider> rootActivityProvider;

  public InterstitialAdProvider_Factory(Provider<AdUnit> adUnitProvider,
      Provider<RootActivityProvider> rootActivityProvider) {
    this.adUnitProvider = adUnitProvider;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public InterstitialAdProvider get() {
    // Every call constructs a new InterstitialAdProvider. This class keeps no earlier result, so
    // two get() calls return two different objects.
    return newInstance(adUnitProvider.get(), rootActivityProvider.get());
  }

  public static InterstitialAdProvider_Factory create(Provider<AdUnit> adUnitProvider,
      Provider<RootActivityProvider> rootActivityProvider) {
    return new InterstitialAdProvider_Factory(adUnitProvider, rootActivityProvider);
  }

  /**
   * Lets a caller that already holds both values build the provider directly, with no Provider
   * lookups.
   */
  public static InterstitialAdProvider newInstance(AdUnit adUnit,
      RootActivityProvider rootActivityProvider) {
    return new InterstitialAdProvider(adUnit, rootActivityProvider);
  }
}
