/*
 * Turns each revenue report into an ad_revenue analytics event built from AdRevenueInfo fields,
 * then notifies the optional app revenue listener.
 */
package ai.brireno.medialabads2.analytics

import ai.brireno.medialabads2.BrireNoAds

class RevenueAnalyticsDelegate(val analytics: Analytics) : RevenueAnalytics {
    override fun reportRevenue(info: AdRevenueInfo, adRequestId: String) {
        analytics.track(
            event = Events.AD_REVENUE_EVENT,
            adUnitId = info.adUnit,
            adRequestId = adRequestId,
            metricalType = with(AdRevenueInfo.Constants) { info.adPlatform.dataMetricalType() },
            subMetricalType = info.adFormat,
            network = info.adSource,
            zoneId = info.adPlacementId,
            usdRevenue = info.value
        )
        // Runs after tracking; the safe call skips this step when no listener is set.
        BrireNoAds.instance.adRevenueListener?.onRevenue(info)
    }
}
