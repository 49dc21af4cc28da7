/*
 * Holds the five lists of the sectioned homepage, each empty by default when its key is absent.
 * latest and features match JSON keys by their property names.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class SectionedHomepageResponse {
    @SerializedName("chart_songs")
    var chartSongs: List<TinySongResponse> = emptyList()
    @SerializedName("top_content")
    var topContent: List<HomepageContentItemResponse> = emptyList()
    @SerializedName("video_lists")
    var videoLists: List<VideoSeriesResponse> = emptyList()
    var latest: List<HomepageContentItemResponse> = emptyList()
    var features: List<HomepageContentItemResponse> = emptyList()
}
