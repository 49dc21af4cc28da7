/*
 * Sets the three injected fields of an AdView (controller, developer data and logger) by plain
 * assignment, which the language allows only because those fields are visible from this package.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter, and other code can also call a setter alone to change one field.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdView from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdView_MembersInjector implements MembersInjector<AdView> {
  public final Provider<AdViewController> adViewControllerProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public AdView_MembersInjector(Provider<AdViewController> adViewControllerProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<BrireNoAdUnitLog> loggerProvider) {
    this.adViewControllerProvider = adViewControllerProvider;
    this.developerDataProvider = developerDataProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AdView> create(Provider<AdViewController> adViewControllerProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<BrireNoAdUnitLog> loggerProvider) {
    return new AdView_MembersInjector(adViewControllerProvider, developerDataProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AdView instance) {
    // Each provider's get() runs once per call, in this order. If one throws, the fields set
    // before it stay set and the rest keep their old values, and calling injectMembers again on
    // the same view fetches new values and overwrites all three.
    injectAdViewController(instance, adViewControllerProvider.get());
    injectDeveloperData(instance, developerDataProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAdViewController(AdView instance, AdViewController adViewController) {
    instance.adViewController = adViewController;
  }

  public static void injectDeveloperData(AdView instance, BrireNoAdViewDeveloperData developerData) {
    instance.developerData = developerData;
  }

  public static void injectLogger(AdView instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }
}
