/*
 * Holds one avatar's URL and the width and height from its bounding_box object; absent keys keep
 * empty or zero defaults.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class AvatarResponse {
    var url = ""
    @SerializedName("bounding_box")
    var boundingBox = BoundingBox()

    class BoundingBox {
        var width: Int = 0
        var height: Int = 0
    }
}
