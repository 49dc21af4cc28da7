/*
 * Fills a freshly built AdLoaderMoPub with its dependencies by holding one Provider per dependency
 * and copying their values into the loader's fields. The constructor and create only store the
 * providers, and nothing is fetched from them until injectMembers runs. injectMembers first sets
 * the fields AdLoaderMoPub inherits through AdLoader_MembersInjector, then its own MoPub fields
 * through the static inject methods below. One dependency, the MoPubView source, is handed over as
 * the Provider itself rather than as a fetched value.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub;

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

import com.google.gson.Gson;
import com.mopub.mobileads.MoPubView;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class AdLoaderMoPub_MembersInjector implements MembersInjector<AdLoaderMoPub> {
  public final Provider<User> userProvider;

  public final Provider<Context> contextProvider;

  /**
   * adUnitNameProvider and componentIdProvider have the same type, Provider<String>, so nothing
   * but position tells them apart in the constructor and create. Swapping the two arguments still
   * compiles and silently gives each field the other's value.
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

  public final Provider<MoPubWrapper> moPubWrapperProvider;

  /**
   * This is the one provider that injectMembers passes on as it is, so the loader receives the
   * Provider<MoPubView> itself instead of a view.
   */
  public final Provider<MoPubView> moPubViewProvider;

  public final Provider<KeywordHelper> keywordHelperProvider;

  /**
   * Stores the eighteen providers without calling get() or checking for null, so building this
   * injector does not yet require any dependency to be available. A null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public AdLoaderMoPub_MembersInjector(
      Provider<User> userProvider,
      Provider<Context> contextProvider,
      Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider,
      Provider<AnaBidManager> bidManagerProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AdSize> adSizeProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Handler> handlerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<BrireNoAdViewDeveloperData> developerDataProvider,
      Provider<MoPubWrapper> moPubWrapperProvider,
      Provider<MoPubView> moPubViewProvider,
      Provider<KeywordHelper> keywordHelperProvider) {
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
    this.moPubWrapperProvider = moPubWrapperProvider;
    this.moPubViewProvider = moPubViewProvider;
    this.keywordHelperProvider = keywordHelperProvider;
  }

  /**
   * Does exactly what the constructor does. The arguments are passed straight through by position,
   * so the two lists must stay in the same order.
   */
  public static MembersInjector<AdLoaderMoPub> create(
      Provider<User> userProvider,
      Provider<Context> contextProvider,
      Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider,
      Provider<AnaBidManager> bidManagerProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<AdSize> adSizeProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
      Provider<Handler> handlerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<BrireNoAdViewDeveloperData> developerDataProvider,
      Provider<MoPubWrapper> moPubWrapperProvider,
      Provider<MoPubView> moPubViewProvider,
      Provider<KeywordHelper> keywordHelperProvider) {
    return new AdLoaderMoPub_MembersInjector(userProvider, contextProvider, adUnitNameProvider, componentIdProvider, bidManagerProvider, adUnitProvider, adSizeProvider, customTargetingProvider, anaAdControllerFactoryProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, developerDataProvider, moPubWrapperProvider, moPubViewProvider, keywordHelperProvider);
  }

  /**
   * Each static inject method writes one field directly, so the target field must stay visible
   * from this package; making it private breaks compilation here. The methods can also be called
   * alone to set a single field without touching the others.
   */
  public static void injectKeywordHelper(AdLoaderMoPub instance, KeywordHelper keywordHelper) {
    instance.keywordHelper = keywordHelper;
  }

  public static void injectMoPubViewProvider(AdLoaderMoPub instance,
      Provider<MoPubView> moPubViewProvider) {
    instance.moPubViewProvider = moPubViewProvider;
  }

  public static void injectMoPubWrapper(AdLoaderMoPub instance, MoPubWrapper moPubWrapper) {
    instance.moPubWrapper = moPubWrapper;
  }

  @Override
  public void injectMembers(AdLoaderMoPub instance) {
    // Each get() is called once per injectMembers call, in the order written, and the results are
    // written straight into the fields. Whether a second call brings back the same objects depends
    // on each provider, not on this code. The inherited AdLoader fields are set first and the
    // MoPub fields after.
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
    injectMoPubWrapper(instance, moPubWrapperProvider.get());
    // Passes the provider, not moPubViewProvider.get(), so no MoPubView is obtained at injection
    // time. The loader calls get() itself whenever it needs a view, and what each call returns is
    // decided by that provider.
    injectMoPubViewProvider(instance, moPubViewProvider);
    injectKeywordHelper(instance, keywordHelperProvider.get());
  }
}
