/*
 * Writes five dependencies into an AdViewController: the root activity provider, the user, the ad
 * size, an AdLoader and developer data. injectMembers resolves each provider once, in that order,
 * and hands each value to a static method that assigns one field.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.di.RootActivityProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdViewController from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdViewController_MembersInjector implements MembersInjector<AdViewController> {
  public final Provider<RootActivityProvider> rootActivityProviderProvider;

  public final Provider<User> userProvider;

  public final Provider<AdSize> adSizeProvider;

  /**
   * Yields an AdLoader that this injector only stores. It does not fill the loader's own fields;
   * that is the job of AdLoader_MembersInjector.
   */
  public final Provider<AdLoader> adLoaderProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  /**
   * Keeps the providers only; no dependency is created until injectMembers runs.
   */
  public AdViewController_MembersInjector(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<User> userProvider, Provider<AdSize> adSizeProvider, Provider<AdLoader> adLoaderProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
    this.rootActivityProviderProvider = rootActivityProviderProvider;
    this.userProvider = userProvider;
    this.adSizeProvider = adSizeProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.developerDataProvider = developerDataProvider;
  }

  public static MembersInjector<AdViewController> create(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<User> userProvider, Provider<AdSize> adSizeProvider, Provider<AdLoader> adLoaderProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
    return new AdViewController_MembersInjector(rootActivityProviderProvider, userProvider, adSizeProvider, adLoaderProvider, developerDataProvider);
  }

  /**
   * Repeat calls fetch new values and overwrite all five fields. Nothing is checked for null, and
   * a get that throws leaves earlier fields updated and later ones unchanged.
   */
  @Override
  public void injectMembers(AdViewController instance) {
    injectRootActivityProvider(instance, rootActivityProviderProvider.get());
    injectUser(instance, userProvider.get());
    injectAdSize(instance, adSizeProvider.get());
    injectAdLoader(instance, adLoaderProvider.get());
    injectDeveloperData(instance, developerDataProvider.get());
  }

  public static void injectRootActivityProvider(AdViewController instance, RootActivityProvider rootActivityProvider) {
    instance.rootActivityProvider = rootActivityProvider;
  }

  public static void injectUser(AdViewController instance, User user) {
    instance.user = user;
  }

  public static void injectAdSize(AdViewController instance, AdSize adSize) {
    instance.adSize = adSize;
  }

  /**
   * Static, so generated component code can set the loader alone; it does not call injectMembers
   * on the loader.
   */
  public static void injectAdLoader(AdViewController instance, AdLoader adLoader) {
    instance.adLoader = adLoader;
  }

  public static void injectDeveloperData(AdViewController instance, BrireNoAdViewDeveloperData developerData) {
    instance.developerData = developerData;
  }
}
