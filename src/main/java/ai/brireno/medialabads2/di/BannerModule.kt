/*
 * Supplies the bindings for a single banner ad. Fixed values such as the ad unit, size, name,
 * targeting and developer data are handed in when the module is built, and helper objects are
 * created fresh on each request. Views that need a context are built with the activity that
 * rootActivityProvider holds at the moment Dagger asks, not when the module was built. The ad
 * loader is chosen from the ad unit's server settings. The ANA bid manager is looked up by ad unit
 * name.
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
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.banners.internal.AdView
import ai.brireno.medialabads2.banners.internal.AdViewController
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper
import ai.brireno.medialabads2.banners.internal.OmHelper
import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate
import ai.brireno.medialabads2.banners.internal.TargetingDelegate
import ai.brireno.medialabads2.banners.internal.adserver.applovin.AdLoaderAppLovin
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AdLoaderDfp
import ai.brireno.medialabads2.banners.internal.adserver.none.AdLoaderNoAdServer
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.network.ImpressionTracker
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import android.view.View
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The two delegate parameters default to new instances, so each module gets its own pair unless
 * the caller passes one in.
 */
@Module
internal class BannerModule(
    private val rootActivityProvider: RootActivityProvider,
    private val adActivityProvider: AdActivityProvider,
    private val adUnitName: String,
    private val adUnit: AdUnit,
    private val adSize: AdSize,
    private val anaBidManagerMap: AnaBidManagerMap,
    private val friendlyObstructions: ObservableWeakSet<View>,
    private val customTargeting: Map<String, String>,
    private val developerData: BrireNoAdViewDeveloperData,
    private val adaptiveConfig: AdaptiveConfig,
    private val refreshRateDelegate: RefreshRateDelegate = RefreshRateDelegate(),
    private val targetingDelegate: TargetingDelegate = TargetingDelegate()
) {

    /**
     * Access the latest RootActivity
     */
    private val rootActivity get() = rootActivityProvider.activity

    /**
     * Builds the logger with this module's ad unit name; the GlobalEventContainer comes from
     * elsewhere in the graph.
     */
    @Provides
    internal fun provideAdLogger(globalEventContainer: GlobalEventContainer): BrireNoAdUnitLog =
        BrireNoAdUnitLog(adUnitName, globalEventContainer)

    /**
     * This binding, AdView, AnaAdView and MaxAdView all read rootActivity when they are called, so
     * a later activity change only affects views created afterwards.
     */
    @Provides
    internal fun provideAdManagerAdView() = AdManagerAdView(rootActivity)

    @Provides
    @Named("ad_unit_name")
    internal fun provideAdName() = adUnitName

    @Provides
    internal fun provideAdSize() = adSize

    @Provides
    internal fun provideAdUnit() = adUnit

    @Provides
    internal fun provideAdView() = AdView(rootActivity)

    @Provides
    internal fun provideAdViewController() = AdViewController()

    @Provides
    internal fun provideAdVisibilityTracker() = AdsVisibilityTracker()

    @Provides
    internal fun provideAmazonApsWrapper() = AmazonApsWrapper()

    @Provides
    internal fun provideAnaAdControllerFactory() =
        AnaAdControllerFactory()

    @Provides
    internal fun provideAnaAdView() = AnaAdView(rootActivity)

    @Provides
    internal fun provideAnaBidManager(): AnaBidManager =
    // the AnaBidManager is shared between ad instances with the same ad unit name
        anaBidManagerMap.getBidManagerByName(adUnitName)

    @Provides
    internal fun provideAnaWebViewFactory() = AnaWebViewFactory()

    /**
     * The format comes from adUnit.adSize, not from the module's separate adSize parameter.
     */
    @Provides
    internal fun provideAppLovinAdView(): MaxAdView =
        MaxAdView(
            adUnit.adServerId, when (adUnit.adSize) {
                // Only MEDIUM_RECTANGLE maps to MREC; every other size falls through to BANNER.
                AdSize.MEDIUM_RECTANGLE -> MaxAdFormat.MREC
                else -> MaxAdFormat.BANNER
            }, rootActivity
        )

    /**
     * Picks the loader for this banner from the ad unit's server id and server name.
     */
    @Provides
    internal fun provideBannerAdServer(): AdLoader {
        // A blank server id wins over the server name, so an ad unit with adServer set to DFP and
        // a whitespace-only adServerId still gets AdLoaderNoAdServer.
        if (adUnit.adServerId.isBlank()) {
            return AdLoaderNoAdServer()
        }
        // The when has no else branch, so the compiler requires it to handle every AdServer value;
        // adding a new value breaks the build until a case is added here.
        return when (AdServer.fromString(adUnit.adServer)) {
            AdServer.DFP -> AdLoaderDfp()
            AdServer.NONE -> AdLoaderNoAdServer()
            AdServer.APPLOVIN -> AdLoaderAppLovin()
        }
    }

    @Provides
    internal fun provideCustomTargeting() = customTargeting

    /**
     * Instance of [BrireNoAdViewDeveloperData] supplied for this ad.
     */
    @Provides
    internal fun provideDeveloperData() = developerData

    @Provides
    internal fun provideFriendlyObstructions() = friendlyObstructions

    @Provides
    internal fun provideMraidHelper() = MraidHelper()

    /**
     * Passes the activity's application context and the same friendlyObstructions instance that
     * provideFriendlyObstructions returns, so both share a single set.
     */
    @Provides
    internal fun provideOmHelper(analytics: Analytics): OmHelper =
        OmHelper(rootActivity.applicationContext, friendlyObstructions, analytics)

    @Provides
    internal fun providesAdaptiveConfiguration(): AdaptiveConfig = adaptiveConfig

    @Provides
    internal fun providesRefreshRateDelegate(): RefreshRateDelegate = refreshRateDelegate

    @Provides
    internal fun providesTargetingDelegate() : TargetingDelegate = targetingDelegate

    /**
     * Binds the interface to its delegate, so anything asking for AdUnitAnalytics receives the
     * AdUnitAnalyticsDelegate that Dagger builds.
     */
    @Provides
    internal fun provideAdUnitAnalytics(analytics: AdUnitAnalyticsDelegate): AdUnitAnalytics = analytics

    /**
     * Same pattern as the binding above: anything asking for ImpressionTracker receives the
     * ImpressionTrackerDelegate.
     */
    @Provides
    internal fun provideImpressionTracker(tracker: ImpressionTrackerDelegate): ImpressionTracker = tracker
}
