/*
 * Gson model for three keyed home sections: one suggested video list, a series list, and several
 * video lists.
 */
package com.jaldarix.android.network.response

import com.google.gson.annotations.SerializedName

data class VideoHomeResponse(
    @SerializedName("suggested_videos")
    val suggestedVideos: VideoListResponse,

    @SerializedName("video_lists")
    val videoLists: VideoSeriesListResponse,

    @SerializedName("video_lists_videos")
    val videoListsVideos: SeriesListResponse
)
