package ai.brireno.medialabads2.data

/**
 * Video request type
 *
 * @property widthInDip width of the ad view
 * @property heightInDip height of the ad view
 * @property placement where the video will play
 */
data class VideoRequest(
    override val widthInDip: Int,
    override val heightInDip: Int,
    override val placement: Placement,
    override val position: Position,
    override val playbackMethod: PlaybackMethod,
    override val delivery: Delivery,
    val videoDurationSeconds: Int? = null
) : BundleRequest
