package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * The edited lyrics, sent under "html".
 */
class LyricsBody(
    @SerializedName("html")
    val html: String
)
