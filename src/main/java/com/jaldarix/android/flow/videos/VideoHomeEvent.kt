/*
 * One-time event asking the screen to open the video with the given id.
 */
package com.jaldarix.android.flow.videos

sealed class VideoHomeEvent {
  data class NavigateToVideo(
    val videoId: Long,
  ) : VideoHomeEvent()
}
