/*
 * Top-level referent request combining a ReferentBody and a SongBody with a community flag;
 * textFormat defaults to the comma-separated string "html,markdown".
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class ReferentRequest(
    @SerializedName("community")
    val community:Boolean,

    @SerializedName("referent")
    val referent:ReferentBody,

    @SerializedName("song")
    val song:SongBody,

    @SerializedName("text_format")
    val textFormat:String="html,markdown"
){


}
