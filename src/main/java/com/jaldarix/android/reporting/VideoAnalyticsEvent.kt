/*
 * Enumerates video placement playback events: ad played, played, three and ten seconds.
 */
package com.jaldarix.android.reporting

enum class VideoAnalyticsEvent {
    VIDEO_PLACEMENT_AD_PLAYED,
    VIDEO_PLACEMENT_PLAYED,
    VIDEO_PLACEMENT_PLAY_THREE_SECONDS,
    VIDEO_PLACEMENT_PLAY_TEN_SECONDS
}
