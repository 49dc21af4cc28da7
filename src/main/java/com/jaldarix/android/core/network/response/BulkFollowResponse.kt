/*
 * Gson target for a bulk follow reply; followedIds stays null when the reply omits the field.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

class BulkFollowResponse {
    @SerializedName("followed_ids")
    var followedIds: List<Long>? = null
}
