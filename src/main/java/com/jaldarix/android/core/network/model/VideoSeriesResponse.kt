/*
 * Maps a video series from JSON and shows it through AnyVideoList, so callers can work with the
 * interface instead. The interface's logo comes from app_list_view_logo, and the latest episode is
 * handed out as an AnyTinyVideo.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnyTinyVideo
import com.jaldarix.android.core.model.interfaces.AnyVideoList
import com.google.gson.annotations.SerializedName

class VideoSeriesResponse : AnyVideoList {
    override var id: Long = 0
    var slug: String = ""
    override var title: String = ""
    override var description: String = ""
    override var url: String = ""
    @SerializedName("app_list_view_logo")
    var appListViewLogo: String = ""
    /**
     * Recomputed on every read, so a new appListViewLogo shows through logoUrl at once.
     */
    override val logoUrl: String
        get() = appListViewLogo
    @SerializedName("mobile_title_image_url")
    var mobileTitleImageUrl: String = ""
    @SerializedName("show_dates")
    var showDates: Boolean = false
    @SerializedName("latest_episode")
    var latestEpisode: TinyVideoResponse? = null
    /**
     * A null latestEpisode is returned as null.
     */
    override fun anyLatestEpisode(): AnyTinyVideo? = latestEpisode
}
