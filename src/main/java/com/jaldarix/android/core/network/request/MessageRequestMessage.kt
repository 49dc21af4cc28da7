/*
 * Inner message payload whose recipient and body are serialized under those exact keys.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class MessageRequestMessage(
    @SerializedName("recipient")
    val recipient:String,

    @SerializedName("body")
    val body:String
)
