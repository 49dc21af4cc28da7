/*
 * Populates an AdLoaderAppLovin with the AppLovin SDK instance, a source of MaxAdView objects, APS
 * helpers, content URLs and the remote configuration service. Providers are held from construction
 * and resolved only when injectMembers runs. Each result goes through a public static setter that
 * writes the loader's field directly, so those fields must be reachable from this package.
 */
package ai.brireno.medialabads2.banners.internal.adserver.applovin;

import ai.brireno.medialabads2.data.ContentUrls;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType;
import ai.brireno.medialabads2.util.ApsUtils;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing AdLoaderAppLovin from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class AdLoaderAppLovin_MembersInjector implements MembersInjector<AdLoaderAppLovin> {
  public final Provider<AppLovinSdk> appLovinSdkProvider;

  /**
   * The outer get() yields the Provider<MaxAdView> itself, so the loader receives a way to obtain
   * ad views later instead of one view fixed at injection time. Whether repeated calls give
   * distinct views depends on that binding.
   */
  public final Provider<Provider<MaxAdView>> appLovinAdViewProviderProvider;

  public final Provider<ApsUtils> apsUtilsProvider;

  public final Provider<ContentUrls> contentUrlsProvider;

  public final Provider<RemoteConfigServiceType> remoteConfigProvider;

  public AdLoaderAppLovin_MembersInjector(Provider<AppLovinSdk> appLovinSdkProvider, Provider<Provider<MaxAdView>> appLovinAdViewProviderProvider, Provider<ApsUtils> apsUtilsProvider, Provider<ContentUrls> contentUrlsProvider, Provider<RemoteConfigServiceType> remoteConfigProvider) {
    this.appLovinSdkProvider = appLovinSdkProvider;
    this.appLovinAdViewProviderProvider = appLovinAdViewProviderProvider;
    this.apsUtilsProvider = apsUtilsProvider;
    this.contentUrlsProvider = contentUrlsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<AdLoaderAppLovin> create(Provider<AppLovinSdk> appLovinSdkProvider, Provider<Provider<MaxAdView>> appLovinAdViewProviderProvider, Provider<ApsUtils> apsUtilsProvider, Provider<ContentUrls> contentUrlsProvider, Provider<RemoteConfigServiceType> remoteConfigProvider) {
    return new AdLoaderAppLovin_MembersInjector(appLovinSdkProvider, appLovinAdViewProviderProvider, apsUtilsProvider, contentUrlsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(AdLoaderAppLovin instance) {
    // Five get() calls, each made once per injectMembers call and in this order. A throw leaves
    // the loader partly injected, and calling again overwrites all five fields.
    injectAppLovinSdk(instance, appLovinSdkProvider.get());
    injectAppLovinAdViewProvider(instance, appLovinAdViewProviderProvider.get());
    injectApsUtils(instance, apsUtilsProvider.get());
    injectContentUrls(instance, contentUrlsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectAppLovinSdk(AdLoaderAppLovin instance, AppLovinSdk appLovinSdk) {
    instance.appLovinSdk = appLovinSdk;
  }

  public static void injectAppLovinAdViewProvider(AdLoaderAppLovin instance, Provider<MaxAdView> appLovinAdViewProvider) {
    instance.appLovinAdViewProvider = appLovinAdViewProvider;
  }

  public static void injectApsUtils(AdLoaderAppLovin instance, ApsUtils apsUtils) {
    instance.apsUtils = apsUtils;
  }

  public static void injectContentUrls(AdLoaderAppLovin instance, ContentUrls contentUrls) {
    instance.contentUrls = contentUrls;
  }

  public static void injectRemoteConfig(AdLoaderAppLovin instance, RemoteConfigServiceType remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
