/*
 * Holds the screen's content state, which starts as Loading until content is supplied.
 */
package com.jaldarix.android.flow.videos

data class VideoPlayerUiState(
    val contentState: VideoPlayerContentState = VideoPlayerContentState.Loading,
)
