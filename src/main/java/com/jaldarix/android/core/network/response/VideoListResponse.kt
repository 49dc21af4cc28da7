/*
 * One page of videos from a video list, with a cursor for the next page.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.Video
import com.google.gson.annotations.SerializedName

data class VideoListResponse(
    @SerializedName("video_list_id")
    val videoListId: Long,
    @SerializedName("next_cursor")
    val nextCursor: String?,
    val videos: List<Video> = emptyList()
)
