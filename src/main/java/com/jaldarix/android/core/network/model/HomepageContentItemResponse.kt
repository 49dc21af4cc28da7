/*
 * Gson model for one homepage entry, exposed through AnyHomepageContentItem. The entry holds
 * either a video or an article, chosen by the content_type string. The display style and the
 * sponsorship flag are worked out on each read, from displayType and from whichever nested object
 * the content type selects.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.core.model.interfaces.AnySponsorship
import com.jaldarix.android.core.model.interfaces.AnyTinyArticle
import com.jaldarix.android.core.model.interfaces.AnyTinyVideo
import com.jaldarix.android.core.model.types.HomepageContentDisplayStyle
import com.google.gson.annotations.SerializedName

class HomepageContentItemResponse : AnyHomepageContentItem {
    @SerializedName("content_type")
    override var contentType: String? = ""
    @SerializedName("display_type")
    var displayType: String? = null
    var video: TinyVideoResponse? = null
    var article: TinyArticleResponse? = null

    /**
     * These are exact, case-sensitive comparisons, so any other value, an empty string or null
     * makes both checks false.
     */
    override fun isVideo(): Boolean = contentType == "video"
    override fun isArticle(): Boolean = contentType == "article"

    override fun asArticle(): AnyTinyArticle? = article

    override fun asVideo(): AnyTinyVideo? = video

    override val homepageDisplayStyle: HomepageContentDisplayStyle get() {
        val type = displayType
        if (type == null) {
            return HomepageContentDisplayStyle.DEFAULT
        } else if (type == "album") {
            return HomepageContentDisplayStyle.ALBUM
        }
        return HomepageContentDisplayStyle.DEFAULT
    }

    private val anySponsorship: AnySponsorship?
        get() = when {
            isArticle() -> article?.anySponsorship()
            isVideo() -> video?.anySponsorship()
            else -> null
        }

    /**
     * This is false when the content type matches neither kind, when the selected object is null,
     * or when it gives no sponsorship.
     */
    override fun isSponsored(): Boolean =
        anySponsorship?.sponsored ?: false
}
