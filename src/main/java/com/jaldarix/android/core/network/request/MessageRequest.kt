/*
 * Wraps a recipient and body in a nested object serialized under the "message" key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class MessageRequest(recepient:String,body:String) {
    @SerializedName("message")
    val message = MessageRequestMessage(recepient,body)

}
