/*
 * Declares one revenue-reporting call, tied to an ad request identifier.
 */
package ai.brireno.medialabads2.analytics

interface RevenueAnalytics {
    fun reportRevenue(info: AdRevenueInfo, adRequestId: String)
}
