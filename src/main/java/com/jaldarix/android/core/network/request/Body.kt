package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * The text of an annotation, sent under "html".
 */
class Body(
    @SerializedName("html")
    val html: String
)
