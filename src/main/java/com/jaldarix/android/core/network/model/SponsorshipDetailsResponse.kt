/*
 * Implements AnySponsorship from snake_case keys. When a key is absent, sponsored reads false and
 * the phrase, link and image style read as empty strings, while sponsorImage stays null.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnySponsorship
import com.google.gson.annotations.SerializedName

class SponsorshipDetailsResponse : AnySponsorship {
    override var sponsored: Boolean = false
    @SerializedName("sponsor_phrase")
    override var sponsorPhrase: String? = ""
    @SerializedName("sponsor_link")
    override var sponsorLink: String? = ""
    @SerializedName("sponsor_image")
    override var sponsorImage: String? = null
    @SerializedName("sponsor_image_style")
    override var sponsorImageStyle: String? = ""

}
