/*
 * Two image URLs for one media item, keyed large and square.
 */
package com.jaldarix.android.flow.live.data

import com.google.gson.annotations.SerializedName

data class UrlsMediaProfileData(
    @SerializedName("large")
    val large: String,
    @SerializedName("square")
    val square: String
)
