/*
 * Fills a new InterstitialLoaderMoPub with fifteen dependencies held as Providers, which are read
 * only when injectMembers runs. The fields inherited from InterstitialLoader are set first through
 * InterstitialLoader_MembersInjector. The three MoPub-specific fields follow, set through this
 * class's own static setters. The KeywordHelper and MoPubWrapper types come from the banner
 * mediation package, the same ones AdLoaderMoPub_MembersInjector injects into the banner loader.
 * Here, though, the MoPubInterstitial is injected as a fetched value rather than as a provider.
 */
package ai.brireno.medialabads2.interstitials.internal.mediation.mopub;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.mediation.mopub.KeywordHelper;
import ai.brireno.medialabads2.banners.internal.mediation.mopub.MoPubWrapper;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.Gson;
import com.mopub.mobileads.MoPubInterstitial;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class InterstitialLoaderMoPub_MembersInjector implements MembersInjector<InterstitialLoaderMoPub> {
  public final Provider<Activity> activityProvider;

  /**
   * adUnitNameProvider and componentIdProvider are both Provider<String>. The compiler cannot
   * catch them being swapped in the constructor or create, and a swap would give each field the
   * other's value.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<String> componentIdProvider;

  public final Provider<User> userProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<HashMap<String, String>> customTargetingProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Util> utilProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AnaInterstitial> anaInterstitialProvider;

  public final Provider<MoPubWrapper> moPubWrapperProvider;

  /**
   * Unlike the banner loader's MoPubView, which arrives as a Provider, this provider is read once
   * in injectMembers. The loader therefore holds the single MoPubInterstitial fetched at injection
   * time.
   */
  public final Provider<MoPubInterstitial> moPubInterstitialProvider;

  public final Provider<KeywordHelper> keywordHelperProvider;

  /**
   * Stores all fifteen providers by position, without calling them or checking them for null.
   */
  public InterstitialLoaderMoPub_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider,
      Provider<User> userProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<Handler> handlerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<AnaInterstitial> anaInterstitialProvider,
      Provider<MoPubWrapper> moPubWrapperProvider,
      Provider<MoPubInterstitial> moPubInterstitialProvider,
      Provider<KeywordHelper> keywordHelperProvider) {
    this.activityProvider = activityProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.componentIdProvider = componentIdProvider;
    this.userProvider = userProvider;
    this.adUnitProvider = adUnitProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.anaInterstitialProvider = anaInterstitialProvider;
    this.moPubWrapperProvider = moPubWrapperProvider;
    this.moPubInterstitialProvider = moPubInterstitialProvider;
    this.keywordHelperProvider = keywordHelperProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor.
   */
  public static MembersInjector<InterstitialLoaderMoPub> create(
      Provider<Activity> activityProvider,
      Provider<String> adUnitNameProvider,
      Provider<String> componentIdProvider,
      Provider<User> userProvider,
      Provider<AdUnit> adUnitProvider,
      Provider<HashMap<String, String>> customTargetingProvider,
      Provider<Handler> handlerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider,
      Provider<AnaInterstitial> anaInterstitialProvider,
      Provider<MoPubWrapper> moPubWrapperProvider,
      Provider<MoPubInterstitial> moPubInterstitialProvider,
      Provider<KeywordHelper> keywordHelperProvider) {
    return new InterstitialLoaderMoPub_MembersInjector(activityProvider, adUnitNameProvider, componentIdProvider, userProvider, adUnitProvider, customTargetingProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, anaInterstitialProvider, moPubWrapperProvider, moPubInterstitialProvider, keywordHelperProvider);
  }

  /**
   * These setters assign straight to fields of InterstitialLoaderMoPub, which must therefore stay
   * visible in this package. Each one can set its field on its own.
   */
  public static void injectKeywordHelper(InterstitialLoaderMoPub instance,
      KeywordHelper keywordHelper) {
    instance.keywordHelper = keywordHelper;
  }

  public static void injectMoPubInterstitial(InterstitialLoaderMoPub instance,
      MoPubInterstitial moPubInterstitial) {
    instance.moPubInterstitial = moPubInterstitial;
  }

  public static void injectMoPubWrapper(InterstitialLoaderMoPub instance,
      MoPubWrapper moPubWrapper) {
    instance.moPubWrapper = moPubWrapper;
  }

  @Override
  public void injectMembers(InterstitialLoaderMoPub instance) {
    // The inherited fields are written through InterstitialLoader_MembersInjector, one get() per
    // provider, in this order. The MoPub fields follow, so any provider that creates its value on
    // demand is called in this sequence.
    InterstitialLoader_MembersInjector.injectActivity(instance, activityProvider.get());
    InterstitialLoader_MembersInjector.injectAdUnitName(instance, adUnitNameProvider.get());
    InterstitialLoader_MembersInjector.injectComponentId(instance, componentIdProvider.get());
    InterstitialLoader_MembersInjector.injectUser(instance, userProvider.get());
    InterstitialLoader_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
    InterstitialLoader_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
    InterstitialLoader_MembersInjector.injectHandler(instance, handlerProvider.get());
    InterstitialLoader_MembersInjector.injectLogger(instance, loggerProvider.get());
    InterstitialLoader_MembersInjector.injectUtil(instance, utilProvider.get());
    InterstitialLoader_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InterstitialLoader_MembersInjector.injectGson(instance, gsonProvider.get());
    InterstitialLoader_MembersInjector.injectAnaInterstitial(instance, anaInterstitialProvider.get());
    injectMoPubWrapper(instance, moPubWrapperProvider.get());
    // Calls get() here, so the interstitial object is fixed when injection runs. Getting a
    // different one later means calling injectMoPubInterstitial or injectMembers again.
    injectMoPubInterstitial(instance, moPubInterstitialProvider.get());
    injectKeywordHelper(instance, keywordHelperProvider.get());
  }
}
