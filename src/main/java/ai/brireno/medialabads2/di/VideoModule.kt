/*
 * Supplies the bindings for one video ad unit from values given at construction. The providers are
 * unscoped, so each injection request calls them again. The bid manager map comes from the parent
 * graph rather than from the constructor.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.analytics.AdUnitAnalytics
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper
import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate
import ai.brireno.medialabads2.banners.internal.TargetingDelegate
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.network.ImpressionTracker
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.BrireNoAdUnitLog

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Class responsible for providing dependencies within [VideoComponent].
 */
@Module
class VideoModule(
    private val rootActivityProvider: RootActivityProvider,
    private val adUnit: AdUnit,
    private val adUnitName: String,
    private val customTargeting: Map<String, String> = mutableMapOf(),
) {
    /**
     * Resolved on each access, so it uses the activity that is current at injection time, or the
     * placeholder if none has been set.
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
    internal fun provideAdSize(): AdSize = AdSize.VIDEO

    @Provides
    internal fun provideAdUnit(): AdUnit = adUnit

    @Provides
    internal fun provideAmazonApsWrapper(): AmazonApsWrapper = AmazonApsWrapper()

    /**
     * Pulls the per-name manager from the injected map and turns on synchronous auctions each time
     * the binding is provided.
     */
    @Provides
    internal fun provideAnaBidManager(
        anaBidManagerMap: AnaBidManagerMap
    ): AnaBidManager = anaBidManagerMap.getBidManagerByName(adUnitName).apply {
        synchronousAuctions = true
    }

    /**
     * Unlike the interstitial graph, this hands out the activity itself, so anything holding this
     * context holds that activity.
     */
    @Provides
    @Named("video_context")
    internal fun provideContext(): Context = rootActivity

    /**
     * When the caller passes no targeting, this is a new empty map per module instance, exposed
     * only through the read-only Map type.
     */
    @Provides
    internal fun provideCustomTargeting(): Map<String, String> = customTargeting

    @Provides
    internal fun providesRefreshRateDelegate(): RefreshRateDelegate = RefreshRateDelegate()

    @Provides
    internal fun providesTargetingDelegate(): TargetingDelegate = TargetingDelegate()

    /**
     * Binds the delegate implementations to the AdUnitAnalytics and ImpressionTracker types that
     * injected classes ask for.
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
