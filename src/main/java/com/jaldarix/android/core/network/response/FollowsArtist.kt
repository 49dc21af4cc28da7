/*
 * Gson model for one follow record whose followed object is an artist, with defaults for every
 * field the JSON leaves out.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.TinyArtist
import com.google.gson.annotations.SerializedName

/**
 * The "followable" key fills followedArtist, which stays null when it is absent.
 */
data class FollowsArtist(
    @SerializedName("_type")
    var type: String = "",
    @SerializedName("created_at")
    var createdAt: Long = 0,
    @SerializedName("followable_type")
    var followableType: String = "",
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("followable")
    var followedArtist: TinyArtist? = null
)
