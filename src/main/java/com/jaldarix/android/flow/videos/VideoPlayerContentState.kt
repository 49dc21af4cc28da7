/*
 * Describes the player screen as either still loading or showing content built from video metadata
 * and two URLs.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.core.commonui.VideoMetadataItem

sealed class VideoPlayerContentState {
    object Loading : VideoPlayerContentState()
    data class Content(
        val metadata: VideoMetadataItem,
        val playerUrl: String,
        val videoUrl: String,
    ) : VideoPlayerContentState()
}
