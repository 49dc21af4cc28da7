/*
 * Gson-mapped record of one lyrics edit. @SerializedName ties each property to its snake_case JSON
 * key, and the defaults fill in any keys the JSON lacks.
 */
package com.jaldarix.android.core.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LyricsEdit(
        @SerializedName("_type")
        var type: String? = null,
        @SerializedName("created_at")
        var createdAt: Long = 0,
        @SerializedName("current_lyrics_html")
        var currentLyricsHtml: String? = null,
        @SerializedName("diff")
        var diff: ArrayList<JsonArray> = arrayListOf(),
        @SerializedName("edit_format")
        var editFormat: String? = null,
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("current_user_metadata")
        var currentUserMetadata: UserMetadata? = null,
        @SerializedName("lyrics_when_proposed")
        var lyricsWhenProposed: LyricsWhenProposed? = null,
        @SerializedName("state")
        var state: String? = null,
        @SerializedName("user")
        var user: User? = User()
)
