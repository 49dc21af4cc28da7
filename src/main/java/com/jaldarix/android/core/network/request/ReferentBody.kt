/*
 * Describes a chosen text span for a referent request: the text, the context strings before and
 * after it, and an integer total offset.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class ReferentBody(
    @SerializedName("next_context")
    val nextContext:String,

    @SerializedName("previous_context")
    val previousContext:String,

    @SerializedName("text")
    val text:String,

    @SerializedName("total_offset")
    val totalOffset:Int
) {
}
