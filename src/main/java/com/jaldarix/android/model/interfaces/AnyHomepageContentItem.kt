/*
 * Contract for a homepage item exposing its kind flags, display style and conversions to article
 * or video interfaces.
 */
package com.jaldarix.android.model.interfaces

import com.jaldarix.android.model.types.HomepageContentDisplayStyle

interface AnyHomepageContentItem {
    var contentType: String
    val homepageDisplayStyle: HomepageContentDisplayStyle
    val isVideo: Boolean
    val isArticle: Boolean
    val isSponsored: Boolean

    fun asArticle(): AnyTinyArticle
    fun asVideo(): AnyTinyVideo
}
