/*
 * One follow record in a followed-albums page, with the followed album read from "followable".
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.TinyAlbum
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor that Gson uses, so
 * absent fields keep "", 0L or null.
 */
data class FollowsAlbum(
    @SerializedName("_type")
    var type: String = "",
    @SerializedName("created_at")
    var createdAt: Long = 0L,
    @SerializedName("followable_type")
    var followableType: String = "",
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("followable")
    var followedAlbum: TinyAlbum? = null,
)
