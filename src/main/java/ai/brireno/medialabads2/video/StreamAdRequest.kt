/*
 * Collects the fields of a video ad request through a fluent builder and freezes them into one
 * VideoRequest. build requires placement, position, playback method and delivery, throwing
 * IllegalArgumentException for the first missing one, checked in the order position, placement,
 * playback method, delivery. The duration is optional and may stay null.
 */
package ai.brireno.medialabads2.video

import ai.brireno.medialabads2.data.Delivery
import ai.brireno.medialabads2.data.Placement
import ai.brireno.medialabads2.data.PlaybackMethod
import ai.brireno.medialabads2.data.Position
import ai.brireno.medialabads2.data.VideoRequest

class StreamAdRequest private constructor(builder: Builder) {

    /**
     * The four non-null assertions rely on build having checked those fields first, while
     * videoDurationSeconds passes through even when null.
     */
    val bundleRequest = VideoRequest(
        0,
        0,
        builder.placement!!,
        builder.position!!,
        builder.playbackMethod!!,
        builder.delivery!!,
        builder.videoDurationSeconds
    )

    class Builder {

        // Each field is public and mutable, so callers can also assign it directly instead of
        // using the fluent setters.
        var placement: Placement? = null
        var position: Position? = null
        var playbackMethod: PlaybackMethod? = null
        var delivery: Delivery? = null
        var videoDurationSeconds: Int? = null

        fun placement(placement: Placement): Builder {
            this.placement = placement
            return this
        }

        fun position(position: Position): Builder {
            this.position = position
            return this
        }

        fun playbackMethod(playbackMethod: PlaybackMethod): Builder {
            this.playbackMethod = playbackMethod
            return this
        }

        fun delivery(delivery: Delivery): Builder {
            this.delivery = delivery
            return this
        }

        fun videoDurationSeconds(videoDurationSeconds: Int): Builder {
            this.videoDurationSeconds = videoDurationSeconds
            return this
        }

        // For example, a builder with only placement set fails with "Position is null", because
        // position is checked first.
        fun build(): StreamAdRequest {
            if (position == null) {
                throw IllegalArgumentException("Position is null")
            }
            if (placement == null) {
                throw IllegalArgumentException("Placement is null")
            }
            if (playbackMethod == null) {
                throw IllegalArgumentException("Playback method is null")
            }
            if (delivery == null) {
                throw IllegalArgumentException("Delivery type is null")
            }
            return StreamAdRequest(this)
        }
    }
}
