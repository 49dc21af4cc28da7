/*
 * Dagger uses this to write AdLoaderDfp's ad view provider field once the object exists:
 * injectMembers asks the outer provider for its value and passes it to the static setter, which
 * can also be called on its own.
 */
package ai.brireno.medialabads2.banners.internal.adserver.dfp;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdLoaderDfp from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdLoaderDfp_MembersInjector implements MembersInjector<AdLoaderDfp> {
  /**
   * A provider of providers; injectMembers calls get on it once per injection, so the instance
   * stores a Provider of AdManagerAdView rather than a view.
   */
  public final Provider<Provider<AdManagerAdView>> adManagerAdViewProviderProvider;

  public AdLoaderDfp_MembersInjector(Provider<Provider<AdManagerAdView>> adManagerAdViewProviderProvider) {
    this.adManagerAdViewProviderProvider = adManagerAdViewProviderProvider;
  }

  public static MembersInjector<AdLoaderDfp> create(Provider<Provider<AdManagerAdView>> adManagerAdViewProviderProvider) {
    return new AdLoaderDfp_MembersInjector(adManagerAdViewProviderProvider);
  }

  @Override
  public void injectMembers(AdLoaderDfp instance) {
    injectAdManagerAdViewProvider(instance, adManagerAdViewProviderProvider.get());
  }

  public static void injectAdManagerAdViewProvider(AdLoaderDfp instance, Provider<AdManagerAdView> adManagerAdViewProvider) {
    instance.adManagerAdViewProvider = adManagerAdViewProvider;
  }
}
