package ai.brireno.medialabads2.network

/**
 * Reports an impression of the ad unit, with the winning bid's id if a bid won.
 */
interface ImpressionTracker {
    fun track(bidId: String?)
}
