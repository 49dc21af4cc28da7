/*
 * Fills sixteen dependencies into a BrireNoInterstitialController that has already been
 * constructed. The constructor stores one provider per field, and injectMembers calls get on each
 * once and passes the value to a static setter. Eight of those setters belong to
 * AdBaseController_MembersInjector and four to DisplayAdController_MembersInjector. The last four,
 * for the loader, cache, random source and handler, are declared below. The local setters can also
 * be called alone by code that already holds one of those values.
 */
package ai.brireno.medialabads2.interstitials.internal;

import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper;
import ai.brireno.medialabads2.base.AdBaseController_MembersInjector;
import ai.brireno.medialabads2.base.DisplayAdController_MembersInjector;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache;
import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.os.Handler;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.random.Random;

/**
 * Injects BrireNoInterstitialController in three groups. The first goes through
 * AdBaseController_MembersInjector's setters, the next through
 * DisplayAdController_MembersInjector's, and the last through this class's four own setters, so
 * each field has a single assignment path.
 */
public final class BrireNoInterstitialController_MembersInjector implements MembersInjector<BrireNoInterstitialController> {
    /**
     * Each provider field is read only inside injectMembers, once per call, so a provider that
     * creates new objects gives each injected instance its own copy.
     */
    public final Provider<AdUnitAnalytics> adUnitAnalyticsProvider;

    public final Provider<Util> utilProvider;

    public final Provider<BrireNoAdUnitLog> loggerProvider;

    public final Provider<AdUnit> adUnitProvider;

    public final Provider<RevenueAnalytics> revenueAnalyticsProvider;

    /**
     * Holds the provider for the String-to-String targeting map that ends up in the field set by
     * AdBaseController_MembersInjector.injectCustomTargeting.
     */
    public final Provider<Map<String, String>> customTargetingProvider;

    public final Provider<ImpressionTracker> impressionTrackerProvider;

    public final Provider<RequestCounters> requestCountersProvider;

    /**
     * A bare String provider: any String passes the type check, so the right value depends
     * entirely on which provider is passed in here.
     */
    public final Provider<String> adUnitNameProvider;

    public final Provider<AnaBidManager> anaBidManagerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<AmazonApsWrapper> amazonApsWrapperProvider;

    /**
     * Supplies the loader stored on the controller. This class sets only the reference and leaves
     * the loader's own fields to however that provider builds it.
     */
    public final Provider<InterstitialLoader> interstitialLoaderProvider;

    public final Provider<AnaInterstitialCache> anaInterstitialCacheProvider;

    public final Provider<Random> randomProvider;

    public final Provider<Handler> handlerProvider;

    /**
     * Stores the sixteen providers without calling any of them, so no dependency is built until
     * injectMembers runs.
     */
    public BrireNoInterstitialController_MembersInjector(
            Provider<AdUnitAnalytics> adUnitAnalyticsProvider, Provider<Util> utilProvider,
            Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnit> adUnitProvider,
            Provider<RevenueAnalytics> revenueAnalyticsProvider,
            Provider<Map<String, String>> customTargetingProvider,
            Provider<ImpressionTracker> impressionTrackerProvider,
            Provider<RequestCounters> requestCountersProvider, Provider<String> adUnitNameProvider,
            Provider<AnaBidManager> anaBidManagerProvider, Provider<Gson> gsonProvider,
            Provider<AmazonApsWrapper> amazonApsWrapperProvider,
            Provider<InterstitialLoader> interstitialLoaderProvider,
            Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
            Provider<Random> randomProvider, Provider<Handler> handlerProvider) {
        this.adUnitAnalyticsProvider = adUnitAnalyticsProvider;
        this.utilProvider = utilProvider;
        this.loggerProvider = loggerProvider;
        this.adUnitProvider = adUnitProvider;
        this.revenueAnalyticsProvider = revenueAnalyticsProvider;
        this.customTargetingProvider = customTargetingProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.requestCountersProvider = requestCountersProvider;
        this.adUnitNameProvider = adUnitNameProvider;
        this.anaBidManagerProvider = anaBidManagerProvider;
        this.gsonProvider = gsonProvider;
        this.amazonApsWrapperProvider = amazonApsWrapperProvider;
        this.interstitialLoaderProvider = interstitialLoaderProvider;
        this.anaInterstitialCacheProvider = anaInterstitialCacheProvider;
        this.randomProvider = randomProvider;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<BrireNoInterstitialController> create(
            Provider<AdUnitAnalytics> adUnitAnalyticsProvider, Provider<Util> utilProvider,
            Provider<BrireNoAdUnitLog> loggerProvider, Provider<AdUnit> adUnitProvider,
            Provider<RevenueAnalytics> revenueAnalyticsProvider,
            Provider<Map<String, String>> customTargetingProvider,
            Provider<ImpressionTracker> impressionTrackerProvider,
            Provider<RequestCounters> requestCountersProvider, Provider<String> adUnitNameProvider,
            Provider<AnaBidManager> anaBidManagerProvider, Provider<Gson> gsonProvider,
            Provider<AmazonApsWrapper> amazonApsWrapperProvider,
            Provider<InterstitialLoader> interstitialLoaderProvider,
            Provider<AnaInterstitialCache> anaInterstitialCacheProvider,
            Provider<Random> randomProvider, Provider<Handler> handlerProvider) {
        // Equivalent to the constructor, but typed as MembersInjector so callers see only
        // injectMembers.
        return new BrireNoInterstitialController_MembersInjector(adUnitAnalyticsProvider, utilProvider, loggerProvider, adUnitProvider, revenueAnalyticsProvider, customTargetingProvider, impressionTrackerProvider, requestCountersProvider, adUnitNameProvider, anaBidManagerProvider, gsonProvider, amazonApsWrapperProvider, interstitialLoaderProvider, anaInterstitialCacheProvider, randomProvider, handlerProvider);
    }

    @Override
    public void injectMembers(BrireNoInterstitialController instance) {
        // Passing instance to AdBaseController_MembersInjector's setters compiles only because a
        // BrireNoInterstitialController is assignable to the type those setters take. The same
        // holds for the DisplayAdController_MembersInjector calls below.
        AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, adUnitAnalyticsProvider.get());
        AdBaseController_MembersInjector.injectUtil(instance, utilProvider.get());
        AdBaseController_MembersInjector.injectLogger(instance, loggerProvider.get());
        AdBaseController_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
        AdBaseController_MembersInjector.injectRevenueAnalytics(instance, revenueAnalyticsProvider.get());
        AdBaseController_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
        AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTrackerProvider.get());
        AdBaseController_MembersInjector.injectRequestCounters(instance, requestCountersProvider.get());
        DisplayAdController_MembersInjector.injectAdUnitName(instance, adUnitNameProvider.get());
        DisplayAdController_MembersInjector.injectAnaBidManager(instance, anaBidManagerProvider.get());
        DisplayAdController_MembersInjector.injectGson(instance, gsonProvider.get());
        DisplayAdController_MembersInjector.injectAmazonApsWrapper(instance, amazonApsWrapperProvider.get());
        // The class's own fields come last. If any provider throws partway, the fields already set
        // above keep their new values while these remain as they were.
        injectInterstitialLoader(instance, interstitialLoaderProvider.get());
        injectAnaInterstitialCache(instance, anaInterstitialCacheProvider.get());
        injectRandom(instance, randomProvider.get());
        injectHandler(instance, handlerProvider.get());
    }

    public static void injectInterstitialLoader(BrireNoInterstitialController instance,
            InterstitialLoader interstitialLoader) {
        // Plain field assignment: it replaces any earlier loader and does not inject the loader's
        // own fields.
        instance.interstitialLoader = interstitialLoader;
    }

    public static void injectAnaInterstitialCache(BrireNoInterstitialController instance,
            AnaInterstitialCache anaInterstitialCache) {
        // Overwrites the cache reference, and nothing here checks for null.
        instance.anaInterstitialCache = anaInterstitialCache;
    }

    /**
     * The field takes the kotlin.random.Random abstract class, so any Random can be supplied
     * through randomProvider, for example Random(42) with a fixed seed.
     */
    public static void injectRandom(BrireNoInterstitialController instance, Random random) {
        instance.random = random;
    }

    /**
     * The qualifier sits on the setter and names the Handler binding it wants. The method body
     * itself accepts whatever Handler it is given.
     */
    @Named("main_handler")
    public static void injectHandler(BrireNoInterstitialController instance, Handler handler) {
        instance.handler = handler;
    }
}
