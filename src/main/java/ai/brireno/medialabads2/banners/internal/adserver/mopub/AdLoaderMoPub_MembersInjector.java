/*
 * Fills the dependency fields of an AdLoaderMoPub from eighteen providers. The constructor or the
 * static create method only stores the providers, and nothing is resolved until injectMembers
 * runs. On each injectMembers call, get() is called once on seventeen of them, in the listed
 * order, and every value is written into the instance. The fifteen fields the loader shares with
 * its base type go through the static setters of AdLoader_MembersInjector, and the three MoPub
 * fields go through the setters at the bottom of this class. The MoPubView provider is passed on
 * as a provider, not as a value, so the loader chooses when to obtain a view.
 */
package ai.brireno.medialabads2.banners.internal.adserver.mopub;

import ai.brireno.medialabads2.ana.AnaAdControllerFactory;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.banners.internal.AdLoader_MembersInjector;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.util.KeywordHelper;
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
     * adUnitNameProvider and componentIdProvider have the same type, Provider<String>, so only
     * their position tells them apart; swapping the two arguments in the constructor or in create
     * still compiles but crosses the two values.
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
     * Unlike every other field here, this provider is never resolved by the injector;
     * injectMembers hands the provider object itself to the instance.
     */
    public final Provider<MoPubView> moPubViewProvider;

    public final Provider<KeywordHelper> keywordHelperProvider;

    /**
     * Only assigns fields and calls no provider, so building the injector resolves nothing. The
     * parameter order must match the order create passes its arguments in, or providers of the
     * same type (the two String providers) would land in each other's fields.
     */
    public AdLoaderMoPub_MembersInjector(Provider<User> userProvider,
                                         Provider<Context> contextProvider, Provider<String> adUnitNameProvider,
                                         Provider<String> componentIdProvider,
                                         Provider<AnaBidManager> bidManagerProvider, Provider<AdUnit> adUnitProvider,
                                         Provider<AdSize> adSizeProvider,
                                         Provider<HashMap<String, String>> customTargetingProvider,
                                         Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
                                         Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
                                         Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
                                         Provider<Gson> gsonProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider,
                                         Provider<MoPubWrapper> moPubWrapperProvider, Provider<MoPubView> moPubViewProvider,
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
     * Forwards its eighteen providers, in the same order, to the constructor, and returns a new
     * injector on every call.
     */
    public static MembersInjector<AdLoaderMoPub> create(Provider<User> userProvider,
                                                        Provider<Context> contextProvider, Provider<String> adUnitNameProvider,
                                                        Provider<String> componentIdProvider,
                                                        Provider<AnaBidManager> bidManagerProvider, Provider<AdUnit> adUnitProvider,
                                                        Provider<AdSize> adSizeProvider,
                                                        Provider<HashMap<String, String>> customTargetingProvider,
                                                        Provider<AnaAdControllerFactory> anaAdControllerFactoryProvider,
                                                        Provider<Handler> handlerProvider, Provider<BrireNoAdUnitLog> loggerProvider,
                                                        Provider<Util> utilProvider, Provider<Analytics> analyticsProvider,
                                                        Provider<Gson> gsonProvider,
                                                        Provider<BrireNoAdViewDeveloperData> developerDataProvider,
                                                        Provider<MoPubWrapper> moPubWrapperProvider,
                                                        Provider<MoPubView> moPubViewProvider,
                                                        Provider<KeywordHelper> keywordHelperProvider) {
        return new AdLoaderMoPub_MembersInjector(userProvider, contextProvider, adUnitNameProvider,
                componentIdProvider, bidManagerProvider, adUnitProvider, adSizeProvider, customTargetingProvider,
                anaAdControllerFactoryProvider, handlerProvider, loggerProvider, utilProvider, analyticsProvider,
                gsonProvider, developerDataProvider, moPubWrapperProvider, moPubViewProvider, keywordHelperProvider);
    }

    /**
     * Base-type fields are set first, then the three MoPub fields. If a provider throws, the
     * fields set before it keep their values and the ones after it stay as they were.
     */
    @Override
    public void injectMembers(AdLoaderMoPub instance) {
        // The base-type fields are written through AdLoader_MembersInjector's setters, so the
        // rules for writing them live in one place for the base loader and for this subclass.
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
        // The three MoPub-specific fields of AdLoaderMoPub, set through this class's own static
        // setters.
        injectMoPubWrapper(instance, moPubWrapperProvider.get());
        // The provider is passed as is, without get(). The loader can call get() later, as often
        // as it needs, and receives whatever the provider yields at each call.
        injectMoPubViewProvider(instance, moPubViewProvider);
        injectKeywordHelper(instance, keywordHelperProvider.get());
    }

    /**
     * Assigns the field directly, so the moPubWrapper, moPubViewProvider and keywordHelper fields
     * of AdLoaderMoPub must be visible from this package.
     */
    public static void injectMoPubWrapper(AdLoaderMoPub instance, MoPubWrapper moPubWrapper) {
        instance.moPubWrapper = moPubWrapper;
    }

    /**
     * Stores the Provider itself; no MoPubView is obtained at injection time.
     */
    public static void injectMoPubViewProvider(AdLoaderMoPub instance,
                                               Provider<MoPubView> moPubViewProvider) {
        instance.moPubViewProvider = moPubViewProvider;
    }

    /**
     * Sets the keyword helper that injectMembers obtained from keywordHelperProvider, the last
     * value written during injection.
     */
    public static void injectKeywordHelper(AdLoaderMoPub instance, KeywordHelper keywordHelper) {
        instance.keywordHelper = keywordHelper;
    }
}
