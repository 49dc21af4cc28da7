/*
 * Maps a user's JSON onto AnyTinyUser, with @SerializedName binding the snake_case keys.
 * isMemeVerified, roleForDisplay and avatar are not part of the interface, so only code that holds
 * this concrete type can read them.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnyTinyUser
import com.google.gson.annotations.SerializedName

/**
 * A user as embedded in other responses (authors, contributors). Missing keys keep the defaults.
 */
class TinyUserResponse : AnyTinyUser {
    override var id: Long = 0
    override var login: String? = null
    override var name: String? = null
    /**
     * A plain Int with a default of 0, so a missing iq reads the same as an iq of 0.
     */
    override var iq: Int = 0
    override var url: String? = null
    @SerializedName("api_path")
    override var apiPath: String? = null
    @SerializedName("header_image_url")
    override var headerImageUrl: String? = null
    @SerializedName("is_verified")
    override var isVerified: Boolean = false
    @SerializedName("is_meme_verified")
    var isMemeVerified: Boolean = false
    @SerializedName("role_for_display")
    var roleForDisplay: String? = null
    var avatar: AvatarsResponse? = null
}
