/*
 * One page of followed songs; nextPage holds the page number and stays null when the reply omits
 * it.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class FollowedSongsResponse(
    @SerializedName("follows")
    var follows: List<FollowsSong>? = null,
    @SerializedName("next_page")
    var nextPage: Int? = null
)
