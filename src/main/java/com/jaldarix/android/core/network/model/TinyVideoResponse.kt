/*
 * Maps a video's JSON onto AnyTinyVideo, pairing snake_case keys with properties through
 * @SerializedName. When the author or sponsorship key is absent, anyAuthor and anySponsorship
 * return new default objects, so they never return null, while authorName stays null. providerId,
 * dfpkvs and the raw author and sponsorship fields exist only on this class.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnySponsorship
import com.jaldarix.android.core.model.interfaces.AnyTinyUser
import com.jaldarix.android.core.model.interfaces.AnyTinyVideo
import com.google.gson.annotations.SerializedName

/**
 * A video as embedded in other responses (homepage, search, video series). Missing keys keep the
 * defaults.
 */
class TinyVideoResponse : AnyTinyVideo {
    override var id: Long = 0
    override var title: String? = null
    @SerializedName("short_title")
    override var shortTitle: String? = null
    override var description: String? = null
    override var url: String? = null
    override var provider: String? = null
    @SerializedName("provider_id")
    var providerId: String? = null
    @SerializedName("poster_url")
    override var posterUrl: String? = null
    @SerializedName("article_url")
    override var articleUrl: String? = null
    @SerializedName("published_at")
    override var publishedAt: Long = 0
    var author: TinyUserResponse? = null
    /**
     * Null, not empty, when the key is absent, so callers must check before iterating.
     */
    var dfpkvs: List<DFPKVResponse>? = null
    @SerializedName("sponsorship_details")
    var sponsorshipDetails: SponsorshipDetailsResponse? = null

    override val authorName: String?
        get() = author?.name

    override fun anyAuthor(): AnyTinyUser = author ?: TinyUserResponse()

    override fun anySponsorship(): AnySponsorship = sponsorshipDetails ?: SponsorshipDetailsResponse()
}
