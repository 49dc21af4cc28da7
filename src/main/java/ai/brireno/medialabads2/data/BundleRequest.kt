package ai.brireno.medialabads2.data

/**
 * Extra request data an ad type sends along with its bid request (video sizes and placement).
 */
interface BundleRequest {
    val widthInDip: Int
    val heightInDip: Int
    val placement: Placement
    val position: Position
    val playbackMethod: PlaybackMethod
    val delivery: Delivery
}
