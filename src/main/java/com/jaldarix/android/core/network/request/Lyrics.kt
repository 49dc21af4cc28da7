/*
 * Wraps a LyricsBody under the JSON key body.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class Lyrics(
    @SerializedName("body")
    val body: LyricsBody
)
