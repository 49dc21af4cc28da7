/*
 * One page of followed artists; nextPage holds the page number and stays null when the reply omits
 * it.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class FollowedArtistsResponse(
    @SerializedName("follows")
    var follows: List<FollowsArtist>? = null,
    @SerializedName("next_page")
    var nextPage: Int? = null
)
