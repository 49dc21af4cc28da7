/*
 * Supplies the object graph for one named interstitial ad unit. The constructor values (name,
 * unit, targeting, bid manager map and activity provider) are handed out as bindings, and every
 * other binding is a new object. None of the provider methods carries a scope annotation, so
 * Dagger calls the method again for every injection point that asks for that type. Objects that
 * need the activity read it from RootActivityProvider when they are built, not when the module is
 * created.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AdsVisibilityTracker
import ai.brireno.medialabads2.ana.AnaAdControllerFactory
import ai.brireno.medialabads2.ana.AnaAdView
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.ana.AnaWebViewFactory
import ai.brireno.medialabads2.ana.mraid.MraidHelper
import ai.brireno.medialabads2.analytics.AdUnitAnalytics
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper
import ai.brireno.medialabads2.banners.internal.OmHelper
import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate
import ai.brireno.medialabads2.banners.internal.TargetingDelegate
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialAdProvider
import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialLoaderAppLovin
import ai.brireno.medialabads2.interstitials.internal.adserver.dfp.InterstitialLoaderDfp
import ai.brireno.medialabads2.interstitials.internal.adserver.none.InterstitialLoaderNoAdServer
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial
import ai.brireno.medialabads2.network.ImpressionTracker
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.BrireNoAdUnitLog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.random.Random

/**
 * Class responsible for providing dependencies within [InterstitialComponent].
 */
@Module
internal class InterstitialModule(
    private val rootActivityProvider: RootActivityProvider,
    private val adUnitName: String,
    private val adUnit: AdUnit,
    private val anaBidManagerMap: AnaBidManagerMap,
    private val customTargeting: Map<String, String>
) {
    /**
     * Reads the provider on every access. If no activity has been set, the placeholder activity
     * comes back, and the provider tracks "Unexpected Activity State" when its analytics is set.
     */
    private val rootActivity: Activity
        get() = rootActivityProvider.activity

    @Provides
    internal fun provideAdLogger(globalEventContainer: GlobalEventContainer): BrireNoAdUnitLog =
        BrireNoAdUnitLog(adUnitName, globalEventContainer)

    @Provides
    @Named("ad_unit_name")
    internal fun provideAdName(): String = adUnitName

    @Provides
    internal fun provideAdSize(): AdSize = AdSize.INTERSTITIAL

    @Provides
    internal fun provideAdUnit(): AdUnit = adUnit

    @Provides
    internal fun provideAdVisibilityTracker(): AdsVisibilityTracker = AdsVisibilityTracker()

    @Provides
    internal fun provideAmazonApsWrapper(): AmazonApsWrapper = AmazonApsWrapper()

    @Provides
    internal fun provideAnaAdControllerFactory(): AnaAdControllerFactory = AnaAdControllerFactory()

    @Provides
    internal fun provideAnaAdView(): AnaAdView = AnaAdView(rootActivity)

    /**
     * Looks up the manager registered under this ad unit's name and switches it to synchronous
     * auctions. The flag is set again each time this binding is requested.
     */
    @Provides
    internal fun provideAnaBidManager(): AnaBidManager = anaBidManagerMap.getBidManagerByName(adUnitName).apply {
        synchronousAuctions = true
    }

    @Provides
    internal fun provideAnaInterstitial(): AnaInterstitial = AnaInterstitial()

    @Provides
    internal fun provideAnaWebViewFactory(): AnaWebViewFactory = AnaWebViewFactory()

    /**
     * Returns the application context rather than the activity, so objects holding this binding do
     * not keep the activity alive.
     */
    @Provides
    @Named("interstitial_context")
    internal fun provideContext(): Context = rootActivity.applicationContext

    @Provides
    internal fun provideCustomTargeting(): Map<String, String> = customTargeting

    @Provides
    internal fun provideFriendlyObstructions(): ObservableWeakSet<View> = ObservableWeakSet()

    /**
     * Bound to the main looper, so work posted through this handler runs on the UI thread.
     */
    @Provides
    internal fun provideHandler(): Handler = Handler(Looper.getMainLooper())

    @Provides
    internal fun provideInterstitialAdProvider(): InterstitialAdProvider =
        InterstitialAdProvider(adUnit, rootActivityProvider)

    /**
     * A null or blank adServerId overrides the adServer string: for example, an adServerId of ""
     * with an adServer naming DFP still yields InterstitialLoaderNoAdServer. Otherwise the string
     * is parsed by AdServer.fromString. The when has no else branch, so it must cover every
     * AdServer value, and any new value needs a branch here.
     */
    @Provides
    internal fun provideInterstitialLoader(): InterstitialLoader =
        if (adUnit.adServerId.isNullOrBlank()) InterstitialLoaderNoAdServer()
        else {
            when (AdServer.fromString(adUnit.adServer)) {
                AdServer.DFP -> InterstitialLoaderDfp()
                AdServer.NONE -> InterstitialLoaderNoAdServer()
                AdServer.APPLOVIN -> InterstitialLoaderAppLovin()
            }
        }

    @Provides
    internal fun provideMraidHelper(): MraidHelper = MraidHelper()

    /**
     * Gives OmHelper its own new empty ObservableWeakSet instead of the set from
     * provideFriendlyObstructions, so the two hold separate collections.
     */
    @Provides
    internal fun provideOmHelper(
        analytics: Analytics
    ): OmHelper = OmHelper(
        rootActivity,
        ObservableWeakSet(),
        analytics,
    )

    @Provides
    internal fun provideRandom(): Random = Random

    @Provides
    internal fun providesAdaptiveConfiguration(): AdaptiveConfig = AdaptiveConfig(false, 0f)

    @Provides
    internal fun providesRefreshRateDelegate(): RefreshRateDelegate = RefreshRateDelegate()

    @Provides
    internal fun providesTargetingDelegate(): TargetingDelegate = TargetingDelegate()

    /**
     * Exposes the Dagger-built AdUnitAnalyticsDelegate under the AdUnitAnalytics type.
     * provideImpressionTracker below does the same for impression tracking.
     */
    @Provides
    internal fun provideAdUnitAnalytics(
        analytics: AdUnitAnalyticsDelegate
    ): AdUnitAnalytics = analytics

    @Provides
    internal fun provideImpressionTracker(
        tracker: ImpressionTrackerDelegate
    ): ImpressionTracker = tracker
}
