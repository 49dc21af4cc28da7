/*
 * Says whether the video feed is loading, has failed, or has a list of content card items to show.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.core.commonui.ContentCardItem

sealed class VideoHomeContentState {
  object Loading : VideoHomeContentState()

  object Error : VideoHomeContentState()

  data class Content(
    val items: List<ContentCardItem>,
  ) : VideoHomeContentState()
}
