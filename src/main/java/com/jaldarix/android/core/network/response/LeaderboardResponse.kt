/*
 * Gson model for one leaderboard page: Author entries plus the next page number.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.Author
import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default value.
 */
data class LeaderboardResponse(
    @SerializedName("leaderboard")
    val leaderboard: List<Author>,
    @SerializedName("next_page")
    val nextPage: Int
)
