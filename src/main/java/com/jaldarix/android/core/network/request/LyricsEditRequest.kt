/*
 * Gson-serialized body for a lyrics edit request; lyricsEditId defaults to null, and Gson omits
 * null fields from the JSON unless serializeNulls is enabled.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class LyricsEditRequest(

    @SerializedName("text_format")
    val textFormat:String,

    @SerializedName("react")
    val react:Boolean,

    @SerializedName("client_timestamps")
    val clientTimestamps:ClientTimestamps,

    @SerializedName("lyrics")
    val lyrics:Lyrics,

    @SerializedName("lyrics_edit_id")
    val lyricsEditId:Long?=null
)
