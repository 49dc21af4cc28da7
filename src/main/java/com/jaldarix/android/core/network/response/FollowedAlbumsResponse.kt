/*
 * One page of followed albums; nextPage holds the page number and stays null when the reply omits
 * it.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class FollowedAlbumsResponse(
    @SerializedName("follows")
    var follows: List<FollowsAlbum>? = null,
    @SerializedName("next_page")
    var nextPage: Int? = null
)
