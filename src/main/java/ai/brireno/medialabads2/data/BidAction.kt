package ai.brireno.medialabads2.data

/**
 * What to do with a bid response: render the bid, hand over to the ad server, or nothing.
 */
enum class BidAction {
    RENDER,
    AD_SERVER,
    DO_NOTHING
}
