package ai.brireno.medialabads2.data

/**
 * Video placement type; value is the OpenRTB code sent with the bid request.
 */
enum class Placement(var value: Int) {
    IN_STREAM(1),

    IN_BANNER(2),

    IN_ARTICLE(3),

    IN_FEED(4),

    INTERSTITIAL(5)
}
