/*
 * One page of videos for a list id; the nullable nextCursor accepts a missing or null key.
 */
package com.jaldarix.android.network.response

import com.jaldarix.android.core.model.Video
import com.google.gson.annotations.SerializedName

data class VideoListResponse(
    @SerializedName("video_list_id")
    val videoListId: Long,

    @SerializedName("next_cursor")
    val nextCursor: String?,

    val videos: List<Video> = listOf()
)
