/*
 * Dagger members injector that fills an AdLoaderDfp after construction. It holds one Provider per
 * dependency. injectMembers resolves fifteen of them and hands each value to the matching static
 * setter in AdLoader_MembersInjector, then stores the PublisherAdView provider itself on the
 * instance. Beyond these providers the injector keeps no state, so one injector can fill many
 * loaders.
 */
package ai.brireno.medialabads2.banners.internal.mediation.dfp;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.banners.internal.AdLoader_MembersInjector;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class AdLoaderDfp_MembersInjector implements MembersInjector<AdLoaderDfp> {
  public final Provider<User> userProvider;

  public final Provider<Context> contextProvider;

  /**
   * Two providers share the type Provider<String>, and only their position in the constructor and
   * in create separates the ad unit name from the component id. Swapping those two arguments still
   * compiles and silently crosses the values.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<String> componentIdProvider;

  public final Provider<AnaBidManager> bidManagerProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AdSize> adSizeProvider;

  public final Provider<HashMap<String, String>> customTargetingProvider;

  public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Util> utilProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  /**
   * Kept as a Provider rather than a resolved view, so AdLoaderDfp can call get later; whether
   * each call returns a new view depends on the binding's scope.
   */
  public final Provider<PublisherAdView> publisherAdViewProvider;

  /**
   * Only stores the sixteen providers; nothing is resolved until injectMembers runs, so a provider
   * that cannot yet build its value does no harm here.
   */
  public AdLoaderDfp_MembersInjector(Provider<User> userProvider,
      Provider<Context> contextProvider, Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider, Provider<AnaBidManager> bidManagerProvider,
      Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider,
      Provider<PublisherAdView> publisherAdViewProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.componentIdProvider = componentIdProvider;
    this.bidManagerProvider = bidManagerProvider;
    this.adUnitProvider = adUnitProvider;
    this.adSizeProvider = adSizeProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.developerDataProvider = developerDataProvider;
    this.publisherAdViewProvider = publisherAdViewProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<AdLoaderDfp> create(Provider<User> userProvider,
      Provider<Context> contextProvider, Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider, Provider<AnaBidManager> bidManagerProvider,
      Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider,
      Provider<PublisherAdView> publisherAdViewProvider) {
    return new AdLoaderDfp_MembersInjector(userProvider, contextProvider, adUnitNameProvider, componentIdProvider, bidManagerProvider, adUnitProvider, adSizeProvider, customTargetingProvider, anaAdControllerFactoryProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, developerDataProvider, publisherAdViewProvider);
  }

  /**
   * Calls get on each provider once per injection, in field order. A provider that throws stops
   * injection partway, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(AdLoaderDfp instance) {
    AdLoader_MembersInjector.injectUser(instance, userProvider.get());
    AdLoader_MembersInjector.injectContext(instance, contextProvider.get());
    AdLoader_MembersInjector.injectAdUnitName(instance, adUnitNameProvider.get());
    AdLoader_MembersInjector.injectComponentId(instance, componentIdProvider.get());
    AdLoader_MembersInjector.injectBidManager(instance, bidManagerProvider.get());
    AdLoader_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
    AdLoader_MembersInjector.injectAdSize(instance, adSizeProvider.get());
    AdLoader_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
    AdLoader_MembersInjector.injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
    AdLoader_MembersInjector.injectHandler(instance, handlerProvider.get());
    AdLoader_MembersInjector.injectLogger(instance, loggerProvider.get());
    AdLoader_MembersInjector.injectUtil(instance, utilProvider.get());
    AdLoader_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AdLoader_MembersInjector.injectGson(instance, gsonProvider.get());
    AdLoader_MembersInjector.injectDeveloperData(instance, developerDataProvider.get());
    // Passes the provider rather than publisherAdViewProvider.get(), so no view is built during
    // injection.
    injectPublisherAdViewProvider(instance, publisherAdViewProvider);
  }

  /**
   * Static, so it can set this one field without an injector instance; it overwrites any provider
   * already on the instance.
   */
  public static void injectPublisherAdViewProvider(AdLoaderDfp instance,
      Provider<PublisherAdView> publisherAdViewProvider) {
    instance.publisherAdViewProvider = publisherAdViewProvider;
  }
}
