/*
 * Gson model for one follow record whose followed object is a song, with defaults for every
 * missing field.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.TinySong
import com.google.gson.annotations.SerializedName

/**
 * The "followable" key fills followedSongs, a single TinySong that stays null when absent.
 */
data class FollowsSong(
    @SerializedName("_type")
    var type: String = "",
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("followable_type")
    var followableType: String = "",
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("followable")
    var followedSongs: TinySong? = null
)
