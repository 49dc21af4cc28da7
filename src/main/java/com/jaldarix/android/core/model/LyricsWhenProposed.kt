/*
 * Gson maps JSON keys "html" and "plain" onto two nullable lyrics-text fields.
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

data class LyricsWhenProposed(
        @SerializedName("html")
        var html: String? = null,

        @SerializedName("plain")
        var plain: String? = null
)
