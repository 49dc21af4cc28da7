/*
 * Fills the fields of an InterstitialLoaderAppLovin after the object has been created, following
 * Dagger's MembersInjector contract. The constructor captures fourteen providers, and
 * injectMembers reads each one once and hands the value to a setter. The first eleven values go
 * through InterstitialLoader_MembersInjector's static setters. The last three go through the
 * static setters in this class, which write appLovinSdk, interstitialAdProvider and apsUtils
 * straight onto the instance.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.applovin;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.TargetingDelegate;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import ai.brireno.medialabads2.util.ApsUtils;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.os.Handler;

import com.applovin.sdk.AppLovinSdk;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class InterstitialLoaderAppLovin_MembersInjector implements MembersInjector<InterstitialLoaderAppLovin> {
  /**
   * A bare Provider<String> with no qualifier here, so the String it supplies is decided entirely
   * by the binding passed in.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<User> userProvider;

  public final Provider<AdUnit> adUnitProvider;

  /**
   * Yields the whole String-to-String targeting map in one get() call. The map is not copied or
   * checked here.
   */
  public final Provider<Map<String, String>> customTargetingProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Util> utilProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AnaInterstitial> anaInterstitialProvider;

  public final Provider<TargetingDelegate> targetingDelegateProvider;

  public final Provider<AppLovinSdk> appLovinSdkProvider;

  /**
   * Despite its name, this field holds a Provider of InterstitialAdProvider, not the provider
   * object itself. Its get() is called once per injectMembers call.
   */
  public final Provider<InterstitialAdProvider> interstitialAdProvider;

  public final Provider<ApsUtils> apsUtilsProvider;

  public InterstitialLoaderAppLovin_MembersInjector(Provider<String> adUnitNameProvider,
      Provider<User> userProvider, Provider<AdUnit> adUnitProvider,
      Provider<Map<String, String>> customTargetingProvider, Provider<Handler> handlerProvider,
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Util> utilProvider,
      Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider,
      Provider<AnaInterstitial> anaInterstitialProvider,
      Provider<TargetingDelegate> targetingDelegateProvider,
      Provider<AppLovinSdk> appLovinSdkProvider,
      Provider<InterstitialAdProvider> interstitialAdProvider,
      Provider<ApsUtils> apsUtilsProvider) {
    this.adUnitNameProvider = adUnitNameProvider;
    this.userProvider = userProvider;
    this.adUnitProvider = adUnitProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.anaInterstitialProvider = anaInterstitialProvider;
    this.targetingDelegateProvider = targetingDelegateProvider;
    this.appLovinSdkProvider = appLovinSdkProvider;
    this.interstitialAdProvider = interstitialAdProvider;
    this.apsUtilsProvider = apsUtilsProvider;
  }

  /**
   * Forwards all fourteen providers positionally to the constructor. Each parameter has a distinct
   * Provider type, so an argument out of order fails to compile instead of silently swapping
   * dependencies.
   */
  public static MembersInjector<InterstitialLoaderAppLovin> create(
      Provider<String> adUnitNameProvider, Provider<User> userProvider,
      Provider<AdUnit> adUnitProvider, Provider<Map<String, String>> customTargetingProvider,
      Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<AnaInterstitial> anaInterstitialProvider,
      Provider<TargetingDelegate> targetingDelegateProvider,
      Provider<AppLovinSdk> appLovinSdkProvider,
      Provider<InterstitialAdProvider> interstitialAdProvider,
      Provider<ApsUtils> apsUtilsProvider) {
    return new InterstitialLoaderAppLovin_MembersInjector(adUnitNameProvider, userProvider, adUnitProvider, customTargetingProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, anaInterstitialProvider, targetingDelegateProvider, appLovinSdkProvider, interstitialAdProvider, apsUtilsProvider);
  }

  @Override
  public void injectMembers(InterstitialLoaderAppLovin instance) {
    // Every provider's get() runs once per injectMembers call. A provider that returns fresh
    // objects therefore gives each loader its own instances. There is no null check, so a provider
    // that returns null leaves that field null.
    InterstitialLoader_MembersInjector.injectAdUnitName(instance, adUnitNameProvider.get());
    InterstitialLoader_MembersInjector.injectUser(instance, userProvider.get());
    InterstitialLoader_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
    InterstitialLoader_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
    InterstitialLoader_MembersInjector.injectHandler(instance, handlerProvider.get());
    InterstitialLoader_MembersInjector.injectLogger(instance, loggerProvider.get());
    InterstitialLoader_MembersInjector.injectUtil(instance, utilProvider.get());
    InterstitialLoader_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InterstitialLoader_MembersInjector.injectGson(instance, gsonProvider.get());
    InterstitialLoader_MembersInjector.injectAnaInterstitial(instance, anaInterstitialProvider.get());
    InterstitialLoader_MembersInjector.injectTargetingDelegate(instance, targetingDelegateProvider.get());
    // These three values use this class's own setters rather than the InterstitialLoader setters
    // above. Adding another AppLovin-only dependency means a new field, constructor and create
    // parameter, and setter here.
    injectAppLovinSdk(instance, appLovinSdkProvider.get());
    injectInterstitialAdProvider(instance, interstitialAdProvider.get());
    injectApsUtils(instance, apsUtilsProvider.get());
  }

  /**
   * Assigns the field directly without checking the value. Being static, it can be called without
   * an injector instance, for example to set just the SDK on an existing loader.
   */
  public static void injectAppLovinSdk(InterstitialLoaderAppLovin instance,
      AppLovinSdk appLovinSdk) {
    instance.appLovinSdk = appLovinSdk;
  }

  /**
   * Stores the InterstitialAdProvider obtained from the provider's get(), overwriting any earlier
   * value.
   */
  public static void injectInterstitialAdProvider(InterstitialLoaderAppLovin instance,
      InterstitialAdProvider interstitialAdProvider) {
    instance.interstitialAdProvider = interstitialAdProvider;
  }

  /**
   * Plain assignment, the same as the other two setters in this class. An earlier ApsUtils value
   * is replaced.
   */
  public static void injectApsUtils(InterstitialLoaderAppLovin instance, ApsUtils apsUtils) {
    instance.apsUtils = apsUtils;
  }
}
