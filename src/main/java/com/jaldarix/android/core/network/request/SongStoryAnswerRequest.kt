package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * The key of the trivia choice the user picked.
 */
class SongStoryAnswerRequest(
    @SerializedName("key")
    val key: String
)
