/*
 * Sets the six dependency fields of an AnaCustomEventBannerMoPub. The providers are stored at
 * construction, and each injectMembers call runs get() once on each of them and writes the result
 * through a static setter that assigns one field of the instance. Every value is resolved at
 * injection time, and every field is written by this class's own setters.
 */
package ai.brireno.medialabads2.banners.internal.adserver.mopub;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.data.AdUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaCustomEventBannerMoPub_MembersInjector implements MembersInjector<AnaCustomEventBannerMoPub> {
    public final Provider<AnaBidManager> bidManagerProvider;

    /**
     * The only String provider here; its value becomes the adUnitName field.
     */
    public final Provider<String> adUnitNameProvider;

    public final Provider<AdUnit> adUnitProvider;

    public final Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

    /**
     * Stores the six providers without calling them. The parameter order must match the order
     * create passes its arguments in.
     */
    public AnaCustomEventBannerMoPub_MembersInjector(Provider<AnaBidManager> bidManagerProvider,
                                                     Provider<String> adUnitNameProvider, Provider<AdUnit> adUnitProvider,
                                                     Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
                                                     Provider<Analytics> analyticsProvider,
                                                     Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
        this.bidManagerProvider = bidManagerProvider;
        this.adUnitNameProvider = adUnitNameProvider;
        this.adUnitProvider = adUnitProvider;
        this.anaAdControllerFactoryProvider = anaAdControllerFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.developerDataProvider = developerDataProvider;
    }

    /**
     * Builds a new injector on every call, forwarding the providers in constructor order.
     */
    public static MembersInjector<AnaCustomEventBannerMoPub> create(
            Provider<AnaBidManager> bidManagerProvider, Provider<String> adUnitNameProvider,
            Provider<AdUnit> adUnitProvider, Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BrireNoAdViewDeveloperData> developerDataProvider) {
        return new AnaCustomEventBannerMoPub_MembersInjector(bidManagerProvider, adUnitNameProvider,
                adUnitProvider, anaAdControllerFactoryProvider, analyticsProvider, developerDataProvider);
    }

    /**
     * Resolves the providers in field order and writes each result at once. If a get() throws, the
     * fields already written keep their new values and the later ones are left untouched.
     */
    @Override
    public void injectMembers(AnaCustomEventBannerMoPub instance) {
        injectAnaBidManager(instance, bidManagerProvider.get());
        injectAdUnitName(instance, adUnitNameProvider.get());
        injectAdUnit(instance, adUnitProvider.get());
        injectAnaAdControllerFactory(instance, anaAdControllerFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectDeveloperData(instance, developerDataProvider.get());
    }

    /**
     * The value comes from bidManagerProvider but lands in the field named anaBidManager.
     */
    public static void injectAnaBidManager(AnaCustomEventBannerMoPub instance,
                                           AnaBidManager anaBidManager) {
        instance.anaBidManager = anaBidManager;
    }

    /**
     * Plain field assignment, with no check on the string; whatever the provider returned, empty
     * or null, is stored as is.
     */
    public static void injectAdUnitName(AnaCustomEventBannerMoPub instance, String adUnitName) {
        instance.adUnitName = adUnitName;
    }

    public static void injectAdUnit(AnaCustomEventBannerMoPub instance, AdUnit adUnit) {
        instance.adUnit = adUnit;
    }

    public static void injectAnaAdControllerFactory(AnaCustomEventBannerMoPub instance,
                                                    AnaAdControllerFactory anaAdControllerFactory) {
        instance.anaAdControllerFactory = anaAdControllerFactory;
    }

    public static void injectAnalytics(AnaCustomEventBannerMoPub instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The last of the six fields written by injectMembers.
     */
    public static void injectDeveloperData(AnaCustomEventBannerMoPub instance,
                                           BrireNoAdViewDeveloperData developerData) {
        instance.developerData = developerData;
    }
}
