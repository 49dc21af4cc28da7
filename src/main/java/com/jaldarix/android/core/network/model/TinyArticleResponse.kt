/*
 * Maps an article's JSON onto AnyTinyArticle, with @SerializedName pairing snake_case keys to the
 * properties. author and sponsorshipDetails are nullable here. anyAuthor and anySponsorship still
 * never return null, because each falls back to a new default object, so callers of the interface
 * need no null checks.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnySponsorship
import com.jaldarix.android.core.model.interfaces.AnyTinyArticle
import com.jaldarix.android.core.model.interfaces.AnyTinyUser
import com.google.gson.annotations.SerializedName

/**
 * An article as embedded in other responses (homepage, editorial placements). Missing keys keep
 * the defaults.
 */
class TinyArticleResponse : AnyTinyArticle {
    override var id: Long = 0
    override var title: String? = null
    override var url: String? = null
    @SerializedName("article_type")
    override var articleType: String? = null
    @SerializedName("preview_image")
    override var previewImage: String? = null
    @SerializedName("published_at")
    override var publishedAt: Long = 0
    var author: TinyUserResponse? = null
    @SerializedName("sponsorship_details")
    var sponsorshipDetails: SponsorshipDetailsResponse? = null

    /**
     * Null when there is no author, unlike anyAuthor, which returns an empty user.
     */
    override val authorName: String?
        get() = author?.name

    override fun anyAuthor(): AnyTinyUser = author ?: TinyUserResponse()

    override fun anySponsorship(): AnySponsorship = sponsorshipDetails ?: SponsorshipDetailsResponse()
}
