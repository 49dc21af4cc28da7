/*
 * Fills eleven dependencies into an InterstitialLoader that already exists, including its ad unit
 * and name, user, targeting map, handler, logger, Gson, AnaInterstitial and TargetingDelegate.
 * Unlike the controller's injector, every field here is set through a static setter in this class.
 * injectMembers reads each provider once and calls the setters in a fixed order. Any setter can
 * also be called alone to replace one field.
 */
package ai.brireno.medialabads2.interstitials.internal;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.TargetingDelegate;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.os.Handler;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

public final class InterstitialLoader_MembersInjector implements MembersInjector<InterstitialLoader> {
    /**
     * Any String fits this provider's type, so only the provider passed in decides which name
     * reaches injectAdUnitName.
     */
    public final Provider<String> adUnitNameProvider;

    public final Provider<User> userProvider;

    public final Provider<AdUnit> adUnitProvider;

    public final Provider<Map<String, String>> customTargetingProvider;

    /**
     * Expected to supply the Handler named main_handler, matching the qualifier on injectHandler,
     * but the type alone does not enforce that.
     */
    public final Provider<Handler> handlerProvider;

    public final Provider<BrireNoAdUnitLog> loggerProvider;

    public final Provider<Util> utilProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<AnaInterstitial> anaInterstitialProvider;

    public final Provider<TargetingDelegate> targetingDelegateProvider;

    /**
     * Stores the eleven providers without calling them, so nothing is built until injectMembers
     * runs.
     */
    public InterstitialLoader_MembersInjector(Provider<String> adUnitNameProvider,
            Provider<User> userProvider, Provider<AdUnit> adUnitProvider,
            Provider<Map<String, String>> customTargetingProvider, Provider<Handler> handlerProvider,
            Provider<BrireNoAdUnitLog> loggerProvider, Provider<Util> utilProvider,
            Provider<Analytics> analyticsProvider, Provider<Gson> gsonProvider,
            Provider<AnaInterstitial> anaInterstitialProvider,
            Provider<TargetingDelegate> targetingDelegateProvider) {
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
    }

    /**
     * Does the same as the constructor, but is typed as MembersInjector so callers see only
     * injectMembers.
     */
    public static MembersInjector<InterstitialLoader> create(
            Provider<String> adUnitNameProvider, Provider<User> userProvider,
            Provider<AdUnit> adUnitProvider, Provider<Map<String, String>> customTargetingProvider,
            Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
            Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
            Provider<Gson> gsonProvider, Provider<AnaInterstitial> anaInterstitialProvider,
            Provider<TargetingDelegate> targetingDelegateProvider) {
        return new InterstitialLoader_MembersInjector(adUnitNameProvider, userProvider, adUnitProvider, customTargetingProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider, gsonProvider, anaInterstitialProvider, targetingDelegateProvider);
    }

    @Override
    public void injectMembers(InterstitialLoader instance) {
        // Fields are set one after another in declaration order. If a provider throws, the fields
        // before it are already assigned and the rest keep their previous values.
        injectAdUnitName(instance, adUnitNameProvider.get());
        injectUser(instance, userProvider.get());
        injectAdUnit(instance, adUnitProvider.get());
        injectCustomTargeting(instance, customTargetingProvider.get());
        injectHandler(instance, handlerProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectUtil(instance, utilProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectGson(instance, gsonProvider.get());
        injectAnaInterstitial(instance, anaInterstitialProvider.get());
        injectTargetingDelegate(instance, targetingDelegateProvider.get());
    }

    @Named("ad_unit_name")
    public static void injectAdUnitName(InterstitialLoader instance, String adUnitName) {
        instance.adUnitName = adUnitName;
    }

    public static void injectUser(InterstitialLoader instance, User user) {
        // Stores the User reference as given; nothing here reads or validates it.
        instance.user = user;
    }

    public static void injectAdUnit(InterstitialLoader instance, AdUnit adUnit) {
        instance.adUnit = adUnit;
    }

    public static void injectCustomTargeting(InterstitialLoader instance,
            Map<String, String> customTargeting) {
        // Stores the map reference as given, so later changes to that map, if it allows them, show
        // through the loader's field.
        instance.customTargeting = customTargeting;
    }

    /**
     * Carries the same qualifier as the controller's handler setter, so both expect the
     * main_handler binding. Which Handler actually arrives depends on handlerProvider.
     */
    @Named("main_handler")
    public static void injectHandler(InterstitialLoader instance, Handler handler) {
        instance.handler = handler;
    }

    public static void injectLogger(InterstitialLoader instance, BrireNoAdUnitLog logger) {
        instance.logger = logger;
    }

    public static void injectUtil(InterstitialLoader instance, Util util) {
        instance.util = util;
    }

    public static void injectAnalytics(InterstitialLoader instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectGson(InterstitialLoader instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectAnaInterstitial(InterstitialLoader instance,
            AnaInterstitial anaInterstitial) {
        // Assigns the AnaInterstitial reference and does nothing else with it.
        instance.anaInterstitial = anaInterstitial;
    }

    public static void injectTargetingDelegate(InterstitialLoader instance,
            TargetingDelegate targetingDelegate) {
        // The last field set by injectMembers: a plain overwrite with no null check.
        instance.targetingDelegate = targetingDelegate;
    }
}
