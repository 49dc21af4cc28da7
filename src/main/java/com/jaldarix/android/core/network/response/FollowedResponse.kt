/*
 * Reads the "following" flag from a reply and defaults to false when the field is missing.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

class FollowedResponse {
    @SerializedName("following")
    var following = false
}
