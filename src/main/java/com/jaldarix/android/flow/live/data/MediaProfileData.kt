/*
 * One media item: an id, plus urls parsed into UrlsMediaProfileData.
 */
package com.jaldarix.android.flow.live.data

import com.google.gson.annotations.SerializedName

data class MediaProfileData(
    @SerializedName("id")
    val id: String,
    @SerializedName("urls")
    val urlsMediaProfileData: UrlsMediaProfileData
)
