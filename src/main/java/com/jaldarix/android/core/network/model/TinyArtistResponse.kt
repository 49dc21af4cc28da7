package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnyTinyArtist
import com.google.gson.annotations.SerializedName

/**
 * An artist as embedded in other responses. Missing keys keep the defaults.
 */
class TinyArtistResponse : AnyTinyArtist {
    override var id: Long = 0
    override var name: String? = null
    override var url: String? = null
    @SerializedName("image_url")
    override var imageUrl: String? = null
    @SerializedName("api_path")
    var apiPath: String? = null
    var iq: Int? = null
    @SerializedName("is_verified")
    override var isVerified: Boolean = false
}
