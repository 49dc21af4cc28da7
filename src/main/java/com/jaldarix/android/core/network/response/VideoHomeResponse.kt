/*
 * Gson model for the video home payload, made up of suggested videos, the video series and the
 * videos for each list.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to a nested list type.
 */
data class VideoHomeResponse(
    @SerializedName("suggested_videos")
    val suggestedVideos: VideoListResponse,
    @SerializedName("video_lists")
    val videoLists: VideoSeriesListResponse,
    @SerializedName("video_lists_videos")
    val videoListsVideos: SeriesListResponse
)
