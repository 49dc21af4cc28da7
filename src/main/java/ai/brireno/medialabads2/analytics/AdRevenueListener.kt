package ai.brireno.medialabads2.analytics

/**
 * Told of the revenue of every ad shown.
 */
interface AdRevenueListener {
    fun onRevenue(info: AdRevenueInfo)
}
